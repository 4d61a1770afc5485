// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;

public class Display {
    public enum BillboardConstraints { CENTER }

    public static class TextDisplay {
        private double x, y, z;
        private Component text;
        private boolean removed;

        public TextDisplay(EntityType type, ClientLevel level) {}

        /**
         * Ignores the id, which Minecraft's Entity.setId stores.
         */
        public void setId(int id) {}
        public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
        public void setBillboardConstraints(BillboardConstraints billboard) {}
        public void setText(Component text) { this.text = text; }
        public boolean isRemoved() { return removed; }
        public void discard() { removed = true; }

        @Override
        public String toString() {
            return "display at " + x + " " + y + " " + z + ": " + text.text();
        }
    }
}
