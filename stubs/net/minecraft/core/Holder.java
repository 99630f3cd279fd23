// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * Tags are a fixed list given at construction, unlike Minecraft, where Holder is an interface.
 */
public record Holder<T>(T value, ResourceLocation id, List<TagKey<T>> tagList) {
    public Stream<TagKey<T>> tags() { return tagList.stream(); }
}
