// Stand-in for Minecraft's DamageSource: a damage type and the entity it is credited to.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;

public class DamageSource {
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld", null);

	public final String type;
	public final Entity entity;

	public DamageSource(String type, Entity entity) {
		this.type = type;
		this.entity = entity;
	}

	/**
	 * Always "explosion"; Minecraft uses "explosion.player" with a known placer.
	 */
	public static DamageSource func_94539_a(Explosion explosion) { return new DamageSource("explosion", explosion.exploder); }
}
