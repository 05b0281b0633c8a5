/*
 * Creates one bat item per BatType and registers them. On the client it also binds each item's
 * inventory model. Only the item and model hooks are overridden here.
 */
package com.dornero.egonstrappedoddities.smashbats;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import com.dornero.egonstrappedoddities.module.Module;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The Smash Bats feature: registers one bat item per {@link BatType} and its item model.
 */
public class SmashBatsModule implements Module {
    /**
     * The items are built when this module is constructed, in BatType declaration order. Every
     * later hook reuses this same list.
     */
    private final List<SmashBatItem> bats = Arrays.stream(BatType.values())
            .map(SmashBatItem::new)
            .collect(Collectors.toList());

    @Override
    public void registerItems(RegistryEvent.Register<Item> event) {
        // All bats are registered in one call, using the registry names set by SmashBatItem.
        event.getRegistry().registerAll(bats.toArray(new Item[0]));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        for (Item bat : bats) {
            // Each bat's metadata 0 maps to the "inventory" variant of a model named after its
            // registry name.
            ModelLoader.setCustomModelResourceLocation(bat, 0, new ModelResourceLocation(bat.getRegistryName(), "inventory"));
        }
    }
}
