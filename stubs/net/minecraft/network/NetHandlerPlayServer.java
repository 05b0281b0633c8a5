// Stand-in for Minecraft's NetHandlerPlayServer: the packets sent, readable.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

public class NetHandlerPlayServer {
	public final List<Packet<?>> packets = new ArrayList<>();

	public void func_147359_a(Packet<?> packet) { packets.add(packet); }
}
