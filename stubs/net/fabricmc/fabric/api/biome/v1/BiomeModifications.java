package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

/** Stand-in for Fabric API's BiomeModifications: keeps each feature added to the selected biomes. */
public final class BiomeModifications {
    public static final List<Addition> ADDITIONS = new ArrayList<>();

    private BiomeModifications() {
    }

    public static void addFeature(Predicate<class_2960> selector, class_2893.class_2895 step, class_5321<class_6796> feature) {
        ADDITIONS.add(new Addition(selector, step, feature));
    }

    /** A placed feature, the step it generates in, and the dimensions whose biomes get it. */
    public record Addition(Predicate<class_2960> selector, class_2893.class_2895 step, class_5321<class_6796> feature) {
    }
}
