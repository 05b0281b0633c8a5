// Stand-in for Minecraft's Block: one state, the settings that are read, the game's defaults.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
	public static final AxisAlignedBB field_185506_k = null;

	private final Material material;
	private final IBlockState state = new IBlockState() {
		public Block func_177230_c() { return Block.this; }
		public Material func_185904_a() { return material; }
	};
	public String unlocalizedName;
	public float hardness, resistance;

	public Block(Material material) { this.material = material; }

	public Block func_149663_c(String name) { unlocalizedName = "tile." + name; return this; }
	/**
	 * This and the light, opacity and creative-tab setters below ignore their argument here,
	 * unlike Minecraft, which stores each on the block.
	 */
	public Block func_149672_a(SoundType sound) { return this; }
	public Block func_149711_c(float hardness) { this.hardness = hardness; return this; }
	public Block func_149752_b(float resistance) { this.resistance = resistance * 3; return this; }
	public Block func_149715_a(float lightLevel) { return this; }
	public Block func_149713_g(int lightOpacity) { return this; }
	public Block func_149722_s() { return func_149711_c(-1); }
	public Block func_149647_a(CreativeTabs tab) { return this; }

	public boolean func_149662_c(IBlockState state) { return true; }
	public boolean func_149686_d(IBlockState state) { return true; }

	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		return new AxisAlignedBB(0, 0, 0, 1, 1, 1);
	}

	public boolean func_176205_b(IBlockAccess world, BlockPos pos) { return material == Material.field_151579_a; }

	/**
	 * Always intersects the full unit cube, unlike Minecraft, which traces the state's own
	 * bounding box.
	 */
	public RayTraceResult func_180636_a(IBlockState state, World world, BlockPos pos, Vec3d start, Vec3d end) {
		double[] from = {start.x - pos.func_177958_n(), start.y - pos.func_177956_o(), start.z - pos.func_177952_p()};
		double[] along = {end.x - start.x, end.y - start.y, end.z - start.z};
		double enter = 0, leave = 1;
		for (int i = 0; i < 3; i++) {
			if (along[i] == 0) {
				if (from[i] < 0 || from[i] > 1) {
					return null;
				}
				continue;
			}
			double a = -from[i] / along[i], b = (1 - from[i]) / along[i];
			enter = Math.max(enter, Math.min(a, b));
			leave = Math.min(leave, Math.max(a, b));
		}
		return enter > leave ? null
				: new RayTraceResult(new Vec3d(start.x + along[0] * enter, start.y + along[1] * enter, start.z + along[2] * enter), pos);
	}

	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {}
	public IBlockState func_176223_P() { return state; }

	public float getExplosionResistance(World world, BlockPos pos, Entity exploder, Explosion explosion) {
		return resistance / 5;
	}
}
