/*
 * Each settings method in this stub ignores its argument and returns the same settings, while
 * Minecraft's Settings records each value for the block.
 */
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;
import java.util.function.ToIntFunction;

/** Stand-in for Minecraft's AbstractBlock: the hooks a block overrides, and its settings. */
public abstract class class_4970 {
    protected abstract MapCodec<? extends class_2248> method_53969();

    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return new MapCodec<>();
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    /** AbstractBlock.Settings: strength, colour, sound and light; none of it is read here. */
    public static class class_2251 {
        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_31710(class_3620 color) {
            return this;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            return this;
        }

        public class_2251 method_29292() {
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            return this;
        }

        public class_2251 method_9626(class_2498 sounds) {
            return this;
        }
    }
}
