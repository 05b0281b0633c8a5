/*
 * Trigger fills the box from offset (-10,0,-10) to (10,10,10) with Blocks.field_150348_b's state.
 * The lower corner sits at the trap's own row, so the trap position falls inside the range.
 */
package com.dornero.egonstrappedoddities.trap;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSuffocationTrap extends BlockTrap {

    public BlockSuffocationTrap() {
        super("suffocationtrap");
    }

    @Override
    protected void trigger(World world, BlockPos pos, Entity entity) {
        fillCuboid(world, pos.func_177982_a(-10, 0, -10), pos.func_177982_a(10, 10, 10), Blocks.field_150348_b.func_176223_P());
    }
}
