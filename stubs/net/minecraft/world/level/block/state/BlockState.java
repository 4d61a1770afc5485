// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.Set;

public record BlockState(String name) {
    public boolean is(Set<String> tag) { return tag.contains(name); }
}
