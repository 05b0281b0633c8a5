/*
 * Drives the smash bats end to end: each test gets a fresh server world with a player and a mob, a
 * hit gives the player a new bat and attacks, and effects are read back from entity fields,
 * recorded sounds, explosion packets and weather effects. Delayed effects, such as the creeper
 * bat's blast and the thunder bat's strike, are observed by ticking the world, and the helpers put
 * the player back between hits so one test can chain several.
 */
package com.dornero.egonstrappedoddities.smashbats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import com.dornero.egonstrappedoddities.Host;

import org.junit.After;
import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.SPacketExplosion;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

/** A player hitting mobs with the bats in a server world, and the world ticking on. */
public class SmashBatTest {
    /**
     * JUnit builds a new instance per test, so each test starts with its own world; false makes it
     * a server world, while the client test passes true.
     */
    private final World world = new World(0, false);
    /**
     * Stands at the origin, two blocks from the mob along z.
     */
    private final EntityPlayerMP player = spawn(new EntityPlayerMP(world));
    private final EntityLivingBase mob = spawn(new EntityLivingBase(world));
    /**
     * Every packet the server sends this player lands in this list; nextExplosion watches its
     * size.
     */
    private final List<Packet<?>> packets = player.field_71135_a.packets;

    @After
    public void defaults() {
        // The flag is static, so it is reset after each test to keep
        // flyersAreRiddenOnlyWhenAllowed from leaking into others.
        SmashBatsConfig.allowRidingFlyingMobs = false;
    }

    private static <T extends Entity> T spawn(T entity) {
        // Players go to (0,64,0) and everything else to (0,64,2), so a target is two blocks along
        // z from the attacker.
        entity.func_70634_a(0, 64, entity instanceof EntityPlayerMP ? 0 : 2);
        // On the ground, so a plain hit is not critical; criticalHitLaunchesHigherAndLouder clears
        // this to make one.
        entity.field_70122_E = true;
        // Spawns into the entity's own world, which lets tests place targets in a second world.
        entity.field_70170_p.spawnEntity(entity);
        return entity;
    }

    /** The player, back on its feet at the origin, hits target with a new bat. */
    private ItemStack hit(String bat, Entity target) {
        // Earlier hits may have launched, mounted or knocked back the player, so it is put back at
        // the origin with no vertical motion before each swing.
        player.func_70634_a(0, 64, 0);
        player.field_70181_x = 0;
        // A fresh stack per hit, so stack.damage counts only this one attack's durability cost.
        player.mainHand = new ItemStack(Host.<Item>entry("items", bat));
        player.attack(target);
        return player.mainHand;
    }

    private static void tick(World world, int times) {
        for (int i = 0; i < times; i++) {
            world.tick();
        }
    }

    /** Ticks until the player is sent an explosion, at most 60 times. */
    private SPacketExplosion nextExplosion() {
        // Remembers how many packets were already sent, then ticks until one more arrives or 60
        // ticks pass; the new packet is cast without a check, so anything other than an explosion
        // there fails the test.
        int sent = packets.size();
        for (int i = 0; i < 60 && packets.size() == sent; i++) {
            world.tick();
        }
        // null means no packet within 60 ticks, which tests use to show a blast did not happen.
        return packets.size() == sent ? null : (SPacketExplosion) packets.get(sent);
    }

    private Object[] lastSound() {
        // Each entry holds the sound call's arguments in order, so index 4 is the sound event and
        // index 6 the volume, as Entity's sound helper passes them.
        return world.sounds.get(world.sounds.size() - 1);
    }

    @Test
    public void attackDamageIsTwoPlusBonusInTheMainHandOnly() {
        // Parallel arrays: damage[i] is the main-hand attack modifier expected for bats[i], 2 for
        // every bat but iron, golden and diamond.
        String[] bats = {"wooden", "iron", "golden", "diamond", "blast", "creeper", "riding", "thunder"};
        int[] damage = {2, 3, 4, 5, 2, 2, 2, 2};
        for (int i = 0; i < bats.length; i++) {
            Item bat = Host.entry("items", bats[i] + "_smash_bat");
            Collection<AttributeModifier> modifiers = bat.func_111205_h(EntityEquipmentSlot.MAINHAND).get("generic.attackDamage");
            // Exactly one attack modifier in the main hand and none in the off hand, so a bat adds
            // damage only when swung from the main hand.
            assertEquals(1, modifiers.size());
            assertEquals(damage[i], modifiers.iterator().next().amount, 0);
            assertTrue(bat.func_111205_h(EntityEquipmentSlot.OFFHAND).isEmpty());
        }
        hit("diamond_smash_bat", mob);
        // The hit deals 6, one more than the diamond modifier of 5, and is not critical because
        // the player is on the ground.
        assertEquals(6, mob.lastDamage, 0);
    }

