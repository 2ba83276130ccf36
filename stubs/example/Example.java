/*
 * Runs the mod inside one JVM with no game loop: entrypoints, creative tabs, chunk generation and
 * block use are each driven by a direct call. start() returns at once when ENTRYPOINTS holds
 * anything, so the mod initializes only on the first call in a JVM and every later caller shares
 * what it registered.
 */
package example;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.api.tags.CobblemonItemTags;
import com.cobblemon.mod.common.pokemon.FormData;
import com.cobblemon.mod.common.pokemon.Species;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telletix.pokestops.TelletixPokeStops;
import com.telletix.pokestops.block.PokeStopBlock;
import com.telletix.pokestops.registry.ModBlocks;
import com.telletix.pokestops.registry.ModItems;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9636;

/**
 * The example host, a stand-in for Fabric Loader and a Minecraft server doing their part with this
 * mod and no more. start() reads fabric.mod.json from the classpath, loads the mod's language,
 * creates its "main" and "client" entrypoints and calls them. main() then plays the part of
 * players, of Cobblemon's data and of the world generator, and prints what the mod does.
 */
public final class Example {
    /** The entrypoints start() created and called, in order. */
    public static final List<Object> ENTRYPOINTS = new ArrayList<>();

    private Example() {
    }

    public static synchronized void start() throws IOException, ReflectiveOperationException {
        if (!ENTRYPOINTS.isEmpty()) {
            return;
        }
        JsonObject mod = json("fabric.mod.json");
        // Only the en_us file from the mod's own assets is loaded into the shared language map.
        json("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
                .forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Each entrypoint must be a plain class name; Fabric Loader also accepts an object naming
        // a language adapter, which getAsString() rejects here.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ModInitializer initializer = (ModInitializer) create(name);
            initializer.onInitialize();
            ENTRYPOINTS.add(initializer);
        }
        // Client entrypoints run in the same process right after the main ones, which Fabric
        // Loader does only on a client, not on a dedicated server.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ClientModInitializer initializer = (ClientModInitializer) create(name);
            initializer.onInitializeClient();
            ENTRYPOINTS.add(initializer);
        }
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    private static JsonObject json(String path) throws IOException {
        try (InputStream in = Example.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new FileNotFoundException(path);
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** A creative tab's entries, built by running the listeners registered for it. */
    public static List<class_1792> entries(class_5321<class_1761> group) {
        List<class_1792> items = new ArrayList<>();
        // The list starts empty, so only entries added by listeners show up, not the tab's own
        // vanilla items.
        ItemGroupEvents.modifyEntriesEvent(group).listeners.forEach(listener -> listener.accept(items::add));
        return items;
    }

    /**
     * Generates a chunk of an overworld world: each placed feature added to the overworld's biomes
     * is resolved through its data files to a feature, which runs at the chunk's origin. Placement
     * modifiers are not applied. True when a feature placed something.
     */
    public static boolean generateChunk(class_3218 world, class_1923 chunk) throws IOException {
        boolean placed = false;
        for (BiomeModifications.Addition addition : BiomeModifications.ADDITIONS) {
            if (addition.selector().test(BiomeSelectors.OVERWORLD)) {
                JsonObject placedFeature = worldgen("placed_feature", addition.feature().value());
                // The placed feature's "feature" must be an id string; Minecraft also accepts an
                // inline configured feature there.
                JsonObject configured = worldgen("configured_feature", class_2960.method_60654(placedFeature.get("feature").getAsString()));
                placed |= class_7923.field_41144.method_10223(class_2960.method_60654(configured.get("type").getAsString()))
                        .generate(world, world.method_8409(), new class_2338(chunk.method_8326(), 0, chunk.method_8328()));
            }
        }
        return placed;
    }

    private static JsonObject worldgen(String kind, class_2960 id) throws IOException {
        return json("data/" + id.namespace() + "/worldgen/" + kind + "/" + id.method_12832() + ".json");
    }

    /** Stone from y -64 to 40 with galleries two blocks high cut into it, at every third level from -55 to 16. */
    public static void buildCave(class_1937 world, class_1923 chunk) {
        for (int x = chunk.method_8326(); x < chunk.method_8326() + 16; x++) {
            for (int z = chunk.method_8328(); z < chunk.method_8328() + 16; z++) {
                for (int y = -64; y <= 40; y++) {
                    if (y < -55 || y > 16 || Math.floorMod(y, 3) == 0) {
                        world.method_8652(new class_2338(x, y, z), class_2246.field_10340.method_9564(), 3);
                    }
                }
            }
        }
    }

    /** Where the block stands in the chunk. */
    public static List<class_2338> find(class_1937 world, class_1923 chunk, class_2248 block) {
        List<class_2338> found = new ArrayList<>();
        for (int x = chunk.method_8326(); x < chunk.method_8326() + 16; x++) {
            for (int z = chunk.method_8328(); z < chunk.method_8328() + 16; z++) {
                for (int y = -64; y < 320; y++) {
                    if (world.method_8320(new class_2338(x, y, z)).method_27852(block)) {
                        found.add(new class_2338(x, y, z));
                    }
                }
            }
        }
        return found;
    }

    /** A player uses the block at pos, as the server hands a click on to it. */
    public static class_1269 use(class_1937 world, class_1657 player, class_2338 pos) {
        // Calls the state's onUse() directly, without the server's hand, item and sneaking
        // handling before it.
        return world.method_8320(pos).onUse(world, player, new class_3965(pos));
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("== The mod starts");
        class_7923.field_41175.method_40270().forEach(block ->
                System.out.println("block " + block + ": PokeStopBlock " + ((PokeStopBlock) block.comp_349()).kind()));
        class_7923.field_41178.method_40270().filter(item -> item.toString().startsWith(TelletixPokeStops.MOD_ID))
                .forEach(item -> System.out.println("item " + item));
        class_2591<?> type = class_7923.field_41181.method_10223(TelletixPokeStops.id("pokestop"));
        System.out.println("block entity type " + TelletixPokeStops.id("pokestop") + ", valid for "
                + class_7923.field_41175.method_40270().filter(block -> type.supports(block.comp_349().method_9564())).toList());
        class_7923.field_41144.method_40270().forEach(feature -> System.out.println("feature " + feature));
        System.out.println("FUNCTIONAL tab: " + entries(class_7706.field_40197));
        System.out.println("SPAWN_EGGS tab: " + entries(class_7706.field_40205));
        BiomeModifications.ADDITIONS.stream().filter(addition -> addition.selector().test(BiomeSelectors.OVERWORLD))
                .forEach(addition -> System.out.println("overworld biomes get " + addition.feature().value() + " at " + addition.step()));
        System.out.println("entrypoints run: " + ENTRYPOINTS.stream().map(e -> e.getClass().getSimpleName()).toList());

        System.out.println();
        System.out.println("== PokeStops");
        // Cobblemon's part: a few of its items, bound to its tags as its data does.
        class_7923.field_41178.bind(CobblemonItemTags.POKE_BALLS, cobblemonItem("poke_ball"), cobblemonItem("great_ball"), cobblemonItem("ultra_ball"));
        class_7923.field_41178.bind(CobblemonItemTags.POTIONS, cobblemonItem("potion"), cobblemonItem("super_potion"), cobblemonItem("max_revive"));
        class_7923.field_41178.bind(CobblemonItemTags.EVOLUTION_STONES, cobblemonItem("fire_stone"), cobblemonItem("moon_stone"));
        cobblemonItem("rare_candy");
        cobblemonItem("charcoal");
        class_3218 world = new class_3218();
        world.random = class_5819.seeded(2024);
        // The world's enchantments, one of them in the tag that golden stops leave out.
        class_2378<class_1887> enchantments = world.method_30349().method_30530(class_7924.field_41265);
        class_2378.method_10230(enchantments, class_2960.method_60655("minecraft", "sharpness"), new class_1887(1, 5));
        enchantments.bind(class_9636.field_51551, class_2378.method_10230(enchantments,
                class_2960.method_60655("minecraft", "binding_curse"), new class_1887(1, 1)));
        class_3222 player = new class_3222(world, UUID.randomUUID());
        List<class_2338> stops = new ArrayList<>();
        for (PokeStopBlock block : List.of(ModBlocks.POKESTOP, ModBlocks.NETHER_POKESTOP, ModBlocks.END_POKESTOP, ModBlocks.GOLDEN_POKE_STOP)) {
            class_2338 pos = new class_2338(stops.size() * 3, 64, 0);
            world.method_8652(pos, block.method_9564(), 3);
            stops.add(pos);
            useAndPrint(world, player, pos, block.kind() + " stop, day 0");
        }
        useAndPrint(world, player, stops.getFirst(), "OVERWORLD stop again, day 0");
        world.timeOfDay += 24_000;
        useAndPrint(world, player, stops.getFirst(), "OVERWORLD stop, day 1");

        System.out.println();
        System.out.println("== Poke Eggs");
        // Cobblemon's part: its species data.
        Species charmander = new Species("Charmander", true, null, Set.of());
        Species larvitar = new Species("Larvitar", true, null, Set.of());
        Species pupitar = new Species("Pupitar", true, larvitar, Set.of());
        PokemonSpecies.load(charmander, new Species("Charmeleon", true, charmander, Set.of()), larvitar, pupitar,
                new Species("Tyranitar", true, pupitar, Set.of("powerhouse")),
                new Species("Mewtwo", true, null, Set.of("legendary"), new FormData("Mega X", "mega")),
                new Species("Great Tusk", true, null, Set.of()),
                new Species("Nihilego", true, null, Set.of("ultra_beast")));
        class_3222 trainer = new class_3222(world, UUID.randomUUID());
        trainer.method_7270(new class_1799(ModItems.POKE_EGG));
        System.out.println("a new Poke Egg: " + tooltip(trainer.inventory[0]));
        tick(trainer, 47_000);
        System.out.println("after 47000 ticks: " + tooltip(trainer.inventory[0]));
        tick(trainer, 1_000);
        System.out.println("after 48000 ticks: " + trainer.messages + ", party " + Cobblemon.INSTANCE.getStorage().getParty(trainer).getPokemon()
                + ", inventory " + trainer.items() + ", " + world.events.getLast());
        trainer.method_7270(new class_1799(ModItems.LEGENDARY_POKE_EGG));
        tick(trainer, 720_000);
        System.out.println("a Legendary Poke Egg, when the only legendary has a Mega form: " + trainer.messages.getLast()
                + " " + tooltip(trainer.inventory[0]));

        System.out.println();
        System.out.println("== Golden PokeStops in caves");
        class_3218 overworld = new class_3218();
        overworld.random = class_5819.seeded(7);
        class_1923 chunk = new class_1923(0, 0);
        buildCave(overworld, chunk);
        System.out.println("chunk (0, 0) generated, placed: " + generateChunk(overworld, chunk));
        class_2338 golden = find(overworld, chunk, ModBlocks.GOLDEN_POKE_STOP).getFirst();
        System.out.println("the golden PokeStop stands at " + golden);
        useAndPrint(overworld, new class_3222(overworld, UUID.randomUUID()), golden, "the cave's golden stop");
    }

    private static class_1792 cobblemonItem(String path) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("cobblemon", path),
                new class_1792(new class_1792.class_1793()));
    }

    private static void useAndPrint(class_3218 world, class_3222 player, class_2338 pos, String what) {
        world.events.clear();
        player.messages.clear();
        use(world, player, pos);
        System.out.println(what + ": " + player.items() + " " + player.messages + " " + world.events);
        Arrays.fill(player.inventory, null);
    }

    private static void tick(class_3222 player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.tickInventory();
        }
    }

    private static List<class_2561> tooltip(class_1799 stack) {
        List<class_2561> tooltip = new ArrayList<>();
        stack.getItem().method_7851(stack, null, tooltip, null);
        return tooltip;
    }
}
