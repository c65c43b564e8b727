// Stand-in for the game's level event packet.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;

public record ClientboundLevelEventPacket(int type, BlockPos pos) {
    public int getType() {
        return type;
    }

    public BlockPos getPos() {
        return pos;
    }
}
