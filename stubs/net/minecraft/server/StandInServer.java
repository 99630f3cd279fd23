// Stand-in for a Minecraft server with the NeoForge loader.
package net.minecraft.server;

import com.ixdenor.mod.RLMDMod;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collection;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;

public class StandInServer {
    // Args: [--items <list>] <mob id>...
    public static void main(String[] args) throws Exception {
        int first = args.length > 1 && args[0].equals("--items") ? 2 : 0;
        Files.readAllLines(Path.of(first > 0 ? args[1] : "stubs/items.txt")).forEach(BuiltInRegistries.ITEM::register);
        Files.createDirectories(Path.of("config"));
        new RLMDMod(BusBuilder.builder().build(), new ModContainer());
        for (String mob : Arrays.copyOfRange(args, first, args.length)) {
            System.out.println(mob + " dropped " + die(mob).stream().map(d -> BuiltInRegistries.ITEM.getKey(d.item.getItem()) + " x"
                    + d.item.getCount() + " at " + d.x + " " + d.y + " " + d.z).reduce((a, b) -> a + ", " + b).orElse("nothing"));
        }
    }

    public static Collection<ItemEntity> die(String mob) {
        // Every mob dies at fixed coordinates 10.5, 64, -3.5 in a fresh empty Level, not at a
        // position of its own.
        return NeoForge.EVENT_BUS.post(new LivingDropsEvent(new LivingEntity(EntityType.byString(mob), new Level(), 10.5, 64, -3.5))).getDrops();
    }
}
