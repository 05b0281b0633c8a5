// Stand-in for Minecraft's Explosion: a plain sphere of blocks, damage by distance.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class Explosion {
	public final Entity exploder;
	private final World world;
	private final double x, y, z;
	private final float size;
	private final boolean damagesTerrain;
	private final List<BlockPos> affected = new ArrayList<>();
	private final Map<EntityPlayer, Vec3d> knockback = new HashMap<>();

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean flaming, boolean damagesTerrain) {
		this.world = world;
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.damagesTerrain = damagesTerrain;
	}

	public void func_77278_a() {
		// Takes every non-air block in the sphere, ignoring the blast resistance that Minecraft's
		// rays apply.
		for (BlockPos pos : BlockPos.func_177975_b(new BlockPos(x - size, y - size, z - size), new BlockPos(x + size, y + size, z + size))) {
			double dx = pos.func_177958_n() + 0.5 - x, dy = pos.func_177956_o() + 0.5 - y, dz = pos.func_177952_p() + 0.5 - z;
			if (world.func_180495_p(pos).func_185904_a() != Material.field_151579_a && Math.sqrt(dx * dx + dy * dy + dz * dz) <= size) {
				affected.add(pos);
			}
		}
		double reach = 2 * size;
		for (Entity entity : world.func_72839_b(exploder, new AxisAlignedBB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach))) {
			double distance = entity.func_70011_f(x, y, z);
			if (entity instanceof EntityLivingBase && distance <= reach) {
				// No exposure or knockback here; Minecraft scales by block density and fills the
				// knockback map.
				entity.func_70097_a(DamageSource.func_94539_a(this), (float) ((1 - distance / reach) * 7 * reach + 1));
			}
		}
	}

	public void func_77279_a(boolean particles) {
		if (damagesTerrain) {
			for (BlockPos pos : affected) {
				world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
			}
		}
	}

	public void func_180342_d() { affected.clear(); }
	public List<BlockPos> func_180343_e() { return affected; }
	public Map<EntityPlayer, Vec3d> func_77277_b() { return knockback; }
}
