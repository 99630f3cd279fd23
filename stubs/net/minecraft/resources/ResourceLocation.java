// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation parse(String id) {
        String[] part = id.contains(":") ? id.split(":", 2) : new String[] {"minecraft", id};
        // Throws IllegalArgumentException, whereas Minecraft throws ResourceLocationException.
        if (!part[0].matches("[a-z0-9_.-]+") || !part[1].matches("[a-z0-9_./-]+")) throw new IllegalArgumentException(id);
        return new ResourceLocation(part[0], part[1]);
    }

    @Override
    public String toString() { return namespace + ":" + path; }
}
