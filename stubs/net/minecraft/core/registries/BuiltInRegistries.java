// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
    public static final Registry ITEM = new Registry();

    public static class Registry extends LinkedHashMap<Item, Holder<Item>> {
        // An item as the server's list gives it: id, max stack size, tags.
        public void register(String line) {
            String[] f = line.split(" ");
            Item item = new Item(Integer.parseInt(f[1]));
            put(item, new Holder<>(item, ResourceLocation.parse(f[0]), Arrays.stream(f, 2, f.length).map(t -> new TagKey<Item>(ResourceLocation.parse(t))).toList()));
        }

        public Stream<Holder<Item>> holders() { return values().stream(); }
        /**
         * An unregistered item throws NullPointerException here, whereas Minecraft's defaulted
         * item registry returns its default key.
         */
        public ResourceLocation getKey(Item item) { return get(item).id(); }
    }
}
