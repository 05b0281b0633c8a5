// Stand-in for Forge's EntityEntry.
package net.minecraftforge.fml.common.registry;

import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Holds no entity class or name, unlike Forge's.
 */
public class EntityEntry extends IForgeRegistryEntry.Impl<EntityEntry> {}
