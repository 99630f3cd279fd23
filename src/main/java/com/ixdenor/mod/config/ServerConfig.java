/*
 * Builds, once at class load, the spec listing each server option with its default and allowed
 * range; the shown code uses it only to write defaults into a new config file.
 */
package com.ixdenor.mod.config;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Defines the configuration spec for RLMD.
 * 使用 NeoForge 原生 ModConfigSpec，支持标准注释写入。
 */
public class ServerConfig {
    public static final ModConfigSpec SPEC;

    static {
        // configure's function returns null, so the pair's left side is null and only the built
        // spec on the right is kept.
        Pair<?, ModConfigSpec> pair = new ModConfigSpec.Builder().configure(builder -> {
            // Section names become path prefixes, so the handler reads these keys as
            // general.enableDrop and general.dropChance.
            builder.push("general");
            // 是否启用额外掉落功能的总开关
            builder.define("enableDrop", true);
            // 额外掉落触发概率
            builder.comment("Base chance to drop extra loot (0.0 - 1.0)").defineInRange("dropChance", 0.15, 0.0, 1.0);
            builder.pop();

            builder.push("loot");
            // 额外掉落物白名单标签前缀
            builder.defineList("autoIncludeTagPrefixes", List.of("c:", "neoforge:"), o -> o instanceof String);
            // 额外掉落物黑名单
            builder.defineList("blacklistItems", List.of("minecraft:bedrock", "minecraft:barrier"), o -> o instanceof String);
            // 单次掉落堆叠上限（保护玩家背包）
            builder.comment("Max stack size for dropped items (1-64). Prevents inventory overflow.")
                    .defineInRange("maxDropStackSize", 8, 1, 64);
            builder.pop();
            return null;
        });
        SPEC = pair.getRight();
    }
}
