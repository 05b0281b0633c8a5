/*
 * Trigger fills the column at the trap's func_177958_n and func_177952_p values, from y 0 through
 * 255, with Blocks.field_150350_a's state. The trap's own position lies in that column.
 */
package com.dornero.egonstrappedoddities.trap;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockVoidTrap extends BlockTrap {

    public BlockVoidTrap() {
        super("voidtrap");
    }

    @Override
    protected void trigger(World world, BlockPos pos, Entity entity) {
        fillCuboid(world, new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p()), new BlockPos(pos.func_177958_n(), 255, pos.func_177952_p()), Blocks.field_150350_a.func_176223_P());
    }
}
