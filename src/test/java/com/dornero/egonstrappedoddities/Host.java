/*
 * Starts the mod once for all tests and exposes what it registered, so each test can fetch blocks,
 * items and sound events by registry and name instead of loading the mod itself.
 */
package com.dornero.egonstrappedoddities;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.common.Loader;

/**
 * The mod, loaded once through the stand-in host's loader as its start does, with the config
 * files in a temporary folder.
 */
public final class Host {
    /**
     * Runs in the class's static initialiser, so the first test to touch Host pays for the load
     * and every later test shares the same registries; a failure there surfaces as
     * ExceptionInInitializerError.
     */
    public static final Loader LOADER = load();

    private Host() {}

    private static Loader load() {
        try {
            // Set before the load so every config file the mod reads or writes goes to a fresh
            // folder.
            ConfigManager.dir = Files.createTempDirectory("config").toFile();
            return Loader.load(new File("target/classes"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The entry of this mod registered under name in the named registry. */
    @SuppressWarnings("unchecked")
    public static <T> T entry(String registry, String name) {
        // Unchecked cast: a wrong T fails only where the caller uses the result, not here.
        return (T) LOADER.registries.get(registry).get(new ResourceLocation(Reference.MOD_ID, name));
    }
}
