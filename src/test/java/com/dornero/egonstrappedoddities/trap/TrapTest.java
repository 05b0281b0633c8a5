/*
 * Sets off every trap in a fresh server world and checks what it leaves: the trap is placed at
 * (0,64,0), an entity is put inside it and spawned, one tick runs, and the test then counts blocks
 * in boxes around the trap or inspects the entity. It also covers the uncheesable-traps option,
 * the client world, and the block properties that keep a trap out of sight and walkable.
 */
package com.dornero.egonstrappedoddities.trap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import com.dornero.egonstrappedoddities.Host;
import com.dornero.egonstrappedoddities.ModConfig;

import org.junit.After;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/** Each trap set off as a player sets it off: placed, walked into, one world tick. */
public class TrapTest {
    /**
     * Not final because clientWorldNeverSetsTrapsOff swaps in a client world before anything is
     * placed.
     */
    private World world = new World(0, false);
    /**
     * Every trap sits here; at() and the box corners are offsets from it.
     */
    private final BlockPos pos = new BlockPos(0, 64, 0);

    @After
    public void defaults() {
        // The option is static, so it is reset to keep one test turning it off from changing
        // another.
        ModConfig.uncheesableTraps = true;
    }

    private <T extends Entity> T walkInto(String trap, T entity) {
        // Placed before the entity arrives, so the single tick below is the first chance for the
        // trap to fire.
        world.func_180501_a(pos, Host.<Block>entry("blocks", trap).func_176223_P(), 3);
        // The centre of the trap block at floor level, so the entity stands inside it.
        entity.func_70634_a(0.5, 64, 0.5);
        world.spawnEntity(entity);
        world.tick();
        return entity;
    }

    private EntityPlayerMP walkInto(String trap) {
        return walkInto(trap, new EntityPlayerMP(world));
    }

    private Block at(int x, int y, int z) {
        return world.func_180495_p(pos.func_177982_a(x, y, z)).func_177230_c();
    }

    /**
     * Counts matching blocks in the box with both corners included, e.g. (-3,0,-3) to (3,0,3)
     * covers 7 × 7 = 49 positions.
     */
    private int count(Block block, BlockPos from, BlockPos to) {
        int count = 0;
        for (BlockPos p : BlockPos.func_177975_b(from, to)) {
            count += world.func_180495_p(p).func_177230_c() == block ? 1 : 0;
        }
        return count;
    }

    @Test
    public void deathTrap() {
        EntityPlayerMP player = walkInto("deathtrap");
        // The death trap removes itself, deals the largest float damage with one fixed damage
        // source, kills the player and sends exactly one chat message.
        assertSame(Blocks.field_150350_a, at(0, 0, 0));
        assertSame(DamageSource.field_76380_i, player.lastDamageSource);
        assertEquals(Float.MAX_VALUE, player.lastDamage, 0);
        assertTrue(player.field_70128_L);
        assertEquals(Collections.singletonList("Oops! You walked into a Death Trap!"), player.messages);
    }

    @Test
    public void explosionTrap() {
        // Blocks three and five along x measure the blast radius: the nearer one is destroyed, the
        // farther one survives.
        world.func_180501_a(pos.func_177982_a(3, 0, 0), Blocks.field_150348_b.func_176223_P(), 3);
        world.func_180501_a(pos.func_177982_a(5, 0, 0), Blocks.field_150348_b.func_176223_P(), 3);
        EntityPlayerMP player = walkInto("explosiontrap");
        assertEquals("explosion", player.lastDamageSource.type);
        assertSame(Blocks.field_150350_a, at(0, 0, 0));
        assertSame(Blocks.field_150350_a, at(3, 0, 0));
        assertSame(Blocks.field_150348_b, at(5, 0, 0));
    }

    @Test
    public void fallTrap() {
        // The player is lifted 100 blocks, from 64 to 164, and the trap is used up.
        assertEquals(164, walkInto("falltrap").field_70163_u, 0);
        assertSame(Blocks.field_150350_a, at(0, 0, 0));
    }

    @Test
    public void infiniteFallTrapStaysAndLiftsAgain() {
        // Unlike the fall trap, this one stays: putting the player back inside and ticking again
        // lifts it to 164 a second time.
        EntityPlayerMP player = walkInto("inffalltrap");
        assertEquals(164, player.field_70163_u, 0);
        player.func_70634_a(0.5, 64, 0.5);
        player.field_70181_x = 0;
        world.tick();
        assertEquals(164, player.field_70163_u, 0);
    }

    @Test
    public void fireTrap() {
        walkInto("firetrap");
        // 25 fires in a 7 × 7 layer, one at the corner (2,0,-2), is what a 5 × 5 square around the
        // trap gives, with nothing at distance 3.
        assertEquals(25, count(Blocks.field_150480_ab, pos.func_177982_a(-3, 0, -3), pos.func_177982_a(3, 0, 3)));
        assertSame(Blocks.field_150480_ab, at(2, 0, -2));
    }

