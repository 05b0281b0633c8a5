// Stand-in for Minecraft's EntityLivingBase: health, the last damage, and whether it flies.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	public final boolean flyer;
	public float health = 20;
	public boolean onLadder;
	public DamageSource lastDamageSource;
	public float lastDamage;

	public EntityLivingBase(World world) { this(world, false); }

	protected EntityLivingBase(World world, boolean flyer) {
		super(world);
		this.flyer = flyer;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70128_L) {
			return false;
		}
		lastDamageSource = source;
		lastDamage = amount;
		// Full amount every call, unlike Minecraft, which applies armor and hurt-resistance time.
		health -= amount;
		field_70128_L = health <= 0;
		return true;
	}

	public boolean func_70617_f_() { return onLadder; }
}
