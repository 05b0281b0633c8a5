/*
 * Defines the contract between the mod's entry point and each feature: the lifecycle steps, the
 * registry events and client model registration are each passed on as one call, and a feature that
 * has no part in an event simply keeps the empty body.
 */
package com.dornero.egonstrappedoddities.module;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A feature module.
 *
 * <p>The main mod class forwards each of its hooks here; a module overrides only the hooks it
 * needs, the others do nothing.
 */
public interface Module {
    default void preInit(FMLPreInitializationEvent event) {}

    default void init(FMLInitializationEvent event) {}

    default void registerItems(RegistryEvent.Register<Item> event) {}

    default void registerBlocks(RegistryEvent.Register<Block> event) {}

    default void registerEntities(RegistryEvent.Register<EntityEntry> event) {}

    /**
     * Forge strips client-only members from dedicated-server builds, so this hook must only be
     * reached on the client.
     */
    @SideOnly(Side.CLIENT)
    default void registerModels(ModelRegistryEvent event) {}
}
