/*
 * Gives a player the rewards for using a PokeStop. dispense hands GOLDEN stops to
 * GoldenPokeStopLoot; for every other kind it builds a weighted pool with buildPool, draws
 * ITEMS_PER_ROLL items from it with pick, then rolls each egg chance on its own. Each item's
 * weight comes from weightFor: a tier from baseWeight, then multipliers and cuts for NETHER and
 * END stops. Every reward goes through give.
 */
package com.telletix.pokestops.loot;

import com.cobblemon.mod.common.api.tags.CobblemonItemTags;
import com.telletix.pokestops.block.PokeStopBlock;
import com.telletix.pokestops.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

/**
 * Deals out a random batch of Cobblemon items from a PokeStop straight into the
 * player's inventory. The pool is built from Cobblemon's item tags; Nether and
 * End stops weight it toward rarer rewards.
 */
public final class PokeStopLoot {
    private static final int ITEMS_PER_ROLL = 5;
    /** Roughly 1-in-100 chance a roll also awards a Poke Egg. */
    private static final int EGG_CHANCE = 100;
    /**
     * Each egg constant is the bound passed to method_43048, so a roll of 0 awards the egg with
     * odds 1 in that value. PSEUDO is 1 in 2,500.
     */
    private static final int PSEUDO_EGG_CHANCE = 2_500;
    private static final int LEGENDARY_EGG_CHANCE = 100_000;
    /**
     * Only NETHER stops roll this one.
     */
    private static final int PARADOX_EGG_CHANCE = 200;
    /**
     * Only END stops roll this one.
     */
    private static final int ULTRA_BEAST_EGG_CHANCE = 250;
    /**
     * Registry ids used only when none of the Cobblemon tags yields an item. Each id still goes
     * through addItem, so it is weighted by kind like tagged items.
     */
    private static final String[] FALLBACK_ITEMS = {
            "cobblemon:poke_ball",
            "cobblemon:great_ball",
            "cobblemon:ultra_ball",
            "cobblemon:premier_ball",
            "cobblemon:heal_ball",
            "cobblemon:nest_ball",
            "cobblemon:net_ball",
            "cobblemon:dive_ball",
            "cobblemon:repeat_ball",
            "cobblemon:timer_ball",
            "cobblemon:luxury_ball",
            "cobblemon:dusk_ball",
            "cobblemon:quick_ball",
            "cobblemon:friend_ball",
            "cobblemon:love_ball",
            "cobblemon:moon_ball",
            "cobblemon:heavy_ball",
            "cobblemon:fast_ball",
            "cobblemon:level_ball",
            "cobblemon:lure_ball",
            "cobblemon:sport_ball",
            "cobblemon:safari_ball",
            "cobblemon:dream_ball",
            "cobblemon:beast_ball",
            "cobblemon:potion",
            "cobblemon:super_potion",
            "cobblemon:hyper_potion",
            "cobblemon:max_potion",
            "cobblemon:full_restore",
            "cobblemon:antidote",
            "cobblemon:paralyze_heal",
            "cobblemon:burn_heal",
            "cobblemon:ice_heal",
            "cobblemon:awakening",
            "cobblemon:full_heal",
            "cobblemon:ether",
            "cobblemon:elixir",
            "cobblemon:revive",
            "cobblemon:max_revive",
            "cobblemon:exp_candy_xs",
            "cobblemon:exp_candy_s",
            "cobblemon:exp_candy_m",
            "cobblemon:exp_candy_l",
            "cobblemon:exp_candy_xl",
            "cobblemon:rare_candy",
            "cobblemon:hp_up",
            "cobblemon:protein",
            "cobblemon:iron",
            "cobblemon:calcium",
            "cobblemon:zinc",
            "cobblemon:carbos",
            "cobblemon:pp_up",
            "cobblemon:pp_max",
            "cobblemon:fire_stone",
            "cobblemon:water_stone",
            "cobblemon:thunder_stone",
            "cobblemon:leaf_stone",
            "cobblemon:moon_stone",
            "cobblemon:sun_stone",
            "cobblemon:dusk_stone",
            "cobblemon:dawn_stone",
            "cobblemon:ice_stone",
            "cobblemon:shiny_stone",
            "cobblemon:link_cable",
            "cobblemon:metal_coat",
            "cobblemon:kings_rock",
            "cobblemon:dragon_scale",
            "cobblemon:upgrade",
            "cobblemon:dubious_disc",
            "cobblemon:protector",
            "cobblemon:electirizer",
            "cobblemon:magmarizer",
            "cobblemon:reaper_cloth",
            "cobblemon:prism_scale",
            "cobblemon:sachet",
            "cobblemon:whipped_dream",
            "cobblemon:oval_stone",
            "cobblemon:razor_claw",
            "cobblemon:razor_fang",
            "cobblemon:leftovers",
            "cobblemon:choice_band",
            "cobblemon:choice_specs",
            "cobblemon:choice_scarf",
            "cobblemon:life_orb",
            "cobblemon:focus_sash",
            "cobblemon:assault_vest",
            "cobblemon:eviolite",
            "cobblemon:lucky_egg",
            "cobblemon:exp_share",
            "cobblemon:everstone",
            "cobblemon:soothe_bell",
            "cobblemon:amulet_coin",
            "cobblemon:shell_bell",
            "cobblemon:wide_lens",
            "cobblemon:scope_lens",
            "cobblemon:expert_belt",
            "cobblemon:muscle_band",
            "cobblemon:wise_glasses",
            "cobblemon:technical_machine",
            "cobblemon:blank_tm",
            "cobblemon:tm",
            "cobblemon:heat_rock",
            "cobblemon:flame_orb",
            "cobblemon:charcoal",
            "cobblemon:fire_gem"
    };

