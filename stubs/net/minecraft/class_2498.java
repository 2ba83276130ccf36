package net.minecraft;

/** Stand-in for Minecraft's BlockSoundGroup: the sounds a block makes; only named here. */
public final class class_2498 {
    public static final class_2498 field_11533 = new class_2498(); // METAL
    public static final class_2498 field_22145 = new class_2498(); // NETHERRACK
    public static final class_2498 field_27197 = new class_2498(); // AMETHYST_BLOCK

    private class_2498() {
    }
}
