package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's Item: its settings and the hooks an item overrides. */
public class class_1792 {
    private final int maxCount;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    public int getMaxCount() {
        return maxCount;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    /** Item.Settings. */
    public static class class_1793 {
        private int maxCount = 64;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /**
         * The rarity is ignored in this stub, unlike Minecraft, where it sets the item's rarity.
         */
        public class_1793 method_7894(class_1814 rarity) {
            return this;
        }
    }

    /** Item.TooltipContext. */
    public interface class_9635 {
    }
}