    private PokeStopLoot() {
    }

    /**
     * Rebuilds the pool on every call, so tag contents and weights reflect the registry at that
     * moment.
     */
    public static void dispense(class_3222 player, class_3218 level, PokeStopBlock.Kind kind) {
        // Golden stops are handled entirely elsewhere: no pool draw and no egg rolls here.
        if (kind == PokeStopBlock.Kind.GOLDEN) {
            GoldenPokeStopLoot.dispense(player, level);
            return;
        }

        class_5819 random = level.method_8409();
        List<WeightedItem> pool = buildPool(kind);
        // An empty pool would make totalWeight 0, which method_43048 cannot take as a bound, so
        // the method gives nothing at all, not even eggs.
        if (pool.isEmpty()) {
            return;
        }

        // pick depends on this being exactly the sum of the pool's weights. Each weight is at
        // least 1, so a non-empty pool gives a positive total.
        int totalWeight = 0;
        for (WeightedItem weightedItem : pool) {
            totalWeight += weightedItem.weight;
        }

        // Five independent draws with replacement, so the same item can come up more than once.
        // Each draw is a one-item stack.
        for (int i = 0; i < ITEMS_PER_ROLL; i++) {
            give(player, new class_1799(pick(pool, totalWeight, random)));
        }

        // On top of the common items, a roll can also award rare eggs: a Poke Egg
        // (~1 in 100) and, much rarer, a Pseudo EX Egg (~1 in 2,500).
        if (random.method_43048(EGG_CHANCE) == 0) {
            give(player, new class_1799(ModItems.POKE_EGG));
        }
        if (random.method_43048(PSEUDO_EGG_CHANCE) == 0) {
            give(player, new class_1799(ModItems.PSEUDO_POKE_EGG));
        }
        // The egg rolls are independent of each other, so one use can award several eggs.
        if (random.method_43048(LEGENDARY_EGG_CHANCE) == 0) {
            give(player, new class_1799(ModItems.LEGENDARY_POKE_EGG));
        }
        if (kind == PokeStopBlock.Kind.NETHER && random.method_43048(PARADOX_EGG_CHANCE) == 0) {
            give(player, new class_1799(ModItems.PARADOX_EGG));
        }
        if (kind == PokeStopBlock.Kind.END && random.method_43048(ULTRA_BEAST_EGG_CHANCE) == 0) {
            give(player, new class_1799(ModItems.ULTRA_BEAST_EGG));
        }
    }

