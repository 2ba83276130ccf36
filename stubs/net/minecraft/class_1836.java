package net.minecraft;

/** Stand-in for Minecraft's TooltipType: how much a tooltip shows; the mod does not read it. */
public interface class_1836 {
}
