package net.minecraft;

/** Stand-in for Minecraft's SoundEvents: the sounds the mod plays, named by their fields. */
public final class class_3417 {
    public static final String field_14627 = "field_14627";
    public static final String field_14902 = "field_14902";
    public static final String field_15008 = "field_15008";

    private class_3417() {
    }
}
