package com.dornero.egonstrappedoddities.smashbats;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.world.World;

/**
 * Delayed abilities of the smash bats, triggered for a tracked victim and its attacker.
 */
enum DelayedEffect {
    /**
     * Explodes at the victim unless it is in water: a creeper blows up like a creeper
     * and is removed, any other victim gets a small blast below it.
     */
    CREEPER {
        @Override
        void trigger(Entity victim, @Nullable Entity attacker) {
            // A victim in water is spared entirely; neither branch runs.
            if (victim.func_70090_H()) {
                return;
            }
            World world = victim.field_70170_p;
            if (victim instanceof EntityCreeper) {
                EntityCreeper creeper = (EntityCreeper) victim;
                // Terrain damage follows the mobGriefing rule; with it off the blast still hurts
                // entities but clears its block list.
                boolean griefing = world.func_82736_K().func_82766_b("mobGriefing");
                // The radius doubles to 6 when this check passes.
                float radius = creeper.func_70830_n() ? 6.0F : 3.0F;
                // No exploder is passed, so no entity can veto blocks and resistance comes from
                // the blocks themselves.
                BatExplosion.detonate(world, null,
                        victim.field_70165_t, victim.field_70163_u, victim.field_70161_v, radius, griefing);
                // Removed after its own blast, as a creeper would be.
                creeper.func_70106_y();
            } else {
                /* other victims: a small blast two blocks below, credited to the attacker */
                BatExplosion.detonate(world, attacker,
                        victim.field_70165_t, victim.field_70163_u - 2, victim.field_70161_v, 2.0F, false);
            }
        }
    },
    /** Strikes the victim with lightning. */
    THUNDER {
        @Override
        void trigger(Entity victim, @Nullable Entity attacker) {
            victim.field_70170_p.func_72942_c(new EntityLightningBolt(
                    victim.field_70170_p, victim.field_70165_t, victim.field_70163_u, victim.field_70161_v, false));
        }
    };

    /**
     * Runs the ability for the given victim.
     *
     * @param attacker the entity that hit the victim, may be {@code null}
     */
    abstract void trigger(Entity victim, @Nullable Entity attacker);
}
