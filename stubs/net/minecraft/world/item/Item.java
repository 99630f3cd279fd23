// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

/**
 * Takes its max stack size directly, unlike Minecraft's Item.Properties.
 */
public class Item {
    private final int maxStackSize;

    public Item(int maxStackSize) { this.maxStackSize = maxStackSize; }
    public int getMaxStackSize() { return maxStackSize; }
}
