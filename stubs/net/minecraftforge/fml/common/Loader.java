// Stand-in for Forge's mod loader, and the start: scans a folder or jar for the mod, loads it as a client does,
// and prints what got registered.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Loader {
	public static String activeModId;

	public final Map<String, Map<ResourceLocation, Object>> registries = new LinkedHashMap<>();

	/**
	 * Unlike Forge's Loader, this one has a main method and serves as the entry point, taking the
	 * mod's folder or jar as its first argument.
	 */
	public static void main(String[] args) throws Exception {
		Loader loader = load(new File(args[0]));
		loader.registries.forEach((name, entries) -> {
			System.out.println(name + ":");
			entries.keySet().forEach(id -> System.out.println("  " + id));
		});
		System.out.println("item models:");
		ModelLoader.MODELS.forEach((item, model) -> System.out.println("  " + item.getRegistryName() + " -> " + model));
		for (CreativeTabs tab : CreativeTabs.TABS) {
			System.out.println("creative tab " + tab.label + ", icon " + tab.func_78016_d().getItem().getRegistryName());
		}
		for (Class<?> config : ConfigManager.CLASSES) {
			System.out.println("config " + ConfigManager.file(config) + ":");
			for (Field field : config.getFields()) {
				System.out.println("  " + field.getAnnotation(Config.Name.class).value() + " = " + field.get(null));
			}
		}
	}

	public static Loader load(File source) throws Exception {
		List<String> paths = new ArrayList<>();
		if (source.isDirectory()) {
			try (Stream<Path> files = Files.walk(source.toPath())) {
				files.forEach(path -> paths.add(source.toPath().relativize(path).toString().replace(File.separatorChar, '/')));
			}
		} else {
			try (JarFile jar = new JarFile(source)) {
				jar.stream().forEach(entry -> paths.add(entry.getName()));
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		Class<?> modClass = null;
		for (String path : paths) {
			if (path.endsWith(".class")) {
				Class<?> found = Class.forName(path.substring(0, path.length() - 6).replace('/', '.'), false, Loader.class.getClassLoader());
				classes.add(found);
				// Only the last @Mod class found is kept, unlike Forge, which loads every mod it
				// finds.
				modClass = found.isAnnotationPresent(Mod.class) ? found : modClass;
				if (found.isAnnotationPresent(Config.class)) {
					ConfigManager.CLASSES.add(found);
				}
			}
		}
		activeModId = modClass.getAnnotation(Mod.class).modid();
		Object mod = modClass.newInstance();
		for (Class<?> found : classes) {
			// Every annotated class is registered whatever its modid, unlike Forge, which checks
			// it.
			if (found.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
				MinecraftForge.EVENT_BUS.register(found);
			}
		}
		Loader loader = new Loader();
		call(mod, new FMLPreInitializationEvent());
		loader.post("blocks", Block.class);
		loader.post("items", Item.class);
		loader.post("sound events", SoundEvent.class);
		loader.post("entity entries", EntityEntry.class);
		MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		call(mod, new FMLInitializationEvent());
		return loader;
	}

	private <T extends IForgeRegistryEntry<T>> void post(String name, Class<T> type) {
		Map<ResourceLocation, Object> entries = new LinkedHashMap<>();
		registries.put(name, entries);
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(type, entry -> {
			if (entries.putIfAbsent(entry.getRegistryName(), entry) != null) {
				throw new IllegalArgumentException("duplicate registry name " + entry.getRegistryName());
			}
		}));
	}

	private static void call(Object mod, Object event) throws Exception {
		for (Method method : mod.getClass().getMethods()) {
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
				method.invoke(mod, event);
			}
		}
	}
}
