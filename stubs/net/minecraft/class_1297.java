package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's Entity: a world, a position and a UUID. */
public class class_1297 {
    private final class_1937 world;
    private final UUID uuid;
    private final class_2338 pos = new class_2338(0, 64, 0);

    public class_1297(class_1937 world, UUID uuid) {
        this.world = world;
        this.uuid = uuid;
    }

    public class_1937 method_37908() {
        return world;
    }

    /** The world's random stands for the entity's own. */
    public class_5819 method_59922() {
        return world.method_8409();
    }

    public class_2338 method_24515() {
        return pos;
    }

    public UUID method_5667() {
        return uuid;
    }
}
