// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Display;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel {
    public final HashMap<BlockPos, BlockState> blocks = new HashMap<>();
    public final ArrayList<Display.TextDisplay> entities = new ArrayList<>();

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, new BlockState("air"));
    }

    public void addEntity(Display.TextDisplay entity) {
        entities.add(entity);
    }
}
