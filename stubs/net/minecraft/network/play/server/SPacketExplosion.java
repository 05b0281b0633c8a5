// Stand-in for Minecraft's SPacketExplosion: keeps what it was given.
package net.minecraft.network.play.server;

import java.util.List;

import net.minecraft.network.Packet;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class SPacketExplosion implements Packet<Object> {
	public final double x, y, z;
	public final float strength;
	public final List<BlockPos> blocks;
	public final Vec3d knockback;

	public SPacketExplosion(double x, double y, double z, float strength, List<BlockPos> blocks, Vec3d knockback) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.strength = strength;
		// Keeps the list itself; Minecraft's packet copies it.
		this.blocks = blocks;
		this.knockback = knockback;
	}
}
