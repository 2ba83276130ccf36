package net.minecraft;

/** Stand-in for Minecraft's ChunkPos: a 16 by 16 column of blocks. */
public record class_1923(int x, int z) {
    public class_1923(class_2338 pos) {
        this(pos.x() >> 4, pos.z() >> 4);
    }

    public int method_8326() {
        return x << 4;
    }

    public int method_8328() {
        return z << 4;
    }
}
