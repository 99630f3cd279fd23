package com.ixdenor.mod.events;

import static org.junit.jupiter.api.Assertions.*;

import com.ixdenor.mod.RLMDMod;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.StandInServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MobDropHandlerTest {
    @BeforeAll
    static void start() throws Exception {
        // The blacklist mixes an id the ResourceLocation stub rejects, with its space and
        // capitals, with a valid one.
        Files.writeString(Files.createDirectories(Path.of("config")).resolve("rlmd-server.toml"), """
                general.dropChance = 1.0
                loot.autoIncludeTagPrefixes = ["c:ingots", "c:tools", "minecraft:"]
                loot.blacklistItems = ["Not An Id", "minecraft:oak_log"]
                """);
        StandInServer.main(new String[] {"--items", "../stubs/items.txt"});
    }

    @Test
    void aMobDropsOneStackAboveItself() {
        var drops = StandInServer.die("minecraft:zombie");
        var drop = drops.iterator().next();
        assertEquals(1, drops.size());
        assertEquals("10.5 64.5 -3.5 10", drop.x + " " + drop.y + " " + drop.z + " " + drop.pickupDelay);
    }

    @Test
    void onlyPrefixedItemsOffTheBlacklistAreDrawnWithCappedCounts() {
        Set<String> drawn = new HashSet<>();
        // Forty deaths at chance 1.0 must yield exactly these two entries, so any other item or
        // count fails. The ingot's 8 matches the default maxDropStackSize.
        for (int i = 0; i < 40; i++) {
            var stack = StandInServer.die("minecraft:skeleton").iterator().next().item;
            drawn.add(BuiltInRegistries.ITEM.getKey(stack.getItem()) + " x" + stack.getCount());
        }
        assertEquals(Set.of("minecraft:iron_ingot x8", "minecraft:diamond_sword x1"), drawn);
    }

    @Test
    void playersDisabledDropsAndZeroChanceGetNothing() {
        var config = RLMDMod.SERVER_CONFIG;
        // minecraft:player resolves to EntityType.PLAYER, so players get nothing even at chance
        // 1.0.
        assertTrue(StandInServer.die("minecraft:player").isEmpty());
        config.set("general.enableDrop", false);
        assertTrue(StandInServer.die("minecraft:zombie").isEmpty());
        config.set("general.enableDrop", true);
        config.set("general.dropChance", 0.0);
        assertTrue(StandInServer.die("minecraft:zombie").isEmpty());
        config.set("general.dropChance", 1.0);
    }
}
