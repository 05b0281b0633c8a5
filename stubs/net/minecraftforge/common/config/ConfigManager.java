// Stand-in for Forge's ConfigManager: syncs the boolean fields of each @Config class with its file <dir>/<name>.cfg.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class ConfigManager {
	public static File dir = new File("config");
	public static final List<Class<?>> CLASSES = new ArrayList<>();

	public static File file(Class<?> config) {
		return new File(dir, config.getAnnotation(Config.class).name() + ".cfg");
	}

	public static void sync(String modid, Config.Type type) {
		for (Class<?> config : CLASSES) {
			if (!config.getAnnotation(Config.class).modid().equals(modid)) {
				continue;
			}
			File file = file(config);
			try {
				boolean exists = file.exists();
				List<String> lines = exists ? Files.readAllLines(file.toPath()) : new ArrayList<>();
				// Handles only boolean fields, each needing Name and Comment; Forge's manager
				// covers all types and categories.
				for (Field field : config.getFields()) {
					String key = "B:\"" + field.getAnnotation(Config.Name.class).value() + "\"=";
					if (exists) {
						for (String line : lines) {
							line = line.trim();
							if (line.startsWith(key)) {
								field.setBoolean(null, Boolean.parseBoolean(line.substring(key.length())));
							}
						}
					} else {
						for (String comment : field.getAnnotation(Config.Comment.class).value()) {
							lines.add("# " + comment);
						}
						lines.add(key + field.getBoolean(null));
					}
				}
				// Writes only a missing file; Forge also saves after loading.
				if (!exists) {
					file.getParentFile().mkdirs();
					Files.write(file.toPath(), lines);
				}
			} catch (IOException | IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
