/*
 * Trap block that, when an entity triggers it, calls buildPrison at its position and then places
 * the Blocks.field_150356_k state two blocks above with flag 3.
 */
package com.dornero.egonstrappedoddities.trap;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockLavaPrisonTrap extends BlockTrap {

    public BlockLavaPrisonTrap() {
        super("lavaprisontrap");
    }

    @Override
    protected void trigger(World world, BlockPos pos, Entity entity) {
        buildPrison(world, pos);
        world.func_180501_a(pos.func_177981_b(2), Blocks.field_150356_k.func_176223_P(), 3); // lava on top
    }
}
