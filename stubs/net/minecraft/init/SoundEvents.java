// Stand-in for Minecraft's SoundEvents: the game's sounds that the mod plays.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
	public static final SoundEvent field_187572_ar = new SoundEvent(new ResourceLocation("entity.creeper.primed"));
	public static final SoundEvent field_187727_dV = new SoundEvent(new ResourceLocation("entity.player.attack.knockback"));
}
