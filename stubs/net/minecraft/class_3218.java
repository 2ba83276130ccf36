package net.minecraft;

/** Stand-in for Minecraft's ServerWorld: the world on the server, where structures generate. */
public class class_3218 extends class_1937 implements class_5281 {
    public int method_14199(class_2394 particle, double x, double y, double z, int count,
                            double dx, double dy, double dz, double speed) {
        events.add(count + " particles " + particle.name() + " at " + x + ", " + y + ", " + z);
        return count;
    }
}
