package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Stand-in for Minecraft's PlayerEntity: a 36-slot inventory, what was dropped and the messages sent. */
public class class_1657 extends class_1297 {
    public final class_1799[] inventory = new class_1799[36];
    public final List<class_1799> dropped = new ArrayList<>();
    public final List<class_2561> messages = new ArrayList<>();

    public class_1657(class_1937 world, UUID uuid) {
        super(world, uuid);
    }

    /** Merges into stacks of the same kind, then fills empty slots; false when some of the stack is left. */
    public boolean method_7270(class_1799 stack) {
        int max = stack.item.getMaxCount();
        for (class_1799 slot : inventory) {
            if (slot != null && slot.canStackWith(stack)) {
                int moved = Math.min(stack.count, max - slot.count);
                slot.count += moved;
                stack.count -= moved;
            }
        }
        for (int i = 0; i < inventory.length && !stack.isEmpty(); i++) {
            if (inventory[i] == null || inventory[i].isEmpty()) {
                int moved = Math.min(stack.count, max);
                inventory[i] = stack.copyWithCount(moved);
                stack.count -= moved;
            }
        }
        return stack.isEmpty();
    }

    public void method_7328(class_1799 stack, boolean retainOwnership) {
        dropped.add(stack);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }

    /** The host's part: the server ticks every stack in the inventory once a tick. */
    public void tickInventory() {
        for (int i = 0; i < inventory.length; i++) {
            if (inventory[i] != null && !inventory[i].isEmpty()) {
                inventory[i].item.method_7888(inventory[i], method_37908(), this, i, false);
            }
        }
    }

    /** The non-empty stacks, for a run to see. */
    public List<class_1799> items() {
        List<class_1799> items = new ArrayList<>();
        for (class_1799 stack : inventory) {
            if (stack != null && !stack.isEmpty()) {
                items.add(stack);
            }
        }
        return items;
    }
}
