package org.zenroro.soundcull.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.zenroro.soundcull.client.QuietWorldClient;

@Mixin(ClientPacketListener.class)
public class ClientPacketListenerMixin {

    /**
     * Injected at HEAD so cancelling skips the whole vanilla handler, both sound and particles.
     */
    @Inject(method = "handleLevelEvent", at = @At("HEAD"), cancellable = true)
    private void onHandleLevelEvent(ClientboundLevelEventPacket packet, CallbackInfo ci) {
        Minecraft client = Minecraft.getInstance();
        // Events arriving before a player and level exist, or off the game thread, pass through unchanged.
        if (client.player == null || client.level == null || !client.isSameThread()) return;

        int eventType = packet.getType();

        // --- WITHER SPAWN (1023) ---
        if (eventType == 1023) {
            // Measured to the block's corner coordinates, not its centre.
            double distanceSq = getDistanceSqToPacket(client, packet);

            // If Wither is further than 128 blocks -> block it
            if (distanceSq >= QuietWorldClient.WITHER_RADIUS_SQ) {
                ci.cancel(); // Cancel sound and visualization
                // Notify user in chat about blocking this operation
                client.execute(() -> {
                    if (client.player != null) {
                        client.player.sendSystemMessage(Component.literal("§l§a[SILENCED] §f| §cWither Spawned"));
                    }
                });
            }
            // Return here so only events 1023 and 1028 are ever filtered; all others run normally.
            return;
        }

        // --- DRAGON DEATH (1028) ---
        // We must find the dragon in the world to get its real position.
        if (eventType == 1028) {
            // Search for any entity that is a dragon
            Vec3 dragonPos = null;

            // Only the first dragon found is measured; any others are ignored.
            for (Entity entity : client.level.entitiesForRendering()) {
                if (entity instanceof EnderDragon) {
                    dragonPos = entity.position();
                    break;
                }
            }

            // If Dragon is not found (e.g., already despawned or just a kill animation),
            // assume event happened in (0, 64, 0) (the End center)
            if (dragonPos == null) {
                dragonPos = new Vec3(0.0, 64.0, 0.0);
            }

            // Calculate distance from Dragon to player
            double distanceSq = getDistanceSqToTarget(client, dragonPos);

            // If Dragon is further than 256 blocks -> block it
            if (distanceSq >= QuietWorldClient.DRAGON_RADIUS_SQ) {
                ci.cancel();
                client.execute(() -> {
                    if (client.player != null) {
                        client.player.sendSystemMessage(Component.literal("§l§a[SILENCED] §f| §cDragon Killed"));
                    }
                });
            }

            return;
        }
    }

    @Unique
    private double getDistanceSqToPacket(Minecraft client, ClientboundLevelEventPacket packet) {
        // Returning 0 counts as "nearby", so the event is not cancelled when the player is gone.
        if (client.player == null) return 0;
        Vec3 playerPos = client.player.position();
        BlockPos pos = packet.getPos();
        return playerPos.distanceToSqr(pos.getX(), pos.getY(), pos.getZ());
    }

    @Unique
    private double getDistanceSqToTarget(Minecraft client, Vec3 targetPos) {
        if (client.player == null) return 0;
        Vec3 playerPos = client.player.position();
        return playerPos.distanceToSqr(targetPos);
    }
}
