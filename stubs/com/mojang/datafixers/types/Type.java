package com.mojang.datafixers.types;

/** Stand-in for DataFixerUpper's Type: the data-fixer type a block entity type may name. */
public final class Type<A> {
    private Type() {
    }
}
