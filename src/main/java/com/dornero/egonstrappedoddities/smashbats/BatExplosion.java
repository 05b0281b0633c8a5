/*
 * Runs an explosion on the server and sends the result to players itself. The ray pass finds
 * blocks and the entity pass applies damage and knockback, both inside func_77278_a. The base
 * class then handles the affected blocks, and the packet goes out last. detonate is the only way
 * in, and it fixes the order: explode, let the base class handle the affected blocks with false,
 * clear the block list when terrain must survive, then notify clients. The block list and the
 * player knockback map are inherited state, filled by this class and read back when the packets
 * are built.
 */
package com.dornero.egonstrappedoddities.smashbats;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentProtection;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketExplosion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * A reimplementation of vanilla's explosion algorithm that collects the affected
 * blocks, damages and pushes entities, and sends the result to nearby clients itself.
 *
 * <p>The explosion never causes fire.
 */
final class BatExplosion extends Explosion {
    /** cells along each edge of the ray grid */
    private static final int RAY_GRID = 16;
    /** distance a ray advances per step */
    private static final double RAY_STEP = 0.30000001192092896;
    /** power a ray loses per step */
    private static final float RAY_DECAY = 0.22500001F;
    /** furthest squared distance at which clients receive the explosion packet (64 blocks) */
    private static final double CLIENT_RANGE_SQ = 64.0 * 64.0;

    /**
     * The constructor parameters are kept in private fields because the ray and entity passes
     * below read them directly.
     */
    private final World world;
    private final double x;
    private final double y;
    private final double z;
    private final float size;
    @Nullable
    private final Entity exploder;

    private BatExplosion(World world, @Nullable Entity exploder, double x, double y, double z,
            float size, boolean damagesTerrain) {
        // The false passed here is the fire flag, which is why this explosion never starts fires.
        super(world, exploder, x, y, z, size, false, damagesTerrain);
        this.world = world;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
    }

    /**
     * Creates and detonates the explosion on the server.
     *
     * @param damagesTerrain whether blocks are destroyed; otherwise the affected blocks are cleared before clients are notified
     */
    static void detonate(World world, @Nullable Entity exploder, double x, double y, double z,
            float size, boolean damagesTerrain) {
        // On the client-side world nothing happens, so only the server computes and broadcasts the
        // blast.
        if (world.field_72995_K) {
            return;
        }
        BatExplosion explosion = new BatExplosion(world, exploder, x, y, z, size, damagesTerrain);
        explosion.func_77278_a();
        explosion.func_77279_a(false);
        if (!damagesTerrain) {
            // Clearing the block list leaves terrain intact, and clients then get a packet with no
            // blocks.
            explosion.func_180342_d();
        }
        // send the explosion and each player's knockback to nearby clients
        explosion.notifyClients();
    }

    @Override
    public void func_77278_a() {
        // The block set is filled before entities are damaged, and it stays in the inherited list
        // for the packet.
        func_180343_e().addAll(collectBlocks());
        damageEntities();
    }

    /** Vanilla's 16x16x16 ray grid: one ray per cell on the grid's surface. */
    private Set<BlockPos> collectBlocks() {
        Set<BlockPos> blocks = new HashSet<>();
        final int last = RAY_GRID - 1;
        for (int i = 0; i < RAY_GRID; i++) {
            for (int j = 0; j < RAY_GRID; j++) {
                for (int k = 0; k < RAY_GRID; k++) {
                    boolean onSurface = i == 0 || i == last || j == 0 || j == last || k == 0 || k == last;
                    if (onSurface) {
                        castRay(i, j, k, blocks);
                    }
                }
            }
        }
        return blocks;
    }

    private void castRay(int i, int j, int k, Set<BlockPos> blocks) {
        // Maps the index range 0–15 onto −1..1, so the corner cell (0,0,0) gives the direction
        // (−1,−1,−1).
        double dx = (double) i / (RAY_GRID - 1) * 2.0 - 1.0;
        double dy = (double) j / (RAY_GRID - 1) * 2.0 - 1.0;
        double dz = (double) k / (RAY_GRID - 1) * 2.0 - 1.0;
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // The direction is normalised, then scaled to one step. For the corner ray the length is
        // about 1.732, so each component becomes about −0.173.
        dx = dx / length * RAY_STEP;
        dy = dy / length * RAY_STEP;
        dz = dz / length * RAY_STEP;
        // Starting power varies randomly between 0.7 and 1.3 times the size. For size 2 that is
        // 1.4 to 2.6.
        float power = size * (0.7F + world.field_73012_v.nextFloat() * 0.6F);
        double px = x;
        double py = y;
        double pz = z;
        // Each step costs RAY_DECAY. Starting from 2.0 through blocks of material field_151579_a
        // only, a ray takes 9 steps, about 2.7 blocks.
        for (; power > 0.0F; power -= RAY_DECAY) {
            BlockPos pos = new BlockPos(px, py, pz);
            IBlockState state = world.func_180495_p(pos);
            if (state.func_185904_a() != Material.field_151579_a) {
                // A block of resistance 1 costs a further (1 + 0.3) × 0.3 = 0.39 power.
                power -= (resistanceAt(pos, state) + 0.3F) * 0.3F;
            }
            // Only positions reached with power still left are kept. An exploder, when present,
            // can reject each position.
            if (power > 0.0F && (exploder == null || exploder.func_174816_a(this, world, pos, state, power))) {
                blocks.add(pos);
            }
            px += dx;
            py += dy;
            pz += dz;
        }
    }

