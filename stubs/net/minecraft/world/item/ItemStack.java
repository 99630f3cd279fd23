// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

/**
 * Has no empty-stack handling, unlike Minecraft's ItemStack.EMPTY.
 */
public class ItemStack {
    private final Item item;
    private int count = 1;

    public ItemStack(Item item) { this.item = item; }
    public ItemStack copy() { ItemStack copy = new ItemStack(item); copy.count = count; return copy; }
    public void setCount(int count) { this.count = count; }
    public int getCount() { return count; }
    public int getMaxStackSize() { return item.getMaxStackSize(); }
    public Item getItem() { return item; }
}
