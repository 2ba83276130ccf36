package net.minecraft;

/** Stand-in for Minecraft's TagKey: a tag's id; each registry keeps what the tag holds. */
public record class_6862<T>(class_2960 id) {
}
