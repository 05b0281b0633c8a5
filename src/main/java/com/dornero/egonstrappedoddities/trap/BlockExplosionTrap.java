/*
 * A hidden trap block that, when set off, removes itself and then blows up where it stood,
 * damaging terrain.
 */
package com.dornero.egonstrappedoddities.trap;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockExplosionTrap extends BlockTrap {

    public BlockExplosionTrap() {
        super("explosiontrap");
    }

    /**
     * For pos (0,64,0) the blast is centred at (0.5,64.5,0.5); TrapTest shows it breaking a block
     * three along x while one five along survives.
     */
    @Override
    protected void trigger(World world, BlockPos pos, Entity entity) {
        // Replaced first so the trap fires only once.
        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        // TNT's strength at the block's centre, damaging terrain; no exploder, so the victim is
        // not spared.
        world.func_72876_a(null, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, 4.0F, true);
    }
}
