/*
 * Exposes one boolean option through Forge's annotation-based config and re-syncs it when a
 * config-changed event names this mod. BlockTrap reads the static field directly on each contact
 * and ray trace, so a synced value applies from the next call.
 */
package com.dornero.egonstrappedoddities;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Config(modid = Reference.MOD_ID, name = Reference.MOD_ID + "/general")
@Mod.EventBusSubscriber(modid = Reference.MOD_ID)
public class ModConfig {

    @Config.Name("Uncheesable Traps")
    @Config.Comment({
            "If true, traps are hidden from block outlines and F3, behaving exactly like air until triggered. Only players can trigger them.",
            "If false, traps can be spotted and intelligently avoided using common sense, and any entity can trigger them.",
            "Downside: a single confused pig will detonate your whole base."
    })
    public static boolean uncheesableTraps = true;

    @SubscribeEvent
    public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
        // Events raised for any other mod ID are skipped, leaving the field untouched.
        if (event.getModID().equals(Reference.MOD_ID)) {
            ConfigManager.sync(Reference.MOD_ID, Config.Type.INSTANCE);
        }
    }
}
