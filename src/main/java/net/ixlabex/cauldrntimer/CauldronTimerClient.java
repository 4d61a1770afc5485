/*
 * Toggles on-screen timers over cauldrons from a key press. At the end of each client tick, once a
 * player and level exist, all queued presses are drained. For each press aimed at a block tagged
 * as a cauldron, CauldronTimerEntityManager.flipTimer adds or removes that block's timer, then
 * clientTick refreshes every timer. A level change removes all displays so entities from the
 * previous level don't linger.
 */
package net.ixlabex.cauldrntimer;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLevelEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import org.lwjgl.glfw.GLFW;

public class CauldronTimerClient implements ClientModInitializer {

    static KeyMapping key;

    /**
     * Static, so the load message prints once per game session rather than once per level joined.
     */
    private static boolean printedLoad = false;

    @Override
    public void onInitializeClient() {
        key = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.cauldrontimer.toggle",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_GRAVE_ACCENT,
                KeyMapping.Category.MISC
        ));

        ClientTickEvents.END_CLIENT_TICK.register(mc -> {
            if (mc.player == null) return;
            if (mc.level == null) return;
            if (!printedLoad) {
                printedLoad = true;
                System.out.println("[CauldronTimer] loaded client hooks");
            }

            // Drains every press queued since the last tick; continue keeps consuming presses even
            // when the crosshair is not on a block.
            while (key.consumeClick()) {
                if (!(mc.hitResult instanceof BlockHitResult blockHit)) continue;

                BlockPos pos = blockHit.getBlockPos();
                BlockState state = mc.level.getBlockState(pos);
                if (state.is(BlockTags.CAULDRONS)) {
                    CauldronTimerEntityManager.flipTimer(mc, pos);
                }
            }
            // Runs every tick whether or not a key was pressed, so timer text keeps advancing.
            CauldronTimerEntityManager.clientTick(mc);
        });

        ClientLevelEvents.AFTER_CLIENT_LEVEL_CHANGE.register((mc, world) -> {
            CauldronTimerEntityManager.removeAllDisplays();
        });
    }
}
