/*
 * Trigger replaces its own block first, then fills offsets (-3,-1,-3) to (3,-1,3) with
 * Blocks.field_150353_l's state. The y offset of -1 on both corners keeps that fill off the trap's
 * own row.
 */
package com.dornero.egonstrappedoddities.trap;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockLavaTrap extends BlockTrap {

    public BlockLavaTrap() {
        super("lavatrap");
    }

    @Override
    protected void trigger(World world, BlockPos pos, Entity entity) {
        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        fillCuboid(world, pos.func_177982_a(-3, -1, -3), pos.func_177982_a(3, -1, 3), Blocks.field_150353_l.func_176223_P());
    }
}
