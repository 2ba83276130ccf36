/*
 * Holds a fixed name, implemented flag, labels, forms and pre-evolution; the identifier and
 * translation key both come from the name stripped to lowercase letters and digits.
 */
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.pokemon.evolution.PreEvolution;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.minecraft.class_2561;
import net.minecraft.class_2960;

/** Stand-in for Cobblemon's Species: a name, labels, forms and the species it evolves from. */
public class Species {
    private final String name;
    private final boolean implemented;
    private final Species preEvolution;
    private final Set<String> labels;
    private final List<FormData> forms;

    public Species(String name, boolean implemented, Species preEvolution, Set<String> labels, FormData... forms) {
        this.name = name;
        this.implemented = implemented;
        this.preEvolution = preEvolution;
        this.labels = labels;
        this.forms = List.of(forms);
    }

    public String getName() {
        return name;
    }

    /** The name in lower case, letters and digits only: "Great Tusk" is greattusk. */
    public String showdownId() {
        return name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
    }

    public class_2960 getResourceIdentifier() {
        return class_2960.method_60655("cobblemon", showdownId());
    }

    public boolean getImplemented() {
        return implemented;
    }

    public PreEvolution getPreEvolution() {
        return preEvolution == null ? null : () -> preEvolution;
    }

    public Set<String> getLabels() {
        return labels;
    }

    public List<FormData> getForms() {
        return forms;
    }

    public class_2561 getTranslatedName() {
        return class_2561.method_43471("cobblemon.species." + showdownId() + ".name");
    }

    public Pokemon create(int level) {
        return new Pokemon(this, level);
    }
}
