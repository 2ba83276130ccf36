package net.minecraft;

/** Stand-in for Minecraft's BlockRenderType. */
public enum class_2464 {
    field_11458 // MODEL
}
