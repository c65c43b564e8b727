// Stand-in for the game's client level: the entities it holds.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Entity;

public class ClientLevel {
    private final List<Entity> entities = new ArrayList<>();

    /**
     * Gives a mutable list here, while the game gives only an Iterable.
     */
    public List<Entity> entitiesForRendering() {
        return entities;
    }
}
