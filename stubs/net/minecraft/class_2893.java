package net.minecraft;

/** Stand-in for Minecraft's GenerationStep. */
public final class class_2893 {
    private class_2893() {
    }

    /** GenerationStep.Feature. */
    public enum class_2895 {
        field_13177 // UNDERGROUND_DECORATION
    }
}
