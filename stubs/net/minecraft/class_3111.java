package net.minecraft;

import com.mojang.serialization.Codec;

/** Stand-in for Minecraft's DefaultFeatureConfig: a feature configuration with nothing in it. */
public final class class_3111 {
    public static final Codec<class_3111> field_24893 = new Codec<>();

    private class_3111() {
    }
}
