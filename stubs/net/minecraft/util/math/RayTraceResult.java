// Stand-in for Minecraft's RayTraceResult: where a ray hit which block.
package net.minecraft.util.math;

public class RayTraceResult {
	public final Vec3d hitVec;
	public final BlockPos pos;

	public RayTraceResult(Vec3d hitVec, BlockPos pos) {
		this.hitVec = hitVec;
		this.pos = pos;
	}
}
