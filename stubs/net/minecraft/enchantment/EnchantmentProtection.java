// Stand-in for Minecraft's EnchantmentProtection: nothing to reduce here.
package net.minecraft.enchantment;

import net.minecraft.entity.EntityLivingBase;

public class EnchantmentProtection {
	/**
	 * Returns damage unreduced; Minecraft lowers it by Blast Protection.
	 */
	public static double func_92092_a(EntityLivingBase entity, double damage) { return damage; }
}
