// Stand-in for Minecraft's EntityParrot: a flyer.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityParrot extends EntityLivingBase {
	public EntityParrot(World world) { super(world, true); }
}
