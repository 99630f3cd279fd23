// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/**
 * Position is fixed at construction, unlike Minecraft's entities, which move.
 */
public class LivingEntity {
    private final EntityType type;
    private final Level level;
    private final double x, y, z;

    public LivingEntity(EntityType type, Level level, double x, double y, double z) { this.type = type; this.level = level; this.x = x; this.y = y; this.z = z; }
    public EntityType getType() { return type; }
    public Level level() { return level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
}
