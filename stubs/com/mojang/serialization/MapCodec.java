package com.mojang.serialization;

/** Stand-in for DataFixerUpper's MapCodec: named by blocks, never used to decode here. */
public final class MapCodec<A> {
}
