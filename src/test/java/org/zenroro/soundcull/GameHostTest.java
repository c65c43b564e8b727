/*
 * Checks what GameHost prints: the level events that play, or a chat notice when one is silenced.
 */
package org.zenroro.soundcull;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class GameHostTest {

    /**
     * Captures System.out as UTF-8 so the § colour codes compare exactly.
     */
    private static String run(String... args) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        GameHost.main(args);
        System.setOut(console);
        return out.toString("UTF-8");
    }

    @Test
    public void farWitherSpawnIsSilenced() throws Exception {
        // With the player at the origin, the event plays at 127 blocks and is silenced at 128.
        assertEquals("[sound] level event 1023\n[chat] §l§a[SILENCED] §f| §cWither Spawned\n",
                run("1023", "127", "0", "0", "1023", "128", "0", "0"));
    }

    @Test
    public void dragonDeathIsMeasuredFromTheDragon() throws Exception {
        // Distance is taken from the dragon, not the event position: 255 plays and 256 is
        // silenced. With no dragon, the event plays even at 999.
        assertEquals("[sound] level event 1028\n", run("dragon", "255", "0", "0", "1028", "0", "0", "0"));
        assertEquals("[chat] §l§a[SILENCED] §f| §cDragon Killed\n", run("dragon", "256", "0", "0", "1028", "0", "0", "0"));
        assertEquals("[sound] level event 1028\n", run("1028", "999", "0", "0"));
    }

    @Test
    public void otherEventsPlay() throws Exception {
        assertEquals("[sound] level event 1038\n", run("dragon", "0", "0", "900", "1038", "900", "0", "0"));
    }
}
