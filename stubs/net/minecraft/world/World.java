// Stand-in for Minecraft's World: blocks, entities, sounds and bolts kept readable, and a plain tick.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class World implements IBlockAccess {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	public final WorldProvider field_73011_w;
	public final List<Entity> entities = new ArrayList<>();
	/** each played sound as its arguments: player, x, y, z, sound, category, volume, pitch */
	public final List<Object[]> sounds = new ArrayList<>();
	public final List<Entity> weatherEffects = new ArrayList<>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private final GameRules gameRules = new GameRules();

	public World(int dimension, boolean isRemote) {
		field_73011_w = new WorldProvider(dimension);
		field_72995_K = isRemote;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}

	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		// Ignores flags and neighbours and always returns true; Minecraft notifies by flags and
		// returns false outside the world.
		blocks.put(pos, state);
		return true;
	}

	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<>();
		for (Entity entity : entities) {
			if (entity != except && !entity.field_70128_L && entity.func_174813_aQ().intersects(box)) {
				found.add(entity);
			}
		}
		return found;
	}

	public float func_72842_a(Vec3d point, AxisAlignedBB box) {
		int clear = 0;
		// Tests only the eight corners by stepping; Minecraft casts rays from a grid across the
		// box.
		for (int i = 0; i < 8; i++) {
			Vec3d corner = new Vec3d((i & 1) == 0 ? box.minX : box.maxX, (i & 2) == 0 ? box.minY : box.maxY, (i & 4) == 0 ? box.minZ : box.maxZ);
			boolean blocked = false;
			for (double t = 0; t <= 1 && !blocked; t += 0.01) {
				BlockPos pos = new BlockPos(corner.x + (point.x - corner.x) * t, corner.y + (point.y - corner.y) * t, corner.z + (point.z - corner.z) * t);
				blocked = func_180495_p(pos).func_185904_a() != Material.field_151579_a;
			}
			clear += blocked ? 0 : 1;
		}
		return clear / 8.0F;
	}

	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(new Object[] {player, x, y, z, sound, category, volume, pitch});
	}

	public Entity func_73045_a(int id) {
		for (Entity entity : entities) {
			if (entity.func_145782_y() == id) {
				return entity;
			}
		}
		return null;
	}

	public GameRules func_82736_K() { return gameRules; }
	public boolean func_72942_c(Entity entity) { return weatherEffects.add(entity); }

	public Explosion func_72876_a(Entity entity, double x, double y, double z, float strength, boolean damagesTerrain) {
		Explosion explosion = new Explosion(this, entity, x, y, z, strength, false, damagesTerrain);
		explosion.func_77278_a();
		explosion.func_77279_a(true);
		return explosion;
	}

	public void spawnEntity(Entity entity) {
		entities.add(entity);
		if (entity instanceof EntityPlayer) {
			field_73010_i.add((EntityPlayer) entity);
		}
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, this));
		for (Entity entity : new ArrayList<>(entities)) {
			if (!(entity instanceof EntityLivingBase) || entity.field_70128_L) {
				continue;
			}
			// Moves without block collision; Minecraft's entity update also collides, uses
			// per-block friction and runs AI.
			entity.field_70165_t += entity.field_70159_w;
			entity.field_70163_u += entity.field_70181_x;
			entity.field_70161_v += entity.field_70179_y;
			entity.field_70159_w *= 0.91;
			entity.field_70179_y *= 0.91;
			entity.field_70181_x = ((EntityLivingBase) entity).flyer ? entity.field_70181_x * 0.91 : (entity.field_70181_x - 0.08) * 0.98;
			AxisAlignedBB box = entity.func_174813_aQ();
			for (BlockPos pos : BlockPos.func_177975_b(new BlockPos(box.minX + 0.001, box.minY + 0.001, box.minZ + 0.001),
					new BlockPos(box.maxX - 0.001, box.maxY - 0.001, box.maxZ - 0.001))) {
				IBlockState state = func_180495_p(pos);
				state.func_177230_c().func_180634_a(this, pos, state, entity);
			}
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, this));
	}
}
