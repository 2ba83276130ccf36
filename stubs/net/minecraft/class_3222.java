package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's ServerPlayerEntity: a player in a server world. */
public class class_3222 extends class_1657 {
    public class_3222(class_3218 world, UUID uuid) {
        super(world, uuid);
    }
}
