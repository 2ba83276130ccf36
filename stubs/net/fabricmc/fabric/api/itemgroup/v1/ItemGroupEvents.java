package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_1761;
import net.minecraft.class_5321;

/** Stand-in for Fabric API's ItemGroupEvents: one event per creative tab, keeping its listeners. */
public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, ModifyEntries> EVENTS = new HashMap<>();

    private ItemGroupEvents() {
    }

    public static ModifyEntries modifyEntriesEvent(class_5321<class_1761> group) {
        return EVENTS.computeIfAbsent(group, g -> new ModifyEntries());
    }

    /** Keeps each listener; whoever builds the tab runs them on its entries. */
    public static final class ModifyEntries {
        public final List<Consumer<class_1761.class_7704>> listeners = new ArrayList<>();

        public void register(Consumer<class_1761.class_7704> listener) {
            listeners.add(listener);
        }
    }
}
