// Stand-in for the game's client: one instance, whose tasks run at once.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Entity player;
    public ClientLevel level;
    private final Thread thread = Thread.currentThread();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /**
     * Runs at once on any thread, unlike the game, which queues off-thread tasks.
     */
    public void execute(Runnable task) {
        task.run();
    }

    public boolean isSameThread() {
        return Thread.currentThread() == thread;
    }
}
