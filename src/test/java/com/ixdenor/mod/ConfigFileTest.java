/*
 * Checks that the first start writes a commented default config, and that a second start leaves a
 * hand edit in the file untouched and loads it.
 */
package com.ixdenor.mod;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.StandInServer;
import org.junit.jupiter.api.Test;

class ConfigFileTest {
    @Test
    void firstStartWritesDefaultsAndLaterStartsKeepEdits() throws Exception {
        Path file = Path.of("config/rlmd-server.toml");
        // /dev/null gives no item lines, so only the config is exercised.
        String[] start = {"--items", "/dev/null"};
        Files.deleteIfExists(file);
        StandInServer.main(start);
        String toml = Files.readString(file);
        for (String line : new String[] {"#Base chance", "dropChance = 0.15", "enableDrop = true", "[\"c:\", \"neoforge:\"]",
                "[\"minecraft:bedrock\", \"minecraft:barrier\"]", "#Max stack size", "maxDropStackSize = 8"}) {
            assertTrue(toml.contains(line), line);
        }
        // The assignment keeps toml as the edited text, so the next check needs the second start
        // to rewrite nothing.
        Files.writeString(file, toml = toml.replace("0.15", "0.5"));
        StandInServer.main(start);
        assertEquals(toml, Files.readString(file));
        assertEquals(0.5, RLMDMod.SERVER_CONFIG.<Double>get("general.dropChance"));
    }
}
