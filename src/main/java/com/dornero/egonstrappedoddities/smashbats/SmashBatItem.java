package com.dornero.egonstrappedoddities.smashbats;

import com.dornero.egonstrappedoddities.ModCreativeTab;
import com.dornero.egonstrappedoddities.Reference;
import com.google.common.collect.Multimap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * A smash bat: hitting a mob launches it in the attacker's facing direction and
 * applies the ability of the bat's {@link BatType}.
 */
class SmashBatItem extends ItemSword {
    /** vertical launch multiplier on a critical hit */
    private static final float CRITICAL_UPWARDS_MULTIPLIER = 1.5F;

    private final BatType type;

    /**
     * Registry name and translation key both come from BatType; every bat shows in the mod's
     * creative tab.
     */
    SmashBatItem(BatType type) {
        super(type.material);
        this.type = type;
        setRegistryName(new ResourceLocation(Reference.MOD_ID, type.registryName));
        func_77655_b(type.registryName);
        func_77637_a(ModCreativeTab.INSTANCE);
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        /* replace the sword's attack damage with the bat's own */
        Multimap<String, AttributeModifier> modifiers = super.func_111205_h(slot);
        // Only the main hand is changed; other slots keep the sword's modifiers. Removing first
        // leaves a single damage modifier.
        if (slot == EntityEquipmentSlot.MAINHAND) {
            String attackDamage = SharedMonsterAttributes.field_111264_e.func_111108_a();
            modifiers.removeAll(attackDamage);
            // Operation 0 adds the amount to the base value.
            modifiers.put(attackDamage, new AttributeModifier(field_111210_e, "Weapon modifier", type.attackDamage(), 0));
        }
        return modifiers;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        // Abilities and launch happen on the server only; durability is charged on both sides.
        if (!attacker.field_70170_p.field_72995_K) {
            boolean flyer = FlyingMobs.isFlyer(target);
            // Returning false also skips the launch and durability loss; the config is read on
            // every hit.
            if (type == BatType.RIDING && flyer && !SmashBatsConfig.allowRidingFlyingMobs) {
                return false; /* flying mobs may not be ridden */
            }
            applyAbility(target, attacker, flyer);
            launch(target, attacker);
        }
        stack.func_77972_a(type.durabilityCost, attacker);
        return true;
    }

    private void applyAbility(EntityLivingBase target, EntityLivingBase attacker, boolean flyer) {
        if (type == BatType.RIDING) {
            if (target.func_184187_bx() != null) {
                /* the target is riding something: dismount it */
                target.func_184210_p();
            } else {
                attacker.func_184205_a(target, true);
            }
        } else if (type == BatType.BLAST) {
            // Centred on the attacker, not the target, and never damages terrain.
            BatExplosion.detonate(attacker.field_70170_p, attacker,
                    attacker.field_70165_t, attacker.field_70163_u, attacker.field_70161_v, 2.0F, false);
        } else if (type.effect != null) {
            /* warning sound before the delayed blast, skipped for flying targets */
            if (type.effect == DelayedEffect.CREEPER && !flyer) {
                target.func_184185_a(SoundEvents.field_187572_ar, 1.0F, 0.5F);
            }
            // The effect does not fire at hit time; it is handed to SmashTracker with both
            // entities.
            SmashTracker.track(target, attacker, type.effect);
        }
    }

    private void launch(EntityLivingBase target, EntityLivingBase attacker) {
        boolean critical = isCritical(attacker);
        double horizontal = type.force * 0.5D;
        // E.g. DIAMOND on a critical: 0.22 × 12 × 1.5 = 3.96 up, 6.0 sideways.
        double vertical = type.upwardsRatio * type.force * (critical ? CRITICAL_UPWARDS_MULTIPLIER : 1.0F);
        /* push along the attacker's facing direction */
        double yaw = Math.toRadians(attacker.field_70177_z);
        // Yaw 0 pushes along +z, yaw 90° along −x.
        target.func_70024_g(-Math.sin(yaw) * horizontal, vertical, Math.cos(yaw) * horizontal);
        /* mark the velocity as changed so it is sent to clients */
        target.field_70133_I = true;
        /* the bat's own hit sound, or a default attack sound */
        SoundEvent sound = type.hitSound != null ? type.hitSound : SoundEvents.field_187727_dV;
        // A null player means all nearby players hear it; criticals are louder, pitch varies
        // 0.9–1.1.
        attacker.field_70170_p.func_184148_a(null,
                attacker.field_70165_t, attacker.field_70163_u, attacker.field_70161_v,
                sound, attacker.func_184176_by(), critical ? 1.0F : 0.75F,
                0.9F + attacker.field_70170_p.field_73012_v.nextFloat() * 0.2F);
        if (critical && attacker instanceof EntityPlayer) {
            /* critical hit particles */
            ((EntityPlayer) attacker).func_71009_b(target);
        }
    }

    private static boolean isCritical(EntityLivingBase attacker) {
        // All six conditions must hold; one failing removes the upward bonus, the louder sound and
        // the particles.
        return attacker.field_70143_R > 0.0F
                && !attacker.field_70122_E
                && !attacker.func_70617_f_()
                && !attacker.func_70090_H()
                && attacker.func_184187_bx() == null
                && !attacker.func_70093_af();
    }
}
