package net.minecraft;

/** Stand-in for Minecraft's Random. */
@FunctionalInterface
public interface class_5819 {
    int method_43048(int bound);

    /** A random over java.util.Random with this seed. */
    static class_5819 seeded(long seed) {
        return new java.util.Random(seed)::nextInt;
    }
}
