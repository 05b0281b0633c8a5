/*
 * Base for every trap block. The constructor sets material, names, sound and properties, and the
 * state hooks return fixed values, apart from the ray-trace hook, which reads uncheesableTraps.
 * Contact reaches func_180634_a, which filters calls by side and config before handing them to the
 * subclass's trigger. The static helpers fillCuboid and buildPrison rewrite blocks around the trap
 * for subclasses.
 */
package com.dornero.egonstrappedoddities.trap;

import com.dornero.egonstrappedoddities.ModConfig;
import com.dornero.egonstrappedoddities.ModCreativeTab;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class BlockTrap extends Block {

    /**
     * One name serves as both the registry name and the argument to func_149663_c.
     */
    protected BlockTrap(final String name) {
        super(Material.field_151576_e);
        this.setRegistryName(name);
        this.func_149663_c(name);
        this.func_149672_a(SoundType.field_185851_d);
        this.func_149711_c(1);
        this.func_149752_b(10);
        this.func_149715_a(0);
        this.func_149713_g(0);
        this.func_149722_s();
        this.func_149647_a(ModCreativeTab.INSTANCE);
    }

    // Voila, invisibility.
    @Override
    public boolean func_149662_c(final IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(final IBlockState state) {
        return false;
    }
    
    @Nullable
    @Override
    public AxisAlignedBB func_180646_a(final IBlockState state, final IBlockAccess world, final BlockPos pos) {
        return field_185506_k;
    }
    
    @Override
    public boolean func_176205_b(final IBlockAccess world, final BlockPos pos) {
        return true;
    }
    
    @Nullable
    @Override
    public RayTraceResult func_180636_a(final IBlockState state, final World world, final BlockPos pos, final Vec3d start, final Vec3d end) {
        // With uncheesableTraps on, this returns null for every ray. Otherwise the Block
        // superclass computes the result.
        return ModConfig.uncheesableTraps ? null : super.func_180636_a(state, world, pos, start, end);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.TRANSLUCENT;
    }

    @Override
    public void func_180634_a(final World world, final BlockPos pos, final IBlockState state, final Entity entity) {
        if (world.field_72995_K) {
            return; // Client-side
        }

        // The option is read on each contact, so toggling it changes traps already placed. When it
        // is on, only EntityPlayer instances pass.
        if (ModConfig.uncheesableTraps && !(entity instanceof EntityPlayer)) {
            return;
        }

        trigger(world, pos, entity);
    }

    /**
     * Runs only server-side, after filtering. Each implementation decides whether to replace its
     * own block.
     */
    protected abstract void trigger(World world, BlockPos pos, Entity entity);

    /**
     * Sets every position yielded by BlockPos.func_177975_b between from and to to the same state,
     * with flag 3.
     */
    protected static void fillCuboid(final World world, final BlockPos from, final BlockPos to, final IBlockState state) {
        for (final BlockPos p : BlockPos.func_177975_b(from, to)) {
            world.func_180501_a(p, state, 3);
        }
    }

    /**
     * Order matters: the wall fill spans offsets (-1,0,-1) to (1,1,1), which includes pos. The
     * interior fill must come last to reopen pos and pos.func_177984_a().
     */
    protected static void buildPrison(final World world, final BlockPos pos) {
        fillCuboid(world, pos.func_177982_a(-1, -1, -1), pos.func_177982_a(1, -1, 1), Blocks.field_150417_aV.func_176223_P()); // Floor
        fillCuboid(world, pos.func_177982_a(-1, 2, -1), pos.func_177982_a(1, 2, 1), Blocks.field_150417_aV.func_176223_P()); // Roof
        fillCuboid(world, pos.func_177982_a(-1, 0, -1), pos.func_177982_a(1, 1, 1), Blocks.field_150411_aY.func_176223_P()); // Walls
        fillCuboid(world, pos, pos.func_177984_a(), Blocks.field_150350_a.func_176223_P()); // Interior
    }
}
