/*
 * Trigger calls fillCuboid with Blocks.field_150480_ab's state between offsets (-2,0,-2) and
 * (2,0,2) of the trap, so both corners keep the trap's own height.
 */
package com.dornero.egonstrappedoddities.trap;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockFireTrap extends BlockTrap {

    public BlockFireTrap() {
        super("firetrap");
    }

    @Override
    protected void trigger(World world, BlockPos pos, Entity entity) {
        fillCuboid(world, pos.func_177982_a(-2, 0, -2), pos.func_177982_a(2, 0, 2), Blocks.field_150480_ab.func_176223_P());
    }
}
