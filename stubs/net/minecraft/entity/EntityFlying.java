// Stand-in for Minecraft's EntityFlying: a flyer.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityFlying extends EntityLivingBase {
	public EntityFlying(World world) { super(world, true); }
}
