// Stand-in for Minecraft's Blocks: the game's blocks that the mod places.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDynamicLiquid;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockStaticLiquid;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = named(new Block(Material.field_151579_a), "air");
	public static final Block field_150348_b = named(new Block(Material.field_151576_e), "stone");
	public static final BlockFire field_150480_ab = named(new BlockFire(), "fire");
	public static final BlockStaticLiquid field_150353_l = named(new BlockStaticLiquid(), "lava");
	public static final BlockDynamicLiquid field_150356_k = named(new BlockDynamicLiquid(), "flowing_lava");
	/**
	 * Iron bars share stone's material here; Minecraft gives them iron material.
	 */
	public static final Block field_150411_aY = named(new Block(Material.field_151576_e), "iron_bars");
	public static final Block field_150417_aV = named(new Block(Material.field_151576_e), "stonebrick");

	private static <T extends Block> T named(T block, String name) {
		block.setRegistryName("minecraft:" + name);
		return block;
	}
}
