package net.minecraft;

/** Stand-in for Minecraft's ParticleEffect, named by its field in ParticleTypes. */
public record class_2394(String name) {
}
