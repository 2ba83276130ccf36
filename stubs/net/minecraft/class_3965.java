package net.minecraft;

/** Stand-in for Minecraft's BlockHitResult: the block a player aims at. */
public record class_3965(class_2338 pos) {
}
