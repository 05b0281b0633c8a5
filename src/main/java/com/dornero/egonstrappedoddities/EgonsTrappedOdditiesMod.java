/*
 * Sets up the mod and hands each loading step on to the feature modules. The constructor stores
 * the instance and subscribes it to the Forge event bus, which is what delivers the registry and
 * model events to the handlers below. The FML lifecycle handlers are reached through their
 * annotations instead. Where a hook concerns blocks, items or models, the trap entries from
 * ModTraps.ALL are handled first. The same event is then passed to every module in
 * ModuleManager.MODULES, in array order.
 */
package com.dornero.egonstrappedoddities;

import com.dornero.egonstrappedoddities.module.Module;
import com.dornero.egonstrappedoddities.module.ModuleManager;
import com.dornero.egonstrappedoddities.trap.BlockTrap;
import com.dornero.egonstrappedoddities.trap.ModTraps;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Entry point of the mod. Registers the trap blocks and their items and
 * forwards every lifecycle and registry hook to the {@link Module feature modules}.
 */
@Mod(modid = Reference.MOD_ID, name = Reference.MOD_NAME, version = Reference.VERSION)
public class EgonsTrappedOdditiesMod {
    /** primary mod instance */
    public static EgonsTrappedOdditiesMod instance;

    public EgonsTrappedOdditiesMod() {
        // The static instance is set before anything else runs, so it is available by the time any
        // handler fires.
        instance = this;
        // Without this registration none of the @SubscribeEvent methods in this class would
        // receive registry or model events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The config is synced before the modules' preInit, so settings such as SmashBatsConfig
        // are already loaded when the modules run.
        ConfigManager.sync(Reference.MOD_ID, Config.Type.INSTANCE);
        for (Module module : ModuleManager.MODULES) {
            module.preInit(event);
        }
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        for (Module module : ModuleManager.MODULES) {
            module.init(event);
        }
    }

    @SubscribeEvent
    public void registerItems(RegistryEvent.Register<Item> event) {
        for (BlockTrap trap : ModTraps.ALL) {
            // Each trap block gets an ItemBlock under the trap's own registry name, so the block
            // and its item share one id.
            event.getRegistry().register(new ItemBlock(trap).setRegistryName(trap.getRegistryName()));
        }
        for (Module module : ModuleManager.MODULES) {
            module.registerItems(event);
        }
    }

    @SubscribeEvent
    public void registerBlocks(RegistryEvent.Register<Block> event) {
        // All trap blocks are registered in one call, ahead of any module blocks.
        event.getRegistry().registerAll(ModTraps.ALL);
        for (Module module : ModuleManager.MODULES) {
            module.registerBlocks(event);
        }
    }

    @SubscribeEvent
    public void registerEntities(RegistryEvent.Register<EntityEntry> event) {
        for (Module module : ModuleManager.MODULES) {
            module.registerEntities(event);
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void registerModels(ModelRegistryEvent event) {
        // trap block items
        for (BlockTrap trap : ModTraps.ALL) {
            // Uses the item looked up for each trap and binds its metadata 0 to the trap's
            // "inventory" model variant.
            ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(trap), 0, new ModelResourceLocation(trap.getRegistryName(), "inventory"));
        }
        for (Module module : ModuleManager.MODULES) {
            module.registerModels(event);
        }
    }
}