    /** Block resistance as vanilla computes it, deferring to the exploder when there is one. */
    private float resistanceAt(BlockPos pos, IBlockState state) {
        // With no exploder, resistance comes from the block itself, with a null entity.
        return exploder != null
                ? exploder.func_180428_a(this, world, pos, state)
                : state.func_177230_c().getExplosionResistance(world, pos, null, this);
    }

    private void damageEntities() {
        // Entities up to twice the size away are affected. For size 2 that is 4 blocks.
        final float diameter = size * 2.0F;
        // The search box is widened by one extra block and floored on every side.
        AxisAlignedBB area = new AxisAlignedBB(
                MathHelper.func_76128_c(x - diameter - 1.0D),
                MathHelper.func_76128_c(y - diameter - 1.0D),
                MathHelper.func_76128_c(z - diameter - 1.0D),
                MathHelper.func_76128_c(x + diameter + 1.0D),
                MathHelper.func_76128_c(y + diameter + 1.0D),
                MathHelper.func_76128_c(z + diameter + 1.0D));
        Vec3d center = new Vec3d(x, y, z);
        for (Entity entity : world.func_72839_b(exploder, area)) {
            if (entity.func_180427_aV()) {
                continue;
            }
            // Distance is normalised to the 0..1 range. An entity 2 blocks from a size 2 blast
            // gives 0.5, and anything past 1 is skipped.
            double distance = entity.func_70011_f(x, y, z) / diameter;
            if (distance > 1.0D) {
                continue;
            }
            double dx = entity.field_70165_t - x;
            double dy = entity.field_70163_u + entity.func_70047_e() - y;
            double dz = entity.field_70161_v - z;
            double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
            // An entity exactly at the centre has no push direction. It is skipped entirely rather
            // than divided by zero.
            if (length != 0.0D) {
                dx /= length;
                dy /= length;
                dz /= length;
                // Impact scales the closeness by the value from func_72842_a for the entity's
                // bounding box.
                double impact = (1.0D - distance) * world.func_72842_a(center, entity.func_174813_aQ());
                // With distance 0.5, a value of 1 and diameter 4: impact is 0.5, so (0.25 + 0.5) /
                // 2 × 7 × 4 + 1 = 11.5, truncated to 11.
                float damage = (int) ((impact * impact + impact) / 2.0D * 7.0D * diameter + 1.0D);
                /* explosion damage attributed to this blast */
                entity.func_70097_a(DamageSource.func_94539_a(this), damage);
                // Living entities pass the impact through EnchantmentProtection before it is used
                // as push. Other entities use the raw impact.
                double push = entity instanceof EntityLivingBase
                        ? EnchantmentProtection.func_92092_a((EntityLivingBase) entity, impact)
                        : impact;
                entity.field_70159_w += dx * push;
                entity.field_70181_x += dy * push;
                entity.field_70179_y += dz * push;
                if (entity instanceof EntityPlayer) {
                    EntityPlayer player = (EntityPlayer) entity;
                    if (!player.func_175149_v() && (!player.func_184812_l_() || !player.field_71075_bZ.field_75100_b)) {
                        // Qualifying players get their unscaled knockback recorded. notifyClients
                        // sends it to that player.
                        func_77277_b().put(player, new Vec3d(dx * impact, dy * impact, dz * impact));
                    }
                }
            }
        }
    }

    private void notifyClients() {
        for (EntityPlayer player : world.field_73010_i) {
            // Only server players closer than 64 blocks get the packet. Players missing from the
            // knockback map get null knockback.
            if (player instanceof EntityPlayerMP && player.func_70092_e(x, y, z) < CLIENT_RANGE_SQ) {
                ((EntityPlayerMP) player).field_71135_a.func_147359_a(new SPacketExplosion(
                        x, y, z, size, func_180343_e(), func_77277_b().get(player)));
            }
        }
    }
}
