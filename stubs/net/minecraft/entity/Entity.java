// Stand-in for Minecraft's Entity: position, motion, riding, plain state.
package net.minecraft.entity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class Entity {
	private static int nextId;

	private final int id = nextId++;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public World field_70170_p;
	public float field_70177_z, field_70143_R;
	public boolean field_70122_E, field_70128_L, field_70133_I;
	public float width = 0.6F, height = 1.8F;
	public boolean inWater, sneaking;
	private Entity riding;

	public Entity(World world) { field_70170_p = world; }
	public boolean func_70097_a(DamageSource source, float amount) { return false; }

	/**
	 * Only sets the three coordinates, while Minecraft's version also updates previous position
	 * and rotation.
	 */
	public void func_70634_a(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public int func_145782_y() { return id; }
	public boolean func_180427_aV() { return false; }
	public double func_70011_f(double x, double y, double z) { return Math.sqrt(func_70092_e(x, y, z)); }

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public float func_70047_e() { return 0.85F * height; }

	public AxisAlignedBB func_174813_aQ() {
		return new AxisAlignedBB(field_70165_t - width / 2, field_70163_u, field_70161_v - width / 2,
				field_70165_t + width / 2, field_70163_u + height, field_70161_v + width / 2);
	}

	public boolean func_174816_a(Explosion explosion, World world, BlockPos pos, IBlockState state, float power) { return true; }

	public float func_180428_a(Explosion explosion, World world, BlockPos pos, IBlockState state) {
		return state.func_177230_c().getExplosionResistance(world, pos, this, explosion);
	}

	public Entity func_184187_bx() { return riding; }
	public void func_184210_p() { riding = null; }

	/**
	 * Always succeeds and only records the mount, unlike Minecraft, which can refuse and also adds
	 * this entity to the mount's passengers.
	 */
	public boolean func_184205_a(Entity entity, boolean force) {
		riding = entity;
		return true;
	}

	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, sound, func_184176_by(), volume, pitch);
	}

	/**
	 * Minecraft also marks the entity airborne here; this only adds motion.
	 */
	public void func_70024_g(double x, double y, double z) {
		field_70159_w += x;
		field_70181_x += y;
		field_70179_y += z;
	}

	public SoundCategory func_184176_by() { return SoundCategory.NEUTRAL; }
	public boolean func_70090_H() { return inWater; }
	public boolean func_70093_af() { return sneaking; }
	public void func_70106_y() { field_70128_L = true; }
}
