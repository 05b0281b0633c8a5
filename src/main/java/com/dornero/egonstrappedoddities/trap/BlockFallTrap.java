/*
 * Trigger replaces its own block with Blocks.field_150350_a's state, then calls func_70634_a with
 * the entity's current coordinates and 100 added to field_70163_u.
 */
package com.dornero.egonstrappedoddities.trap;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockFallTrap extends BlockTrap {

    public BlockFallTrap() {
        super("falltrap");
    }

    @Override
    protected void trigger(World world, BlockPos pos, Entity entity) {
        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        entity.func_70634_a(entity.field_70165_t, entity.field_70163_u + 100, entity.field_70161_v);
    }
}
