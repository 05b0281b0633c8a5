// Stand-in for Minecraft's EntityPlayer: messages and critical hits kept readable, the held item, an attack.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public final List<String> messages = new ArrayList<>();
	public final List<Entity> criticalHits = new ArrayList<>();
	public boolean spectator, creative;
	public ItemStack mainHand;

	public EntityPlayer(World world) { super(world); }
	/**
	 * Ignores actionBar; Minecraft shows the text above the hotbar instead of chat when it is
	 * true.
	 */
	public void func_146105_b(ITextComponent message, boolean actionBar) { messages.add(message.toString()); }
	public boolean func_175149_v() { return spectator; }
	public boolean func_184812_l_() { return creative; }
	public void func_71009_b(Entity target) { criticalHits.add(target); }

	/**
	 * No cooldown, critical hits or enchantments here, unlike Minecraft's player attack.
	 */
	public void attack(Entity target) {
		float damage = 1;
		if (mainHand != null) {
			for (AttributeModifier modifier : mainHand.getItem().func_111205_h(EntityEquipmentSlot.MAINHAND)
					.get(SharedMonsterAttributes.field_111264_e.func_111108_a())) {
				damage += modifier.operation == 0 ? modifier.amount : 0;
			}
		}
		target.func_70097_a(new DamageSource("player", this), damage);
		if (target instanceof EntityLivingBase && mainHand != null && !mainHand.isEmpty()) {
			mainHand.getItem().func_77644_a(mainHand, (EntityLivingBase) target, this);
		}
	}
}
