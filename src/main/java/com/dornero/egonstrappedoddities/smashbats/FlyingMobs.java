/*
 * Tells the smash bats whether a mob counts as flying: any EntityFlying, plus bats, blazes and
 * parrots.
 */
package com.dornero.egonstrappedoddities.smashbats;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityFlying;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityParrot;

/**
 * Decides which mobs count as flying for the smash bats.
 */
final class FlyingMobs {
    private FlyingMobs() {}

    /**
     * Bats, blazes and parrots are listed separately because the EntityFlying check does not cover
     * them.
     */
    static boolean isFlyer(Entity entity) {
        return entity instanceof EntityFlying
                || entity instanceof EntityBat
                || entity instanceof EntityBlaze
                || entity instanceof EntityParrot;
    }
}
