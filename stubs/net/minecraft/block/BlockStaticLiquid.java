// Stand-in for Minecraft's BlockStaticLiquid (still lava).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockStaticLiquid extends Block {
	/**
	 * Fixed material here; Minecraft's constructor takes the liquid's material.
	 */
	public BlockStaticLiquid() { super(Material.field_151576_e); }
}