    @Test
    public void lavaTrap() {
        walkInto("lavatrap");
        // The trap goes, and the 9 × 3 × 9 box holds exactly 49 lava blocks, one of them at
        // (-3,-1,3).
        assertSame(Blocks.field_150350_a, at(0, 0, 0));
        assertEquals(49, count(Blocks.field_150353_l, pos.func_177982_a(-4, -1, -4), pos.func_177982_a(4, 1, 4)));
        assertSame(Blocks.field_150353_l, at(-3, -1, 3));
    }

    private void assertPrison(Block roofCentre) {
        // Checks a 3 × 3 cell around the trap: a full floor of 9 below, a roof of 9 two layers up
        // whose centre may differ, and walls of 16, the 18 cells of the two middle layers minus
        // the two open ones the entity stands in.
        assertEquals(9, count(Blocks.field_150417_aV, pos.func_177982_a(-1, -1, -1), pos.func_177982_a(1, -1, 1)));
        assertEquals(roofCentre == Blocks.field_150417_aV ? 9 : 8, count(Blocks.field_150417_aV, pos.func_177982_a(-1, 2, -1), pos.func_177982_a(1, 2, 1)));
        assertSame(roofCentre, at(0, 2, 0));
        assertEquals(16, count(Blocks.field_150411_aY, pos.func_177982_a(-1, 0, -1), pos.func_177982_a(1, 1, 1)));
        assertSame(Blocks.field_150350_a, at(0, 0, 0));
        assertSame(Blocks.field_150350_a, at(0, 1, 0));
    }

    @Test
    public void prisonTrap() {
        walkInto("prisontrap");
        // The plain prison's roof centre matches the rest, so all 9 roof cells are the same block.
        assertPrison(Blocks.field_150417_aV);
    }

    @Test
    public void lavaPrisonTrap() {
        walkInto("lavaprisontrap");
        // The lava prison puts a different block in the roof centre, leaving 8 of the roof block.
        assertPrison(Blocks.field_150356_k);
    }

    @Test
    public void suffocationTrap() {
        walkInto("suffocationtrap");
        // 4851 = 21 × 11 × 21: a block ±10 around the trap in x and z, 11 layers high, inside a
        // box one wider on every side, with (-10,10,10) at a top corner.
        assertEquals(4851, count(Blocks.field_150348_b, pos.func_177982_a(-11, -1, -11), pos.func_177982_a(11, 11, 11)));
        assertSame(Blocks.field_150348_b, at(-10, 10, 10));
    }

    @Test
    public void voidTrap() {
        // Blocks at heights 0, 200 and 255 in the trap's column and one beside it at height 0; the
        // trap must clear the whole column from 0 to 255 and nothing next to it.
        for (int y : new int[] {0, 200, 255}) {
            world.func_180501_a(new BlockPos(0, y, 0), Blocks.field_150348_b.func_176223_P(), 3);
        }
        world.func_180501_a(new BlockPos(1, 0, 0), Blocks.field_150348_b.func_176223_P(), 3);
        walkInto("voidtrap");
        assertEquals(0, count(Blocks.field_150348_b, new BlockPos(0, 0, 0), new BlockPos(0, 255, 0)));
        assertSame(Blocks.field_150348_b, world.func_180495_p(new BlockPos(1, 0, 0)).func_177230_c());
    }

    @Test
    public void onlyPlayersSetTrapsOffWhileUncheesable() {
        // While the option is on, a creeper in the death trap is unharmed and the trap stays.
        EntityCreeper creeper = walkInto("deathtrap", new EntityCreeper(world));
        assertFalse(creeper.field_70128_L);
        assertSame(ModTraps.ALL[0], at(0, 0, 0));
        // Switching the option off lets the very next tick fire the trap on the creeper still
        // inside it.
        ModConfig.uncheesableTraps = false;
        world.tick();
        assertTrue(creeper.field_70128_L);
        assertSame(Blocks.field_150350_a, at(0, 0, 0));
    }

    @Test
    public void clientWorldNeverSetsTrapsOff() {
        world = new World(0, true);
        // A player in a remote world does not set the trap off, and the trap stays in place.
        assertFalse(walkInto("deathtrap").field_70128_L);
        assertSame(ModTraps.ALL[0], at(0, 0, 0));
    }

    @Test
    public void trapIsHiddenAndPassable() {
        BlockTrap trap = ModTraps.ALL[0];
        // A ray straight through the trap block at mid height, from one side to past the other.
        Vec3d start = new Vec3d(-1, 64.5, 0.5);
        Vec3d end = new Vec3d(2, 64.5, 0.5);
        // Rays pass through while the option is on, but hit the block once it is off.
        assertNull(trap.func_180636_a(trap.func_176223_P(), world, pos, start, end));
        ModConfig.uncheesableTraps = false;
        assertNotNull(trap.func_180636_a(trap.func_176223_P(), world, pos, start, end));
        // Each of these differs from the Block defaults of true, true, a full unit box and SOLID,
        // and the passability check gives true.
        assertFalse(trap.func_149662_c(trap.func_176223_P()));
        assertFalse(trap.func_149686_d(trap.func_176223_P()));
        assertNull(trap.func_180646_a(trap.func_176223_P(), world, pos));
        assertTrue(trap.func_176205_b(world, pos));
        assertSame(BlockRenderLayer.TRANSLUCENT, trap.func_180664_k());
    }
}
