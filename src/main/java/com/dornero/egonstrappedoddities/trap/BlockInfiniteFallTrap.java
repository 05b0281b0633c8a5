/*
 * Makes the same func_70634_a call as the fall trap, 100 added to field_70163_u, but it leaves the
 * trap block in place.
 */
package com.dornero.egonstrappedoddities.trap;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockInfiniteFallTrap extends BlockTrap {

    public BlockInfiniteFallTrap() {
        super("inffalltrap");
    }

    @Override
    protected void trigger(World world, BlockPos pos, Entity entity) {
        entity.func_70634_a(entity.field_70165_t, entity.field_70163_u + 100, entity.field_70161_v);
    }
}
