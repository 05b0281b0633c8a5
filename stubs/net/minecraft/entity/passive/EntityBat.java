// Stand-in for Minecraft's EntityBat: a flyer.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityBat extends EntityLivingBase {
	public EntityBat(World world) { super(world, true); }
}
