/*
 * Per-stop record of the last day each player used it. tryUse compares the day it is given with
 * the stored one and overwrites it on success, marking the entity changed so the map is saved.
 * Saving and loading convert the map to and from a "Uses" list of compounds holding Player and
 * Day.
 */
package com.telletix.pokestops.block;

import com.telletix.pokestops.registry.ModBlockEntities;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

public class PokeStopBlockEntity extends class_2586 {

    /**
     * One entry per player UUID, holding only the most recent day, so its size grows with the
     * number of distinct players.
     */
    private final Map<UUID, Long> lastUsedDay = new HashMap<>();

    public PokeStopBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.POKESTOP, pos, state);
    }

    /** Returns true if this player hasn't used the stop yet today. Records it if so. */
    public boolean tryUse(UUID playerId, long day) {
        Long previous = lastUsedDay.get(playerId);
        // Only equality blocks use: a stored day that differs in either direction, such as after
        // world time is set back, lets the player use the stop again.
        if (previous != null && previous == day) {
            return false;
        }
        lastUsedDay.put(playerId, day);
        // Marks the entity as changed so the new entry is written when the chunk is saved.
        this.method_5431();
        return true;
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        class_2499 uses = new class_2499();
        for (Map.Entry<UUID, Long> entry : lastUsedDay.entrySet()) {
            class_2487 use = new class_2487();
            use.method_25927("Player", entry.getKey());
            use.method_10544("Day", entry.getValue());
            uses.add(use);
        }
        tag.method_10566("Uses", uses);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        // Cleared first so that entries from the previous state don't survive a reload.
        lastUsedDay.clear();
        // 10 is the compound tag type
        class_2499 uses = tag.method_10554("Uses", 10);
        for (int i = 0; i < uses.size(); i++) {
            class_2487 use = uses.method_10602(i);
            // Entries without a Player UUID are skipped, and a missing Day reads as 0.
            if (use.method_25928("Player")) {
                lastUsedDay.put(use.method_25926("Player"), use.method_10537("Day"));
            }
        }
    }
}