    /**
     * Items in more than one tag get one entry per tag, so their weights add up in the draw.
     */
    private static List<WeightedItem> buildPool(PokeStopBlock.Kind kind) {
        List<WeightedItem> pool = new ArrayList<>();
        addTag(pool, CobblemonItemTags.POKE_BALLS, kind);
        addTag(pool, CobblemonItemTags.POTIONS, kind);
        addTag(pool, CobblemonItemTags.REVIVES, kind);
        addTag(pool, CobblemonItemTags.EXPERIENCE_CANDIES, kind);
        addTag(pool, CobblemonItemTags.VITAMINS, kind);
        addTag(pool, CobblemonItemTags.EVOLUTION_ITEMS, kind);
        addTag(pool, CobblemonItemTags.EVOLUTION_STONES, kind);
        addTag(pool, CobblemonItemTags.ANY_HELD_ITEM, kind);
        addTag(pool, CobblemonItemTags.TYPE_GEMS, kind);

        // The fallback list already contains the extras added in the else branch, so those extras
        // are pooled either way.
        if (pool.isEmpty()) {
            for (String id : FALLBACK_ITEMS) {
                addItem(pool, class_7923.field_41178.method_10223(class_2960.method_60654(id)), kind);
            }
        } else {
            // Also add the TM items and a few extras by registry id.
            addItem(pool, class_7923.field_41178.method_10223(class_2960.method_60654("cobblemon:technical_machine")), kind);
            // These ids are added on top of the tags. If one is also in a tag, it gets a second
            // entry.
            addItem(pool, class_7923.field_41178.method_10223(class_2960.method_60654("cobblemon:blank_tm")), kind);
            addItem(pool, class_7923.field_41178.method_10223(class_2960.method_60654("cobblemon:tm")), kind);
            addItem(pool, class_7923.field_41178.method_10223(class_2960.method_60654("cobblemon:rare_candy")), kind);
            addItem(pool, class_7923.field_41178.method_10223(class_2960.method_60654("cobblemon:heat_rock")), kind);
            addItem(pool, class_7923.field_41178.method_10223(class_2960.method_60654("cobblemon:flame_orb")), kind);
            addItem(pool, class_7923.field_41178.method_10223(class_2960.method_60654("cobblemon:charcoal")), kind);
            addItem(pool, class_7923.field_41178.method_10223(class_2960.method_60654("cobblemon:fire_gem")), kind);
        }

        return pool;
    }

    /**
     * Adds every registry entry bound to the tag, weighted for this stop kind.
     */
    private static void addTag(List<WeightedItem> pool, class_6862<class_1792> tag, PokeStopBlock.Kind kind) {
        for (class_6880<class_1792> holder : class_7923.field_41178.method_40286(tag)) {
            addItem(pool, holder.comp_349(), kind);
        }
    }

    private static void addItem(List<WeightedItem> pool, class_1792 item, PokeStopBlock.Kind kind) {
        // Null and the class_1802.field_8162 item are never pooled, so an id that resolves to that
        // item adds nothing.
        if (item == null || item == class_1802.field_8162) {
            return;
        }
        int weight = weightFor(item, kind);
        if (weight > 0) {
            pool.add(new WeightedItem(item, weight));
        }
    }

    /**
     * Weight comes from the item's registry path, not its namespace. Multipliers apply in order,
     * then the basic-ball cut. For example, great_ball in the NETHER is 14 × 3 = 42, and
     * fire_stone is 14 × 4 = 56.
     */
    private static int weightFor(class_1792 item, PokeStopBlock.Kind kind) {
        class_2960 id = class_7923.field_41178.method_10221(item);
        String path = id.method_12832();
        int weight = baseWeight(path);
        if (kind == PokeStopBlock.Kind.NETHER) {
            if (isFireItem(path)) {
                weight *= 4;
            }
            if (isBetterBall(path)) {
                weight *= 3;
            }
            // The cheapest balls are quartered with a floor of 1. For example, poke_ball goes 22 →
            // 5.
            if (path.equals("poke_ball") || path.equals("premier_ball") || path.equals("heal_ball") || path.equals("nest_ball")) {
                weight = Math.max(1, weight / 4);
            }
        } else if (kind == PokeStopBlock.Kind.END) {
            if (isBestItem(path)) {
                weight *= 4;
            }
            // great_ball is cut here too. For example, 14 / 5 = 2 and poke_ball 22 / 5 = 4.
            if (path.equals("poke_ball") || path.equals("premier_ball") || path.equals("heal_ball") || path.equals("nest_ball") || path.equals("great_ball")) {
                weight = Math.max(1, weight / 5);
            }
        }
        return Math.max(1, weight);
    }

