// Stand-in for Minecraft.
package net.minecraft.client;

import java.util.HashMap;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    private static final HashMap<Integer, KeyMapping> BOUND = new HashMap<>();
    private int clicks;

    /**
     * Keeps only the key code; Minecraft's KeyMapping also keeps the name and category.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
        BOUND.put(key, this);
    }

    public static void click(int key) {
        if (BOUND.containsKey(key)) BOUND.get(key).clicks++;
    }

    public boolean consumeClick() {
        return clicks > 0 && clicks-- > 0;
    }

    public enum Category { MISC }
}
