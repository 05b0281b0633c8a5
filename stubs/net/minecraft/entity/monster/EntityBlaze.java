// Stand-in for Minecraft's EntityBlaze: a flyer.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityBlaze extends EntityLivingBase {
	public EntityBlaze(World world) { super(world, true); }
}
