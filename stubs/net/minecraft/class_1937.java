package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft's World, in memory: block states and their block entities, the time of
 * day, a random and the registry manager. Sounds and particles are kept in events for a run to see.
 */
public class class_1937 {
    public boolean field_9236; // isClient
    public long timeOfDay;
    public class_5819 random = class_5819.seeded(0);
    public final List<String> events = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final class_5455 registries = new class_5455();

    public long method_8532() {
        return timeOfDay;
    }

    public class_5819 method_8409() {
        return random;
    }

    public class_5455 method_30349() {
        return registries;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /** Sets the state; a block with an entity gets a new one, as placing it does. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
        blockEntities.remove(pos);
        if (state.getBlock() instanceof class_2237 provider) {
            blockEntities.put(pos, provider.method_10123(pos, state));
        }
        return true;
    }

    /** True where no block but air stands above the position. */
    public boolean method_8311(class_2338 pos) {
        return blocks.entrySet().stream().noneMatch(e -> e.getKey().x() == pos.x() && e.getKey().z() == pos.z()
                && e.getKey().y() > pos.y() && !e.getValue().method_26215());
    }

    public void method_8396(class_1657 except, class_2338 pos, String sound, class_3419 category, float volume, float pitch) {
        events.add("sound " + sound + " at " + pos);
    }
}
