// Stand-in for Minecraft that plays the game: it starts the mod named in fabric.mod.json, then reads a player's actions.
package net.minecraft.client;

import java.util.Scanner;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLevelEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    public Object player = new Object();
    public ClientLevel level = new ClientLevel();
    public HitResult hitResult;

    /**
     * Unlike Minecraft's main, this reads the first client entrypoint from fabric.mod.json, starts
     * it, then plays each stdin line as an action until input ends.
     */
    public static void main(String[] args) throws Exception {
        String entrypoint = new String(Minecraft.class.getResourceAsStream("/fabric.mod.json").readAllBytes())
                .replaceAll("(?s).*\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
        ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();

        Minecraft mc = new Minecraft();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] action = in.nextLine().trim().split("\\s+");
            switch (action[0]) {
                case "block" -> mc.level.blocks.put(pos(action), new BlockState(action[4]));
                case "look" -> mc.hitResult = new BlockHitResult(pos(action));
                case "press" -> KeyMapping.click(Integer.parseInt(action[1]));
                case "wait" -> Thread.sleep(Long.parseLong(action[1]));
                // Each tick runs the end-tick listeners, drops discarded displays, then prints the
                // rest.
                case "tick" -> {
                    ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(mc));
                    mc.level.entities.removeIf(display -> display.isRemoved());
                    mc.level.entities.forEach(System.out::println);
                }
                case "level" -> {
                    mc.level = new ClientLevel();
                    ClientLevelEvents.AFTER_CLIENT_LEVEL_CHANGE.forEach(listener -> listener.accept(mc, mc.level));
                }
            }
        }
    }

    private static BlockPos pos(String[] action) {
        return new BlockPos(Integer.parseInt(action[1]), Integer.parseInt(action[2]), Integer.parseInt(action[3]));
    }
}
