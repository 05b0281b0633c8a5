/*
 * Holds delayed effects per dimension and per victim entity id, and fires each one once its victim
 * reaches a ready state. track records the effect together with the attacker's id. At the end of
 * each world tick where field_72995_K is false, onWorldTick ages every entry for that dimension,
 * drops entries whose victim is missing, dead by field_70128_L or older than 200 ticks, and
 * triggers the ready ones. Unloading a world with field_72995_K false discards its dimension's
 * entries.
 */
package com.dornero.egonstrappedoddities.smashbats;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nullable;

import com.dornero.egonstrappedoddities.Reference;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber(modid = Reference.MOD_ID)
public final class SmashTracker {

    private static final int MAX_AGE_TICKS = 200;
    private static final int MIN_FLYER_AGE_TICKS = 10;
    private static final double LAUNCH_THRESHOLD = 0.1;

    /**
     * The outer key is the dimension id and the inner key is the victim's entity id, so tracking
     * the same victim again replaces its earlier entry.
     */
    private static final Map<Integer, Map<Integer, Pending>> PENDING_BY_DIMENSION = new HashMap<>();

    private SmashTracker() {
    }

    static void track(Entity victim, @Nullable Entity attacker, DelayedEffect effect) {
        // -1 stands for no attacker; the id is looked up again only when the effect fires, so the
        // effect may receive null.
        int attackerId = attacker == null ? -1 : attacker.func_145782_y();
        PENDING_BY_DIMENSION
            .computeIfAbsent(victim.field_70170_p.field_73011_w.getDimension(), dimension -> new HashMap<>())
            .put(victim.func_145782_y(), new Pending(effect, attackerId));
    }

    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        World world = event.world;
        if (event.phase != TickEvent.Phase.END || world.field_72995_K) {
            return;
        }

        Map<Integer, Pending> pending = PENDING_BY_DIMENSION.get(world.field_73011_w.getDimension());
        if (pending == null || pending.isEmpty()) {
            return;
        }

        Iterator<Map.Entry<Integer, Pending>> iterator = pending.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Pending> entry = iterator.next();
            Pending smash = entry.getValue();
            Entity victim = world.func_73045_a(entry.getKey());
            // age is bumped only while the victim still exists, so an entry whose age reaches 201
            // is dropped without firing.
            if (victim == null || victim.field_70128_L || ++smash.age > MAX_AGE_TICKS) {
                iterator.remove();
                continue;
            }
            if (smash.isReady(victim)) {
                // Removing the entry before trigger means each tracked effect fires at most once.
                iterator.remove();
                smash.effect.trigger(victim, world.func_73045_a(smash.attackerId));
            }
        }
    }

    @SubscribeEvent
    public static void onWorldUnload(WorldEvent.Unload event) {
        if (!event.getWorld().field_72995_K) {
            PENDING_BY_DIMENSION.remove(event.getWorld().field_73011_w.getDimension());
        }
    }

    private static final class Pending {

        final DelayedEffect effect;
        final int attackerId;
        int age;
        boolean launched;

        Pending(DelayedEffect effect, int attackerId) {
            this.effect = effect;
            this.attackerId = attackerId;
        }

        /**
         * Flyers are ready once age exceeds 10 and abs(field_70181_x) is below 0.1. Other victims
         * must first exceed 0.1 upward, which only sets launched that tick, then go below zero:
         * values 0.05, 0.4, 0.2, -0.1 become ready on the fourth tick.
         */
        boolean isReady(Entity victim) {
            if (FlyingMobs.isFlyer(victim)) {
                return age > MIN_FLYER_AGE_TICKS && Math.abs(victim.field_70181_x) < LAUNCH_THRESHOLD;
            }
            if (!launched) {
                launched = victim.field_70181_x > LAUNCH_THRESHOLD;
                return false;
            }
            return victim.field_70181_x < 0d;
        }
    }
}
