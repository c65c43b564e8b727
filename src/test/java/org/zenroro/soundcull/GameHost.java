/*
 * Runs the mod's client initializer, gives the client a player and a fresh level, then reads
 * arguments in groups of four: a kind and x, y, z. A "dragon" group places an ender dragon at that
 * point. Any other kind is a level event number: it goes first through the mixin's handler, then
 * to the game's packet listener unless the handler cancelled it.
 */
package org.zenroro.soundcull;

import java.lang.reflect.Method;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.zenroro.soundcull.client.QuietWorldClient;
import org.zenroro.soundcull.mixin.ClientPacketListenerMixin;

/** Starts the mod and hands it level events as the game and the woven injection do. */
public class GameHost {

    public static void main(String[] args) throws Exception {
        new QuietWorldClient().onInitializeClient();
        Minecraft client = Minecraft.getInstance();
        client.player = new Entity();
        // Each run gets a new level, so dragons placed by an earlier call do not carry over into
        // this one.
        client.level = new ClientLevel();
        Method handler = ClientPacketListenerMixin.class.getDeclaredMethod(
                "onHandleLevelEvent", ClientboundLevelEventPacket.class, CallbackInfo.class);
        handler.setAccessible(true);
        // Arguments left after the last full group of four are ignored. A kind that is neither
        // "dragon" nor an integer throws NumberFormatException.
        for (int i = 0; i + 3 < args.length; i += 4) {
            int x = Integer.parseInt(args[i + 1]), y = Integer.parseInt(args[i + 2]), z = Integer.parseInt(args[i + 3]);
            if (args[i].equals("dragon")) {
                Entity dragon = new EnderDragon();
                dragon.setPos(x, y, z);
                client.level.entitiesForRendering().add(dragon);
                continue;
            }
            ClientboundLevelEventPacket packet = new ClientboundLevelEventPacket(Integer.parseInt(args[i]), new BlockPos(x, y, z));
            // The second argument makes the callback cancellable, which is how the handler can
            // stop the packet listener below.
            CallbackInfo ci = new CallbackInfo("handleLevelEvent", true);
            handler.invoke(new ClientPacketListenerMixin(), packet, ci);
            if (!ci.isCancelled()) new ClientPacketListener().handleLevelEvent(packet);
        }
    }
}
