package net.minecraft;

/** Stand-in for Minecraft's ParticleTypes: the four particles the stops show. */
public final class class_2398 {
    public static final class_2394 field_11207 = new class_2394("field_11207");
    public static final class_2394 field_11240 = new class_2394("field_11240");
    public static final class_2394 field_23190 = new class_2394("field_23190");
    public static final class_2394 field_29642 = new class_2394("field_29642");

    private class_2398() {
    }
}
