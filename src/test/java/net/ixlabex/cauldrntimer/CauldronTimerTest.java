/*
 * Starts the stubbed game as a child process, feeds it scripted actions on stdin and compares what
 * it prints. The tests check that the hooks load once, that key 96 toggles a timer only while
 * looking at a cauldron, that the shown time advances, and that a level change forgets earlier
 * timers.
 */
package net.ixlabex.cauldrntimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CauldronTimerTest {
    static final String LOADED = "[CauldronTimer] loaded client hooks\n";
    static final String PRESS_AT_CAULDRON = "block 1 64 2 cauldron\nlook 1 64 2\npress 96\ntick\n";
    static final String ADDED = "[CauldronTimer] Added timer at BlockPos[x=1, y=64, z=2]\ndisplay at 1.5 65.58 2.5: ⏱ 00:00\n";

    static String play(String actions) throws Exception {
        Process game = new ProcessBuilder("java", "-Dfile.encoding=UTF-8", "-cp", "target/classes", "net.minecraft.client.Minecraft").start();
        // Closing stdin ends the game's read loop, so the readAllBytes call below can finish.
        try (var input = game.getOutputStream()) {
            input.write(actions.getBytes());
        }
        return new String(game.getInputStream().readAllBytes(), "UTF-8");
    }

    @Test
    public void loadsOnce() throws Exception {
        assertEquals(LOADED, play("tick\ntick\n"));
    }

    @Test
    public void togglesOnlyAtCauldron() throws Exception {
        // The first press has no look target and the second looks at stone, so neither prints;
        // only the cauldron press adds a timer, and the next press removes it.
        assertEquals(LOADED + ADDED + "[CauldronTimer] Removed timer at BlockPos[x=1, y=64, z=2]\n",
                play("press 96\ntick\nblock 5 64 5 stone\nlook 5 64 5\npress 96\ntick\n" + PRESS_AT_CAULDRON + "press 96\ntick\n"));
    }

    @Test
    public void countsElapsedTime() throws Exception {
        // After waiting 1100 ms, the next tick shows the timer at one second.
        assertTrue(play(PRESS_AT_CAULDRON + "wait 1100\ntick\n").endsWith(": ⏱ 00:01\n"));
    }

    @Test
    public void levelChangeClearsTimers() throws Exception {
        assertEquals(LOADED + ADDED + ADDED, play(PRESS_AT_CAULDRON + "level\n" + PRESS_AT_CAULDRON));
    }
}
