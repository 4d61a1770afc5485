/*
 * Keeps client-only text display entities floating above cauldrons, keyed by block position, each
 * showing the time elapsed since it was placed. flipTimer adds or removes the display for one
 * position, clientTick rewrites every live display's text and drops entries whose entity is gone,
 * and removeAllDisplays discards them all. The static map is the state all three share.
 */
package net.ixlabex.cauldrntimer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.EntityType;

public class CauldronTimerEntityManager {

    private static class TimerData {
        private final Display.TextDisplay display;
        /**
         * Wall-clock milliseconds, so the timer counts real time rather than game ticks.
         */
        private final long started;

        TimerData(Display.TextDisplay display, long started) {
            this.display = display;
            this.started = started;
        }
    }

    private static HashMap<BlockPos, TimerData> activeDisplays = new HashMap<>();
    // Client-side entities count down from a negative id so they stay clear of server-assigned ids
    private static final AtomicInteger NEXT_ID = new AtomicInteger(-1400);

    public static void flipTimer(Minecraft mc, BlockPos pos){
        if (mc.level == null) return;

        // Stored as an immutable copy so a mutable position passed in cannot later change the map
        // key.
        BlockPos key = pos.immutable();
        TimerData alreadyThere = activeDisplays.get(key);

        if (alreadyThere != null) {
            if (alreadyThere.display != null && !alreadyThere.display.isRemoved()) {
                alreadyThere.display.discard();
            }
            activeDisplays.remove(key);

            System.out.println("[CauldronTimer] Removed timer at " + key);
            return;
        }

        Display.TextDisplay txt = new Display.TextDisplay(EntityType.TEXT_DISPLAY, mc.level);
        txt.setId(NEXT_ID.getAndDecrement());
        // Centres the text horizontally on the block and raises it 1.58 blocks above the block's
        // base.
        txt.setPos(pos.getX() + 0.5, pos.getY() + 1.58, pos.getZ() + 0.5);
        txt.setBillboardConstraints(Display.BillboardConstraints.CENTER);
        txt.setText(Component.literal("⏱ starting..."));

        mc.level.addEntity(txt);
        activeDisplays.put(key, new TimerData(txt, System.currentTimeMillis()));

        System.out.println("[CauldronTimer] Added timer at " + key);
    }


    public static void clientTick(Minecraft mc) {
        if (mc.level == null) return;
        if (activeDisplays.isEmpty()) return;

        // An explicit iterator lets dead entries be removed mid-loop without a
        // ConcurrentModificationException.
        Iterator<Map.Entry<BlockPos, TimerData>> iter = activeDisplays.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<BlockPos, TimerData> entry = iter.next();
            TimerData timer = entry.getValue();

            if (timer.display == null || timer.display.isRemoved()) {
                iter.remove();
                continue;
            }

            // Example: 3,725,000 ms gives 3725 s, 62 min, 1 h; after the modulos this is 1 h, 2
            // min, 5 s, shown as "1:02:05". 65,000 ms shows as "01:05".
            long diff = System.currentTimeMillis() - timer.started;
            long sec = diff / 1000;
            long min = sec / 60;
            long hrs = min / 60;
            sec = sec % 60;
            min = min % 60;

            String text;
            if (hrs > 0) {
                text = String.format("%d:%02d:%02d", hrs, min, sec);
            } else {
                text = String.format("%02d:%02d", min, sec);
            }

            timer.display.setText(Component.literal("⏱ " + text));
        }
    }

    public static void removeAllDisplays() {
        for (TimerData data : activeDisplays.values()) {
            if (data.display != null && !data.display.isRemoved()) {
                data.display.discard();
            }
        }
        // Cleared after discarding so a later flipTimer on the same position creates a fresh timer
        // instead of removing a stale one.
        activeDisplays.clear();
    }
}
