/*
 * Wraps each of the four pokestop blocks from ModBlocks in a class_1747 and creates five
 * PokeEggItem constants, one per PokeEggItem.Type. Each item is passed with its id to
 * class_2378.method_10230 through the generic register(name, item). Static initialization builds
 * the items in declaration order, and the first read of a ModBlocks constant initializes that
 * class before any block item wraps it. register() then attaches two Fabric ItemGroupEvents
 * listeners: the block items go into group field_40197 and the eggs into field_40205, each in the
 * order the entries calls are written.
 */
package com.telletix.pokestops.registry;

import com.telletix.pokestops.TelletixPokeStops;
import com.telletix.pokestops.item.PokeEggItem;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class ModItems {

    /**
     * Each block item gets a fresh default class_1792.class_1793 with no other settings, unlike
     * the eggs, which set method_7889(1) and a class_1814 value.
     */
    public static final class_1747 POKESTOP =
            register("pokestop", new class_1747(ModBlocks.POKESTOP, new class_1792.class_1793()));

    public static final class_1747 NETHER_POKESTOP =
            register("nether_pokestop", new class_1747(ModBlocks.NETHER_POKESTOP, new class_1792.class_1793()));

    public static final class_1747 END_POKESTOP =
            register("end_pokestop", new class_1747(ModBlocks.END_POKESTOP, new class_1792.class_1793()));

    public static final class_1747 GOLDEN_POKE_STOP =
            register("golden_poke_stop", new class_1747(ModBlocks.GOLDEN_POKE_STOP, new class_1792.class_1793()));

    // One Poke Egg per kind
    public static final PokeEggItem POKE_EGG =
            register("poke_egg", new PokeEggItem(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8907), PokeEggItem.Type.NORMAL));

    public static final PokeEggItem PSEUDO_POKE_EGG =
            register("pseudo_poke_egg", new PokeEggItem(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8903), PokeEggItem.Type.PSEUDO));

    public static final PokeEggItem LEGENDARY_POKE_EGG =
            register("legendary_poke_egg", new PokeEggItem(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904), PokeEggItem.Type.LEGENDARY));

    /**
     * PARADOX and ULTRA_BEAST pass the same class_1814.field_8904 as LEGENDARY, so only NORMAL and
     * PSEUDO get their own value.
     */
    public static final PokeEggItem PARADOX_EGG =
            register("paradox_egg", new PokeEggItem(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904), PokeEggItem.Type.PARADOX));

    public static final PokeEggItem ULTRA_BEAST_EGG =
            register("ultra_beast_egg", new PokeEggItem(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904), PokeEggItem.Type.ULTRA_BEAST));

    private ModItems() {
    }

    /**
     * Generic so that each field keeps its exact type, class_1747 or PokeEggItem, rather than
     * class_1792; it hands back the method_10230 result unchanged.
     */
    private static <T extends class_1792> T register(String name, T item) {
        return class_2378.method_10230(class_7923.field_41178, TelletixPokeStops.id(name), item);
    }

    public static void register() {
        // The lambdas run later, when each event fires, and read the static fields at that point.
        // Those fields are already set, because invoking this static method initialized the class.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
            entries.method_45421(POKESTOP);
            entries.method_45421(NETHER_POKESTOP);
            entries.method_45421(END_POKESTOP);
            entries.method_45421(GOLDEN_POKE_STOP);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(entries -> {
            entries.method_45421(POKE_EGG);
            entries.method_45421(PSEUDO_POKE_EGG);
            entries.method_45421(LEGENDARY_POKE_EGG);
            entries.method_45421(PARADOX_EGG);
            entries.method_45421(ULTRA_BEAST_EGG);
        });
    }
}
