/*
 * Prepares the mod at load time: creates the server config file with defaults if it is absent,
 * opens it as a static config that other classes read by dotted path, then registers the drop
 * listener.
 */
package com.ixdenor.mod;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.ixdenor.mod.config.ServerConfig;
import com.ixdenor.mod.events.MobDropHandler;

import java.nio.file.Path;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

@Mod(RLMDMod.MOD_ID)
public class RLMDMod {
    public static final String MOD_ID = "rlmd";
    /**
     * Stays null if building fails, and the drop handler then skips every event.
     */
    public static CommentedFileConfig SERVER_CONFIG;

    public RLMDMod(IEventBus modEventBus, ModContainer container) {
        try {
            Path configFile = Path.of("config").resolve("rlmd-server.toml");
            // correct fills the empty config with each spec default, so a first run writes a
            // complete file before the load below.
            if (!configFile.toFile().exists()) {
                CommentedFileConfig defaults = CommentedFileConfig.builder(configFile).sync().build();
                ServerConfig.SPEC.correct(defaults);
                defaults.save();
            }
            // REPLACE with autosave rewrites the whole file whenever the config changes.
            SERVER_CONFIG = CommentedFileConfig.builder(configFile)
                    .sync()
                    .autosave()
                    .writingMode(WritingMode.REPLACE)
                    .build();
            SERVER_CONFIG.load();
            System.out.println("[RLMD] Manual config loaded from: " + configFile.toAbsolutePath());
        } catch (Exception e) {
            System.err.println("[RLMD] CRITICAL: Failed to load manual config!");
            e.printStackTrace();
        }
        // Runs even if config loading failed.
        NeoForge.EVENT_BUS.register(new MobDropHandler());
        System.out.println("[RLMD] v1.4 initialized successfully!");
    }
}