    /**
     * The tiers are checked top to bottom with substring tests, and the first match wins. So
     * max_revive gets 3, even though it also contains "revive", and everstone gets 14 through
     * "stone". Anything unmatched gets the common weight of 22.
     */
    private static int baseWeight(String path) {
        if (path.contains("master") || path.contains("origin") || path.contains("pp_max") || path.contains("max_elixir")) {
            return 1;
        }
        if (path.contains("rare_candy") || path.contains("exp_candy_xl") || path.contains("max_revive") || path.contains("full_restore") || path.contains("max_potion")) {
            return 3;
        }
        if (path.contains("ultra") || path.contains("hyper") || path.contains("exp_candy_l") || path.contains("revive") || path.contains("choice_") || path.contains("life_orb")) {
            return 8;
        }
        if (path.contains("great") || path.contains("super") || path.contains("exp_candy_m") || path.contains("stone") || path.contains("vitamin") || path.contains("hp_up") || path.contains("protein")) {
            return 14;
        }
        // This is checked after the other tiers, so a TM path that matched an earlier substring
        // would take that tier instead.
        if (path.contains("technical_machine") || path.equals("tm") || path.contains("blank_tm")) {
            return 6;
        }
        return 22;
    }

    /**
     * The match is by substring. So burn_heal counts via "burn", and fire_gem, at base 22, becomes
     * 88 in the NETHER.
     */
    private static boolean isFireItem(String path) {
        return path.contains("fire")
                || path.contains("flame")
                || path.contains("heat")
                || path.contains("magmar")
                || path.contains("charcoal")
                || path.contains("lava")
                || path.contains("blaze")
                || path.contains("burn");
    }

    /**
     * The NETHER gives these balls triple weight. For example, ultra_ball goes 8 → 24.
     */
    private static boolean isBetterBall(String path) {
        return path.contains("great_ball")
                || path.contains("ultra_ball")
                || path.contains("luxury_ball")
                || path.contains("dusk_ball")
                || path.contains("repeat_ball")
                || path.contains("timer_ball")
                || path.contains("quick_ball")
                || path.contains("heavy_ball");
    }

    /**
     * The END gives these items four times the weight. "max_" covers max_potion and max_revive,
     * and beast_ball goes 22 → 88.
     */
    private static boolean isBestItem(String path) {
        return path.contains("master")
                || path.contains("beast")
                || path.contains("cherish")
                || path.contains("rare_candy")
                || path.contains("max_")
                || path.contains("full_restore")
                || path.contains("choice_")
                || path.contains("life_orb")
                || path.contains("ultra_ball")
                || path.contains("luxury_ball")
                || path.contains("technical_machine")
                || path.equals("tm")
                || path.contains("exp_candy_xl")
                || path.contains("exp_candy_l");
    }

    /**
     * The cumulative walk gives each entry the share weight/totalWeight. For example, with weights
     * 22, 14 and 8 (total 44), a roll of 30 passes 22 and stops at 36, so the second item is
     * returned.
     */
    private static class_1792 pick(List<WeightedItem> pool, int totalWeight, class_5819 random) {
        int roll = random.method_43048(totalWeight);
        int cursor = 0;
        for (WeightedItem weightedItem : pool) {
            cursor += weightedItem.weight;
            // Strict less-than keeps each entry's range half-open. The first item covers rolls 0
            // through weight−1.
            if (roll < cursor) {
                return weightedItem.item;
            }
        }
        // Fallback; not reached when totalWeight is the sum of the pool's weights.
        return pool.getLast().item;
    }

    /**
     * If the inventory insert returns false, the stack is passed to method_7328 with false instead
     * of being discarded.
     */
    private static void give(class_3222 player, class_1799 stack) {
        if (!player.method_7270(stack)) {
            player.method_7328(stack, false);
        }
    }

    /**
     * One pool entry. weight is always at least 1 because weightFor floors it.
     */
    private record WeightedItem(class_1792 item, int weight) {
    }
}
