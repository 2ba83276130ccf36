package net.minecraft;

import com.mojang.serialization.MapCodec;

/** Stand-in for Minecraft's Block: one default state per block. */
public class class_2248 extends class_4970 {
    private final class_2680 defaultState = new class_2680(this);

    /**
     * Settings are ignored here, unlike Minecraft's Block.
     */
    public class_2248(class_4970.class_2251 settings) {
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return method_54094(class_2248::new);
    }
}
