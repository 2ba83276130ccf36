package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

/**
 * Stand-in for Minecraft's Registry: id to entry and back, in registration order, with the tag
 * bindings that data packs give. An unknown id gets the registry's default entry, if it has one.
 */
public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();
    private final Map<class_6862<T>, List<T>> tags = new HashMap<>();
    private final Supplier<T> defaultEntry;

    public class_2378() {
        this(() -> null);
    }

    public class_2378(Supplier<T> defaultEntry) {
        this.defaultEntry = defaultEntry;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.entries.put(id, entry);
        registry.ids.put(entry, id);
        return entry;
    }

    public class_2960 method_10221(T entry) {
        return ids.get(entry);
    }

    public T method_10223(class_2960 id) {
        T entry = entries.get(id);
        return entry != null ? entry : defaultEntry.get();
    }

    public Stream<class_6880<T>> method_40270() {
        return entries.values().stream().map(entry -> new class_6880<>(this, entry));
    }

    public Iterable<class_6880<T>> method_40286(class_6862<T> tag) {
        return tags.getOrDefault(tag, List.of()).stream().map(entry -> new class_6880<>(this, entry)).toList();
    }

    /** The host's part, as a data pack's tag file: the tag now holds these entries and no others. */
    @SafeVarargs
    public final void bind(class_6862<T> tag, T... members) {
        tags.put(tag, List.of(members));
    }

    boolean isIn(class_6862<T> tag, T entry) {
        return tags.getOrDefault(tag, List.of()).contains(entry);
    }
}
