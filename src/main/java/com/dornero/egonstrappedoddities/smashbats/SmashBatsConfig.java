/*
 * Forge config for the Smash Bats, saved under the mod id's folder as "smashbats" and synced
 * during preInit.
 */
package com.dornero.egonstrappedoddities.smashbats;

import com.dornero.egonstrappedoddities.Reference;

import net.minecraftforge.common.config.Config;

/**
 * Configuration of the Smash Bats feature.
 */
@Config(modid = Reference.MOD_ID, name = Reference.MOD_ID + "/smashbats")
public class SmashBatsConfig {
    /**
     * The default false makes the riding bat refuse flying mobs. Changing it alters SmashBatItem's
     * hit check.
     */
    @Config.Name("Allow Riding Flying Mobs")
    @Config.Comment("Whether the Riding Smash Bat can mount flying mobs. Hostile ones like ghasts may not appreciate it.")
    public static boolean allowRidingFlyingMobs = false;
}
