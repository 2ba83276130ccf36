package net.minecraft;

/** Stand-in for Minecraft's MapColor: only named here. */
public final class class_3620 {
    public static final class_3620 field_15994 = new class_3620(); // GOLD
    public static final class_3620 field_16014 = new class_3620(); // PURPLE
    public static final class_3620 field_16020 = new class_3620(); // RED
    public static final class_3620 field_16024 = new class_3620(); // LIGHT_BLUE

    private class_3620() {
    }
}
