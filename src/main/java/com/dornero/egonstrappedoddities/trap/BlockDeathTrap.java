/*
 * Single-use trap: trigger first replaces its own block with Blocks.field_150350_a's state, then
 * calls func_70097_a on the entity with DamageSource.field_76380_i and Float.MAX_VALUE.
 */
package com.dornero.egonstrappedoddities.trap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class BlockDeathTrap extends BlockTrap {

    public BlockDeathTrap() {
        super("deathtrap");
    }

    @Override
    protected void trigger(World world, BlockPos pos, Entity entity) {
        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        entity.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
        // Non-players get no message; a non-player reaches this point only when uncheesableTraps
        // is false, since BlockTrap filters them out otherwise.
        if (entity instanceof EntityPlayer) {
            ((EntityPlayer) entity).func_146105_b(new TextComponentString("Oops! You walked into a Death Trap!"), false);
        }
    }
}
