package net.minecraft;

import com.mojang.serialization.Codec;

/** Stand-in for Minecraft's Feature: world generation that a placed feature runs in a chunk. */
public abstract class class_3031<FC> {
    public class_3031(Codec<FC> codec) {
    }

    public abstract boolean method_13151(class_5821<FC> context);

    /** The host's part: the chunk generator runs the feature with a context. */
    public boolean generate(class_5281 world, class_5819 random, class_2338 origin) {
        return method_13151(new class_5821<>(world, random, origin));
    }
}
