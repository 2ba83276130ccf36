package com.mojang.serialization;

/** Stand-in for DataFixerUpper's Codec: named by features' configs, never used to decode here. */
public final class Codec<A> {
}
