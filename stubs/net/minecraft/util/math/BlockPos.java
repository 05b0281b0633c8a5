// Stand-in for Minecraft's BlockPos: a block's integer position.
package net.minecraft.util.math;

import java.util.ArrayList;
import java.util.List;

public class BlockPos {
	private final int x;
	private final int y;
	private final int z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos(double x, double y, double z) {
		this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
	}

	public int func_177958_n() { return x; }
	public int func_177956_o() { return y; }
	public int func_177952_p() { return z; }
	public BlockPos func_177982_a(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
	public BlockPos func_177984_a() { return func_177981_b(1); }
	public BlockPos func_177981_b(int n) { return func_177982_a(0, n, 0); }

	public static Iterable<MutableBlockPos> func_177975_b(BlockPos from, BlockPos to) {
		List<MutableBlockPos> all = new ArrayList<>();
		for (int x = Math.min(from.x, to.x); x <= Math.max(from.x, to.x); x++) {
			for (int y = Math.min(from.y, to.y); y <= Math.max(from.y, to.y); y++) {
				for (int z = Math.min(from.z, to.z); z <= Math.max(from.z, to.z); z++) {
					// A fresh position each step; Minecraft's mutable iteration reuses and mutates
					// one object, so held references change.
					all.add(new MutableBlockPos(x, y, z));
				}
			}
		}
		return all;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof BlockPos && x == ((BlockPos) other).x && y == ((BlockPos) other).y && z == ((BlockPos) other).z;
	}

	@Override
	public int hashCode() { return (y + z * 31) * 31 + x; }

	/**
	 * No setters here, unlike Minecraft's MutableBlockPos.
	 */
	public static class MutableBlockPos extends BlockPos {
		MutableBlockPos(int x, int y, int z) { super(x, y, z); }
	}
}
