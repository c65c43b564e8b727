// Stand-in for the game's entity; the player is one, and prints the chat it is sent.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private Vec3 pos = new Vec3(0, 0, 0);

    public Vec3 position() {
        return pos;
    }

    public void setPos(double x, double y, double z) {
        pos = new Vec3(x, y, z);
    }

    /**
     * Prints for any entity, while the game's base Entity ignores it.
     */
    public void sendSystemMessage(Component message) {
        System.out.println("[chat] " + message.getString());
    }
}
