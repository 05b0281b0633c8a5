/*
 * Checks what starting the mod leaves behind: the ids and order of registered blocks, items and
 * sound events, each trap's item wrapping its block, an inventory model per item, the creative
 * tab, when the config is reread, and that every model and sound has a resource file on the
 * classpath.
 */
package com.dornero.egonstrappedoddities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import com.dornero.egonstrappedoddities.trap.ModTraps;

import org.junit.Test;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class LoaderTest {
    /**
     * Order matters: the list is compared with assertEquals against registry iteration order, so a
     * trap registered in another position fails the test.
     */
    private static final List<String> TRAPS = Arrays.asList("deathtrap", "explosiontrap", "falltrap", "inffalltrap",
            "firetrap", "lavatrap", "prisontrap", "lavaprisontrap", "suffocationtrap", "voidtrap");
    /**
     * Bats are items only, so the expected item list is the traps followed by these.
     */
    private static final List<String> BATS = Arrays.asList("wooden_smash_bat", "iron_smash_bat", "golden_smash_bat",
            "diamond_smash_bat", "blast_smash_bat", "creeper_smash_bat", "riding_smash_bat", "thunder_smash_bat");

    /**
     * Collects the path of every id in the named registry in iteration order, failing on the first
     * id outside this mod's namespace.
     */
    private static List<String> paths(String registry) {
        List<String> paths = new ArrayList<>();
        for (ResourceLocation id : Host.LOADER.registries.get(registry).keySet()) {
            assertEquals(Reference.MOD_ID, id.namespace);
            paths.add(id.path);
        }
        return paths;
    }

    @Test
    public void startRegistersTrapsBatsSoundsModelsAndTab() {
        assertEquals(TRAPS, paths("blocks"));
        List<String> items = new ArrayList<>(TRAPS);
        items.addAll(BATS);
        assertEquals(items, paths("items"));
        for (String trap : TRAPS) {
            // Each trap's item must wrap the exact block instance registered under the same name,
            // not an equal copy.
            assertSame(Host.entry("blocks", trap), ((ItemBlock) Host.entry("items", trap)).block);
        }
        // Sound event ids are dotted names, and the same strings are looked for in sounds.json
        // below.
        assertEquals(Arrays.asList("smashbat.wooden", "smashbat.metal", "smashbat.diamond"), paths("sound events"));
        for (Object item : Host.LOADER.registries.get("items").values()) {
            ModelResourceLocation model = ModelLoader.MODELS.get(item);
            // Every item, trap or bat alike, gets the inventory variant of its own registry name,
            // e.g. path deathtrap gives its full id followed by #inventory.
            assertEquals(((Item) item).getRegistryName() + "#inventory", model.toString());
        }
        // The tab's icon must be the item form of the first trap in ModTraps.ALL.
        assertSame(Item.func_150898_a(ModTraps.ALL[0]), ModCreativeTab.INSTANCE.func_78016_d().getItem());
        // CreativeTabs adds every tab to TABS when constructed, so this shows the tab object was
        // built during the load.
        assertTrue(CreativeTabs.TABS.contains(ModCreativeTab.INSTANCE));
    }

    @Test
    public void configIsReadAtPreInitAndOnThisModsChangeOnly() throws Exception {
        File general = new File(ConfigManager.dir, Reference.MOD_ID + "/general.cfg");
        try {
            // Preinit alone must pick the value up from general.cfg in this mod's folder under the
            // config directory.
            Files.write(general.toPath(), "B:\"Uncheesable Traps\"=false\n".getBytes(StandardCharsets.UTF_8));
            EgonsTrappedOdditiesMod.instance.preInit(new FMLPreInitializationEvent());
            assertFalse(ModConfig.uncheesableTraps);
            Files.write(general.toPath(), "B:\"Uncheesable Traps\"=true\n".getBytes(StandardCharsets.UTF_8));
            // The file now says true, but a change event for another mod must leave the loaded
            // value alone.
            MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
            assertFalse(ModConfig.uncheesableTraps);
            // Only this mod's own change event rereads the file.
            MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(Reference.MOD_ID));
            assertTrue(ModConfig.uncheesableTraps);
        } finally {
            // Restored even when an assertion fails, since other tests, such as TrapTest, assume
            // true.
            ModConfig.uncheesableTraps = true;
        }
    }

    @Test
    public void modelsAndSoundsResolveToResources() {
        for (ModelResourceLocation model : ModelLoader.MODELS.values()) {
            // A model resolves if an item model file exists for its path, or else the blockstate
            // file for that path quotes the variant, e.g. "inventory".
            String assets = "/assets/" + model.namespace + "/";
            String blockstate = read(assets + "blockstates/" + model.path + ".json");
            assertTrue(model.toString(), read(assets + "models/item/" + model.path + ".json") != null
                    || blockstate != null && blockstate.contains("\"" + model.variant + "\""));
        }
        // sounds.json must exist, or the contains calls below throw NullPointerException rather
        // than failing an assertion.
        String sounds = read("/assets/" + Reference.MOD_ID + "/sounds.json");
        for (String sound : paths("sound events")) {
            // Matches the id as a quoted string anywhere in the file, so this checks presence, not
            // structure.
            assertTrue(sound, sounds.contains("\"" + sound + "\""));
        }
    }

    private static String read(String resource) {
        InputStream in = LoaderTest.class.getResourceAsStream(resource);
        // The \A delimiter matches only at the start of input, so next() returns the whole
        // resource as one token.
        return in == null ? null : new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }
}
