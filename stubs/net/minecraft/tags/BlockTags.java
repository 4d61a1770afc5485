// Stand-in for Minecraft.
package net.minecraft.tags;

import java.util.Set;

public class BlockTags {
    /**
     * A set of block names, not a TagKey as in Minecraft.
     */
    public static final Set<String> CAULDRONS = Set.of("cauldron");
}
