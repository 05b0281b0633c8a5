// Stand-in for Minecraft's EntityCreeper: a mob that may be powered.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityCreeper extends EntityLivingBase {
	public boolean powered;

	public EntityCreeper(World world) { super(world); }
	public boolean func_70830_n() { return powered; }
}
