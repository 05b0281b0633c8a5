// Stand-in for Minecraft's BlockDynamicLiquid (flowing lava).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockDynamicLiquid extends Block {
	/**
	 * Fixed material here; Minecraft's constructor takes the liquid's material.
	 */
	public BlockDynamicLiquid() { super(Material.field_151576_e); }
}
