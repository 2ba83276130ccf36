/*
 * An egg item that hatches after a type-specific number of ticks. While a server player carries
 * it, each inventory tick adds one to a counter stored in the stack's custom data. At the
 * threshold it calls EggHatching.hatch. On success it removes one egg and plays a sound, and on
 * failure it moves the counter back a little so it tries again. The tooltip shows the type's
 * description and the time left, computed from the same counter.
 */
package com.telletix.pokestops.item;

import com.telletix.pokestops.pokemon.EggHatching;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class PokeEggItem extends class_1792 {

    /**
     * Key under which the tick counter sits in the stack's custom data component.
     */
    private static final String HATCH_TICKS_KEY = "HatchTicks";
    private static final int TICKS_PER_DAY = 24000;

    /**
     * Thresholds are in game ticks, e.g. NORMAL 48000 is two 24000-tick days and LEGENDARY 720000
     * is thirty days.
     */
    public enum Type {
        NORMAL(48000, "item.telletix_pokestops.poke_egg.desc"),
        PSEUDO(240000, "item.telletix_pokestops.pseudo_poke_egg.desc"),
        LEGENDARY(720000, "item.telletix_pokestops.legendary_poke_egg.desc"),
        PARADOX(360000, "item.telletix_pokestops.paradox_egg.desc"),
        ULTRA_BEAST(480000, "item.telletix_pokestops.ultra_beast_egg.desc");

        public final int hatchTicks;
        public final String descriptionKey;

        Type(int hatchTicks, String descriptionKey) {
            this.hatchTicks = hatchTicks;
            this.descriptionKey = descriptionKey;
        }
    }

    private final Type type;

    public PokeEggItem(class_1792.class_1793 properties, Type type) {
        super(properties);
        this.type = type;
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slotId, boolean isSelected) {
        // Progress advances only on the server and only for an egg held by a server player, so
        // eggs on the client, on the ground or in containers don't count down.
        if (level.field_9236 || !(entity instanceof class_3222 player)) {
            return;
        }
        // A stack without the key reads as 0, so a fresh egg's first tick stores 1.
        int ticks = getHatchTicks(stack) + 1;
        if (ticks >= type.hatchTicks) {
            if (EggHatching.hatch(player, type)) {
                // The counter is not reset, so any eggs left in the same stack are already past
                // the threshold and each hatches on a following tick.
                stack.method_7934(1);
                player.method_37908().method_8396(null, player.method_24515(),
                        class_3417.field_14902, class_3419.field_15248, 0.9f, 1.15f);
                return;
            }
            // Hatching failed; retry in 20 ticks instead of resetting.
            setHatchTicks(stack, type.hatchTicks - 20);
            return;
        }
        setHatchTicks(stack, ticks);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context,
                            List<class_2561> tooltip, class_1836 flag) {
        tooltip.add(class_2561.method_43471(type.descriptionKey).method_27692(class_124.field_1080));
        // Clamped at zero because the stored counter can exceed the threshold, such as for
        // leftover eggs in a stack.
        int remaining = Math.max(0, type.hatchTicks - getHatchTicks(stack));
        if (remaining >= TICKS_PER_DAY) {
            // Hours are counted in 1000-tick units, e.g. 30000 ticks left shows 1 day and 6 hours.
            int days = remaining / TICKS_PER_DAY;
            int hours = (remaining % TICKS_PER_DAY) / 1000;
            tooltip.add(class_2561.method_43469(
                    "item.telletix_pokestops.egg.hatching_days", days, hours)
                    .method_27692(class_124.field_1075));
        } else {
            // At 20 ticks per second, 1250 ticks left gives 62 seconds, shown as 1 and 02.
            int seconds = remaining / 20;
            tooltip.add(class_2561.method_43469(
                    "item.telletix_pokestops.egg.hatching", seconds / 60,
                    String.format("%02d", seconds % 60))
                    .method_27692(class_124.field_1075));
        }
    }

    private static int getHatchTicks(class_1799 stack) {
        // Falls back to empty custom data, so an egg without the component reads its counter as 0.
        class_9279 data = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        return data.method_57461().method_10550(HATCH_TICKS_KEY);
    }

    private static void setHatchTicks(class_1799 stack, int ticks) {
        // Updates the stack's custom data by setting HatchTicks while leaving other keys in the
        // tag as they are.
        class_9279.method_57452(class_9334.field_49628, stack,
                tag -> tag.method_10569(HATCH_TICKS_KEY, ticks));
    }
}
