// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

public record EntityType(String id) {
    public static final EntityType PLAYER = new EntityType("minecraft:player");

    /**
     * Any id gives a type, whereas Minecraft returns an Optional that is empty for an unknown id.
     */
    public static EntityType byString(String id) { return id.equals(PLAYER.id) ? PLAYER : new EntityType(id); }
}
