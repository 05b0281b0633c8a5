/*
 * Creates the three impact sounds when the class loads. Each is named MOD_ID:name and uses that
 * same id as its registry name. The event bus subscription registers all three when Forge fires
 * the sound registry event.
 */
package com.dornero.egonstrappedoddities.smashbats;

import com.dornero.egonstrappedoddities.Reference;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/** The bats' impact sounds. */
@Mod.EventBusSubscriber(modid = Reference.MOD_ID)
public final class BatSounds {
    static final SoundEvent WOODEN = create("smashbat.wooden");
    static final SoundEvent METAL = create("smashbat.metal");
    static final SoundEvent DIAMOND = create("smashbat.diamond");

    private BatSounds() {}

    @SubscribeEvent
    public static void register(RegistryEvent.Register<SoundEvent> event) {
        // The constants are built before this runs, so registration just hands over the existing
        // instances.
        event.getRegistry().registerAll(WOODEN, METAL, DIAMOND);
    }

    private static SoundEvent create(String name) {
        ResourceLocation id = new ResourceLocation(Reference.MOD_ID, name);
        // The id doubles as registry name, which registry entries need before they are registered.
        return new SoundEvent(id).setRegistryName(id);
    }
}
