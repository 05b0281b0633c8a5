package com.dornero.egonstrappedoddities.smashbats;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;

/**
 * The eight smash bats with their stats, sounds and abilities.
 */
enum BatType {
    /**
     * Columns: name, material, bonus damage, durability per hit, upward ratio, force, sound,
     * effect. E.g. WOOD pushes 2.0 sideways and 0.6 up (0.15 × 4).
     */
    WOOD("wooden_smash_bat", Item.ToolMaterial.WOOD, 0, 1, 0.15F, 4.0F, BatSounds.WOODEN, null),
    IRON("iron_smash_bat", Item.ToolMaterial.IRON, 1, 1, 0.18F, 6.0F, BatSounds.METAL, null),
    /**
     * A ratio above 1 sends GOLD mostly upwards: 2.5 × 2 = 5.0 up against 1.0 sideways.
     */
    GOLD("golden_smash_bat", Item.ToolMaterial.GOLD, 2, 1, 2.5F, 2.0F, BatSounds.METAL, null),
    DIAMOND("diamond_smash_bat", Item.ToolMaterial.DIAMOND, 3, 1, 0.22F, 12.0F, BatSounds.DIAMOND, null),
    /**
     * No hit sound, so the default attack sound plays.
     */
    BLAST("blast_smash_bat", Item.ToolMaterial.WOOD, 0, 2, 0.20F, 6.0F, null, null),
    CREEPER("creeper_smash_bat", Item.ToolMaterial.WOOD, 0, 2, 0.45F, 2.5F, BatSounds.WOODEN, DelayedEffect.CREEPER),
    /**
     * Force 15 gives a 7.5 horizontal push, the strongest of all bats.
     */
    RIDING("riding_smash_bat", Item.ToolMaterial.WOOD, 0, 2, 0.12F, 15.0F, BatSounds.WOODEN, null),
    THUNDER("thunder_smash_bat", Item.ToolMaterial.WOOD, 0, 2, 0.12F, 4.0F, BatSounds.METAL, DelayedEffect.THUNDER);

    /** the item's registry path */
    final String registryName;
    /** tool material passed to the sword base class */
    final Item.ToolMaterial material;
    /** added to the base attack damage of 2 */
    final int bonusDamage;
    /** durability lost per hit */
    final int durabilityCost;
    /** Portion of {@link #force} applied upwards, before the critical bonus. */
    final float upwardsRatio;
    /** Launch strength; half of it is applied horizontally. */
    final float force;
    /** The sound the bat makes when striking, or {@code null} for a default attack sound. */
    @Nullable
    final SoundEvent hitSound;
    /** delayed ability, or {@code null} */
    @Nullable
    final DelayedEffect effect;

    BatType(String registryName, Item.ToolMaterial material, int bonusDamage, int durabilityCost, float upwardsRatio,
            float force, @Nullable SoundEvent hitSound, @Nullable DelayedEffect effect) {
        this.registryName = registryName;
        this.material = material;
        this.bonusDamage = bonusDamage;
        this.durabilityCost = durabilityCost;
        this.upwardsRatio = upwardsRatio;
        this.force = force;
        this.hitSound = hitSound;
        this.effect = effect;
    }

    /**
     * E.g. DIAMOND: 2 + 3 = 5; this replaces the sword material's damage in the main hand.
     */
    float attackDamage() {
        return 2.0F + bonusDamage;
    }
}
