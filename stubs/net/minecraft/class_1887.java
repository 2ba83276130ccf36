/*
 * Holds an enchantment's lowest and highest level, set once by the constructor and returned as
 * given.
 */
package net.minecraft;

/** Stand-in for Minecraft's Enchantment: its level range. */
public class class_1887 {
    private final int minLevel;
    private final int maxLevel;

    public class_1887(int minLevel, int maxLevel) {
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
    }

    public int method_8187() {
        return minLevel;
    }

    public int method_8183() {
        return maxLevel;
    }
}
