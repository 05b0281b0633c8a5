/*
 * Adds a creative tab keyed by the mod id, and uses the first trap in ModTraps.ALL as its icon.
 */
package com.dornero.egonstrappedoddities;

import com.dornero.egonstrappedoddities.trap.ModTraps;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class ModCreativeTab extends CreativeTabs {
	
	public static final CreativeTabs INSTANCE = new ModCreativeTab();
	
	private ModCreativeTab() {
		super(Reference.MOD_ID);
	}
	
	@Override
	public ItemStack func_78016_d() {
		// If ModTraps.ALL is empty, this index throws ArrayIndexOutOfBoundsException.
		return new ItemStack(ModTraps.ALL[0]);
	}
	
}
