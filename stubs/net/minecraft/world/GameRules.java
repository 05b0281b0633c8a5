// Stand-in for Minecraft's GameRules: boolean rules, mobGriefing true unless set.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	public final Map<String, Boolean> values = new HashMap<>();

	/**
	 * Only mobGriefing preset; Minecraft presets every rule.
	 */
	public GameRules() { values.put("mobGriefing", true); }
	public boolean func_82766_b(String name) { return Boolean.TRUE.equals(values.get(name)); }
}
