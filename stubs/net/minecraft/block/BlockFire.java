// Stand-in for Minecraft's BlockFire.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * No spreading or burning out here, unlike Minecraft's fire.
 */
public class BlockFire extends Block {
	public BlockFire() { super(Material.field_151576_e); }
}
