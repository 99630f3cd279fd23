/*
 * Adds at most one extra item to a non-player mob's drops on each death. Every event rereads the
 * switch, the chance and the stack cap from the shared config. The item pool is built once, on the
 * first successful roll, from the registered items that carry a tag starting with a configured
 * prefix, minus the blacklist, and it is never rebuilt afterwards.
 */
package com.ixdenor.mod.events;

import com.electronwill.nightconfig.core.file.FileConfig;
import com.ixdenor.mod.RLMDMod;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;

/**
 * Listens for mob drops and appends extra items from a configurable pool.
 */
public class MobDropHandler {

    private static final Random RANDOM = new Random();

    // Native Cache
    private static List<ItemStack> CACHED_LOOT_ITEMS = null;
    private static boolean CACHE_BUILT = false;

    @SubscribeEvent
    public void onLivingDrops(LivingDropsEvent event) {
        FileConfig config = RLMDMod.SERVER_CONFIG;
        if (config == null || !config.getOrElse("general.enableDrop", true)) return;

        LivingEntity entity = event.getEntity();
        if (entity.getType() == EntityType.PLAYER) return;

        double baseChance = config.getOrElse("general.dropChance", 0.15);
        // nextDouble lies in [0, 1), so with a chance of 0.15 roughly 15 of every 100 deaths
        // continue.
        if (RANDOM.nextDouble() > baseChance) return;

        if (!CACHE_BUILT) buildCache(config);

        // An empty pool, for example when no tag matches a prefix, means no extra drop.
        if (CACHED_LOOT_ITEMS == null || CACHED_LOOT_ITEMS.isEmpty()) return;

        // Copied so that the count change below does not alter the cached stack.
        ItemStack selected = CACHED_LOOT_ITEMS.get(RANDOM.nextInt(CACHED_LOOT_ITEMS.size())).copy();

        // Max Stack Size Limit
        int maxStack = config.getOrElse("loot.maxDropStackSize", 8);
        // The item's own limit caps the config value: a cap of 8 gives 8 for an item that stacks
        // to 64, and 1 for a tool.
        selected.setCount(Math.min(maxStack, selected.getMaxStackSize()));

        ItemEntity itemEntity = new ItemEntity(
                entity.level(),
                entity.getX(), entity.getY() + 0.5, entity.getZ(),
                selected
        );
        // The pickup delay is counted in game ticks.
        itemEntity.setPickUpDelay(10);

        event.getDrops().add(itemEntity);
    }

    private synchronized void buildCache(FileConfig config) {
        // Rechecked under the lock so that two first rolls don't build the pool twice.
        if (CACHE_BUILT) return;
        System.out.println("[RLMD] Building native loot cache...");
        List<String> prefixes = config.getOrElse("loot.autoIncludeTagPrefixes", List.of("c:", "neoforge:"));

        // Use ResourceLocation (native Minecraft ID format)
        Set<ResourceLocation> blacklist = new HashSet<>();
        for (String s : config.getOrElse("loot.blacklistItems", List.<String>of())) {
            // Malformed ids are skipped rather than stopping the build.
            try { blacklist.add(ResourceLocation.parse(s)); } catch (Exception ignored) {}
        }

        List<ItemStack> result = new ArrayList<>();
        for (Holder<Item> h : BuiltInRegistries.ITEM.holders().toList()) {
            // Use BuiltInRegistries to get the ID
            ResourceLocation id = BuiltInRegistries.ITEM.getKey(h.value());
            if (blacklist.contains(id)) continue;
            for (TagKey<Item> tag : h.tags().toList()) {
                // Tag ids look like c:ingots/iron
                String tagId = tag.location().toString();
                for (String p : prefixes) {
                    // The match is made on the full tag id, so c:ingots/iron starts with c:.
                    if (tagId.startsWith(p)) {
                        result.add(new ItemStack(h.value()));
                        break;
                    }
                }
                // Stop once this item has been added
                if (!result.isEmpty() && result.get(result.size() - 1).getItem() == h.value()) break;
            }
        }
        CACHED_LOOT_ITEMS = result;
        CACHE_BUILT = true;
        System.out.println("[RLMD] Cache ready: " + result.size() + " valid items loaded.");
    }
}
