// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity {
    public final double x, y, z;
    public final ItemStack item;
    public int pickupDelay;

    /**
     * No motion is set here, whereas Minecraft's constructor gives the item a random toss.
     */
    public ItemEntity(Level level, double x, double y, double z, ItemStack item) { this.x = x; this.y = y; this.z = z; this.item = item; }
    public void setPickUpDelay(int pickupDelay) { this.pickupDelay = pickupDelay; }
}