    @Test
    public void hitLaunchesAlongFacingWithTheBatsSound() {
        // Yaw 90 faces negative x, so the whole horizontal launch goes there: x motion -2, z left
        // at 0, and 0.6 upward.
        player.field_70177_z = 90;
        ItemStack stack = hit("wooden_smash_bat", mob);
        assertEquals(-2, mob.field_70159_w, 1e-9);
        assertEquals(0.6, mob.field_70181_x, 1e-6);
        assertEquals(0, mob.field_70179_y, 1e-9);
        assertTrue(mob.field_70133_I);
        // The sound plays at the attacker's position (0,64,0) with no player excluded, and it is
        // the bat's own sound event.
        assertEquals(Arrays.asList(null, 0.0, 64.0, 0.0, Host.<Object>entry("sound events", "smashbat.wooden")),
                Arrays.asList(lastSound()).subList(0, 5));
        // A plain hit plays at volume 0.75.
        assertEquals(0.75F, lastSound()[6]);
        // No critical hit is recorded while the player stands on the ground.
        assertTrue(player.criticalHits.isEmpty());
        // A wooden bat hit costs one durability point.
        assertEquals(1, stack.damage);
    }

    @Test
    public void criticalHitLaunchesHigherAndLouder() {
        // A fall distance above zero while off the ground is what makes this swing critical.
        player.field_70143_R = 1;
        player.field_70122_E = false;
        hit("diamond_smash_bat", mob);
        // 3.96 upward: 0.22 × 12, times 1.5 for the critical hit.
        assertEquals(0.22 * 12 * 1.5, mob.field_70181_x, 1e-5);
        // Volume rises from 0.75 to 1.0, and the critical hit is recorded against the mob.
        assertEquals(1.0F, lastSound()[6]);
        assertEquals(Collections.singletonList(mob), player.criticalHits);
    }

    @Test
    public void ridingBatRidesTheTargetOrDismountsIt() {
        // A riding bat mounts the attacker on the target.
        hit("riding_smash_bat", mob);
        assertSame(mob, player.func_184187_bx());
        // Dismount first, so the second hit starts unmounted.
        player.func_184210_p();
        EntityLivingBase rider = spawn(new EntityLivingBase(world));
        // rider now sits on mob; hitting a target that is already riding something knocks it off
        // instead, and the attacker mounts nothing.
        rider.func_184205_a(mob, true);
        hit("riding_smash_bat", rider);
        assertNull(rider.func_184187_bx());
        assertNull(player.func_184187_bx());
    }

    @Test
    public void flyersAreRiddenOnlyWhenAllowed() {
        EntityBat bat = spawn(new EntityBat(world));
        // With allowRidingFlyingMobs off, a flying target cancels the whole hit effect: no mount,
        // no launch and no durability spent.
        ItemStack stack = hit("riding_smash_bat", bat);
        assertNull(player.func_184187_bx());
        assertEquals(0, bat.field_70181_x, 0);
        assertEquals(0, stack.damage);
        // Once allowed, the same bat hitting the same flyer carries the player.
        SmashBatsConfig.allowRidingFlyingMobs = true;
        hit("riding_smash_bat", bat);
        assertSame(bat, player.func_184187_bx());
    }

    @Test
    public void blastBatExplodesAtTheAttackerSparingTerrain() {
        // A block one step along x beside the attacker must survive, showing the blast spares
        // terrain.
        world.func_180501_a(new BlockPos(1, 64, 0), Blocks.field_150348_b.func_176223_P(), 3);
        // near stands three blocks from the attacker along negative z and must be pushed further
        // that way; far, 100 away, must get no explosion packet at all.
        EntityPlayerMP near = spawn(new EntityPlayerMP(world));
        near.func_70634_a(0, 64, -3);
        EntityPlayerMP far = spawn(new EntityPlayerMP(world));
        far.func_70634_a(0, 64, 100);
        ItemStack stack = hit("blast_smash_bat", mob);
        // The mob takes explosion damage credited to the player, while the player, at the centre,
        // takes none.
        assertSame(player, mob.lastDamageSource.entity);
        assertEquals("explosion", mob.lastDamageSource.type);
        assertNull(player.lastDamageSource);
        assertSame(Blocks.field_150348_b, world.func_180495_p(new BlockPos(1, 64, 0)).func_177230_c());
        // Both close players receive exactly one explosion packet, and it lists no broken blocks.
        for (EntityPlayerMP client : Arrays.asList(player, near)) {
            assertEquals(1, client.field_71135_a.packets.size());
            assertTrue(((SPacketExplosion) client.field_71135_a.packets.get(0)).blocks.isEmpty());
        }
        // Pushed away from the blast centre at the origin, both in the packet's knockback and in
        // its own motion.
        assertTrue(((SPacketExplosion) near.field_71135_a.packets.get(0)).knockback.z < 0);
        assertTrue(near.field_70179_y < 0);
        assertTrue(far.field_71135_a.packets.isEmpty());
        assertSame(SoundEvents.field_187727_dV, lastSound()[4]);
        // A blast hit costs two durability points.
        assertEquals(2, stack.damage);
    }

