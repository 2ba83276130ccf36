/*
 * Loot for golden stops, where each use makes five independent weighted rolls. Each result goes
 * into the player's inventory, and whatever does not fit is dropped. The weight table has six
 * common entries, three uncommon entries, one rare enchanted book and one very rare item. The coin
 * entry looks up several Cobblemon item ids and falls back to a vanilla item, and the book draws a
 * random enchantment and level from the world's registry.
 */
package com.telletix.pokestops.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.class_9636;

public final class GoldenPokeStopLoot {

    /**
     * Weight of each single entry in roll, with a total of 18*6 + 6*3 + 3 + 1 = 130.
     */
    private static final int COMMON = 18;
    private static final int UNCOMMON = 6;
    private static final int RARE = 3;
    private static final int VERY_RARE = 1;

    private GoldenPokeStopLoot() {}

    /** Golden stops always hand out five rolls per use. */
    public static void dispense(class_3222 player, class_3218 level) {
        class_5819 random = level.method_8409();
        // Rolls are independent, so the same entry can come up more than once in one use.
        for (int i = 0; i < 5; i++) {
            give(player, roll(level, random));
        }
    }

    private static class_1799 roll(class_3218 level, class_5819 random) {
        // Picks a value in 0..129 and subtracts each weight in turn until it goes negative. For
        // example, 110 passes all six commons (leaving 2) and then drops to -4 at the first
        // uncommon entry.
        int total = COMMON * 6 + UNCOMMON * 3 + RARE + VERY_RARE;
        int value = random.method_43048(total);

        value -= COMMON;
        if (value < 0) return new class_1799(class_1802.field_8620, 10);
        value -= COMMON;
        if (value < 0) return new class_1799(class_1802.field_27022, 10);
        value -= COMMON;
        if (value < 0) return new class_1799(class_1802.field_8725, 10);
        value -= COMMON;
        if (value < 0) return new class_1799(class_1802.field_8759, 10);
        value -= COMMON;
        if (value < 0) return new class_1799(class_1802.field_27063, 10);
        value -= COMMON;
        if (value < 0) return coinStack();

        value -= UNCOMMON;
        if (value < 0) return new class_1799(class_1802.field_8695, 10);
        value -= UNCOMMON;
        if (value < 0) return new class_1799(class_1802.field_8687, 10);
        value -= UNCOMMON;
        if (value < 0) return new class_1799(class_1802.field_8287, 40);

        value -= RARE;
        if (value < 0) return randomEnchantedBook(level, random);

        // Reached only when value was 129, a 1 in 130 chance.
        return new class_1799(class_1802.field_22019, 1);
    }

    /** Cobblemon coin items when one is registered, a fallback item otherwise. */
    private static class_1799 coinStack() {
        // Ids are tried in order, and the first one that is registered supplies the coins.
        class_1792 coins = firstExistingItem("cobblemon:relic_coin", "cobblemon:gimmighoul_coin",
                "cobblemon:gimmighoul_coins");
        // Air marks that none of the ids was found, because firstExistingItem returns it in that
        // case.
        if (coins != class_1802.field_8162) {
            return new class_1799(coins, 10);
        }
        return new class_1799(class_1802.field_8397, 10);
    }

    private static class_1792 firstExistingItem(String... ids) {
        for (String id : ids) {
            class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(id));
            // The item registry resolves unknown ids to air rather than null, so both are treated
            // as not found.
            if (item != null && item != class_1802.field_8162) {
                return item;
            }
        }
        return class_1802.field_8162;
    }

    private static class_1799 randomEnchantedBook(class_3218 level, class_5819 random) {
        class_2378<class_1887> registry = level.method_30349().method_30530(class_7924.field_41265);
        List<class_6880<class_1887>> options = new ArrayList<>();
        registry.method_40270().forEach(holder -> {
            // Holders carrying the tag class_9636.field_51551 are left out of the draw.
            if (!holder.method_40220(class_9636.field_51551)) {
                options.add(holder);
            }
        });
        // If every enchantment carries that tag, the whole registry is used instead. If the
        // registry is empty, a single plain item is returned.
        if (options.isEmpty()) {
            registry.method_40270().forEach(options::add);
        }
        if (options.isEmpty()) {
            return new class_1799(class_1802.field_8529);
        }

        class_6880<class_1887> enchantment = options.get(random.method_43048(options.size()));
        // Min is raised to at least 1 and max to at least min, so an enchantment with levels 1 to
        // 5 gives a book level drawn uniformly from 1 to 5.
        int min = Math.max(1, enchantment.comp_349().method_8187());
        int max = Math.max(min, enchantment.comp_349().method_8183());
        int bookLevel = min + random.method_43048(max - min + 1);

        class_1799 book = new class_1799(class_1802.field_8598);
        // The chosen enchantment and level go into a builder started from the empty component, and
        // the result is set on the book.
        class_9304.class_9305 stored = new class_9304.class_9305(class_9304.field_49385);
        stored.method_57547(enchantment, bookLevel);
        book.method_57379(class_9334.field_49643, stored.method_57549());
        return book;
    }

    private static void give(class_3222 player, class_1799 stack) {
        // If the inventory can't take the whole stack, the part left in it is dropped at the
        // player.
        if (!player.method_7270(stack)) {
            player.method_7328(stack, false);
        }
    }
}
