package com.cobblemon.mod.common.pokemon;

import java.util.Set;

/** Stand-in for Cobblemon's FormData: a form of a species, with its labels. */
public class FormData {
    private final String name;
    private final Set<String> labels;

    public FormData(String name, String... labels) {
        this.name = name;
        this.labels = Set.of(labels);
    }

    public Set<String> getLabels() {
        return labels;
    }

    @Override
    public String toString() {
        return name;
    }
}