    @Test
    public void creeperBatPrimesAndBlastsOnceBelowTheFallingTarget() {
        hit("creeper_smash_bat", mob);
        // The first sound recorded is the priming sound, played at the moment of the hit.
        assertSame(SoundEvents.field_187572_ar, world.sounds.get(0)[4]);
        // Within 60 ticks one explosion fires two blocks below the target's height at that moment;
        // the target has been launched above y 66 by then, so the blast follows it up.
        SPacketExplosion blast = nextExplosion();
        assertTrue(blast.y > 66);
        assertEquals(mob.field_70163_u - 2, blast.y, 1e-9);
        // Strength 2, with the damage credited to the player.
        assertEquals(2, blast.strength, 0);
        assertSame(player, mob.lastDamageSource.entity);
        // A second wait of 60 ticks finds nothing, so the blast happens once.
        assertNull(nextExplosion());
        world.sounds.clear();
        // Against a blaze only one sound is played in all.
        hit("creeper_smash_bat", spawn(new EntityBlaze(world)));
        assertEquals(1, world.sounds.size());
    }

    @Test
    public void creeperTargetExplodesByPowerAndMobGriefingUnlessInWater() {
        EntityCreeper creeper = spawn(new EntityCreeper(world));
        // An unpowered creeper hit this way explodes at strength 3, breaks blocks and dies.
        hit("creeper_smash_bat", creeper);
        SPacketExplosion blast = nextExplosion();
        assertEquals(3, blast.strength, 0);
        assertFalse(blast.blocks.isEmpty());
        assertTrue(creeper.field_70128_L);
        EntityCreeper powered = spawn(new EntityCreeper(world));
        // A powered creeper doubles the strength to 6.
        powered.powered = true;
        hit("creeper_smash_bat", powered);
        assertEquals(6, nextExplosion().strength, 0);
        // With the mobGriefing rule false the blast still happens but breaks no blocks; the rule
        // stays false for the rest of this test only.
        world.func_82736_K().values.put("mobGriefing", false);
        hit("creeper_smash_bat", spawn(new EntityCreeper(world)));
        assertTrue(nextExplosion().blocks.isEmpty());
        EntityCreeper wet = spawn(new EntityCreeper(world));
        // A creeper in water does not explode within 60 ticks and stays alive.
        wet.inWater = true;
        hit("creeper_smash_bat", wet);
        assertNull(nextExplosion());
        assertFalse(wet.field_70128_L);
    }

    @Test
    public void thunderBatStrikesAFlyerOnceAfterTenTicksWhenSlow() {
        EntityBat bat = spawn(new EntityBat(world));
        hit("thunder_smash_bat", bat);
        // The launch gave the bat speed; zeroing its vertical motion makes it slow enough for the
        // strike.
        bat.field_70181_x = 0;
        // Nothing in the first ten ticks; the strike comes on the eleventh.
        tick(world, 10);
        assertTrue(world.weatherEffects.isEmpty());
        world.tick();
        assertEquals(1, world.weatherEffects.size());
        // The bolt lands at the bat's current height.
        assertEquals(bat.field_70163_u, world.weatherEffects.get(0).field_70163_u, 0);
        // Five more ticks add no second bolt, so the effect is removed once it fires.
        tick(world, 5);
        assertEquals(1, world.weatherEffects.size());
    }

    @Test
    public void pendingEffectsAreDroppedForDeadTargetsAfterTwoHundredTicksAndOnUnload() {
        // A target killed after the hit has its pending strike discarded on the next tick;
        // reviving it afterwards shows the entry is gone, not just skipped.
        EntityLivingBase dead = spawn(new EntityLivingBase(world));
        hit("thunder_smash_bat", dead);
        dead.func_70106_y();
        world.tick();
        dead.field_70128_L = false;
        // mob is kept still for 201 ticks, past 200, then moved for 40, and no bolt comes, so the
        // stale effect was dropped.
        hit("thunder_smash_bat", mob);
        mob.field_70181_x = 0;
        tick(world, 201);
        mob.field_70181_x = 1;
        tick(world, 40);
        assertTrue(world.weatherEffects.isEmpty());
        // One pending effect in each world; unloading the first world drops only its own, so the
        // other world's target is still struck within 40 ticks.
        World other = new World(1, false);
        hit("thunder_smash_bat", spawn(new EntityLivingBase(other)));
        hit("thunder_smash_bat", spawn(new EntityLivingBase(world)));
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(world));
        tick(world, 40);
        assertTrue(world.weatherEffects.isEmpty());
        tick(other, 40);
        assertEquals(1, other.weatherEffects.size());
    }

    @Test
    public void clientWorldLaunchesNothingButChargesDurability() {
        // A remote world: nothing is spawned, and the hit produces neither launch nor sound, yet
        // the creeper bat's two durability points are still charged.
        World client = new World(0, true);
        EntityPlayerMP clientPlayer = new EntityPlayerMP(client);
        EntityLivingBase target = new EntityLivingBase(client);
        clientPlayer.mainHand = new ItemStack(Host.<Item>entry("items", "creeper_smash_bat"));
        clientPlayer.attack(target);
        assertEquals(0, target.field_70181_x, 0);
        assertTrue(client.sounds.isEmpty());
        assertEquals(2, clientPlayer.mainHand.damage);
    }
}
