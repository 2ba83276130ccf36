package net.minecraft;

/** Stand-in for Minecraft's PlacedFeature: only named, by the keys of its data files. */
public final class class_6796 {
    private class_6796() {
    }
}
