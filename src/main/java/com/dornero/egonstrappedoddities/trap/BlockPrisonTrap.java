/*
 * Trigger hands everything to BlockTrap.buildPrison at the trap's position, whose final fill also
 * overwrites the trap block itself.
 */
package com.dornero.egonstrappedoddities.trap;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockPrisonTrap extends BlockTrap {

    public BlockPrisonTrap() {
        super("prisontrap");
    }

    @Override
    protected void trigger(World world, BlockPos pos, Entity entity) {
        buildPrison(world, pos);
    }
}
