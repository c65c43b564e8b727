// Stand-in for the game's packet handler: prints the level event it would play.
package net.minecraft.client.multiplayer;

import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;

public class ClientPacketListener {
    public void handleLevelEvent(ClientboundLevelEventPacket packet) {
        System.out.println("[sound] level event " + packet.getType());
    }
}
