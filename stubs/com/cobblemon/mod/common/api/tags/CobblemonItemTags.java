/*
 * Tag keys only: the items in each tag are whatever the host binds to it, with no data files read.
 */
package com.cobblemon.mod.common.api.tags;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;

/** Stand-in for Cobblemon's item tags; what each holds comes from data (here, the host binds it). */
public final class CobblemonItemTags {
    public static final class_6862<class_1792> POKE_BALLS = tag("poke_balls");
    public static final class_6862<class_1792> POTIONS = tag("potions");
    public static final class_6862<class_1792> REVIVES = tag("revives");
    public static final class_6862<class_1792> EXPERIENCE_CANDIES = tag("experience_candies");
    public static final class_6862<class_1792> VITAMINS = tag("vitamins");
    public static final class_6862<class_1792> EVOLUTION_ITEMS = tag("evolution_items");
    public static final class_6862<class_1792> EVOLUTION_STONES = tag("evolution_stones");
    public static final class_6862<class_1792> ANY_HELD_ITEM = tag("held/is_held_item");
    public static final class_6862<class_1792> TYPE_GEMS = tag("held/type_gems");

    private CobblemonItemTags() {
    }

    private static class_6862<class_1792> tag(String path) {
        return new class_6862<>(class_2960.method_60655("cobblemon", path));
    }
}
