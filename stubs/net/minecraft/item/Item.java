// Stand-in for Minecraft's Item: its name, durability, modifiers, and the item of each block.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
	/**
	 * Random on each run here; Minecraft uses a fixed UUID.
	 */
	protected static final UUID field_111210_e = UUID.randomUUID();
	static final Map<Block, Item> BLOCK_ITEMS = new HashMap<>();

	public String unlocalizedName;
	public int maxDamage;

	/**
	 * Null for a block without an item here; Minecraft returns Items.AIR.
	 */
	public static Item func_150898_a(Block block) { return BLOCK_ITEMS.get(block); }

	public Item func_77655_b(String name) { unlocalizedName = "item." + name; return this; }
	public Item func_77637_a(CreativeTabs tab) { return this; }

	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) { return HashMultimap.create(); }
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }

	public enum ToolMaterial {
		WOOD(59, 0), IRON(250, 2), DIAMOND(1561, 3), GOLD(32, 0);

		public final int uses;
		public final float damage;

		ToolMaterial(int uses, float damage) {
			this.uses = uses;
			this.damage = damage;
		}
	}
}
