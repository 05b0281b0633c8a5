/*
 * Holds one instance of each trap block in a static array built when ModTraps is first
 * initialized. Each constructor sets a registry name, so every entry needs a name distinct from
 * the others.
 */
package com.dornero.egonstrappedoddities.trap;

public class ModTraps {

    public static final BlockTrap[] ALL = {
            new BlockDeathTrap(),
            new BlockExplosionTrap(),
            new BlockFallTrap(),
            new BlockInfiniteFallTrap(),
            new BlockFireTrap(),
            new BlockLavaTrap(),
            new BlockPrisonTrap(),
            new BlockLavaPrisonTrap(),
            new BlockSuffocationTrap(),
            new BlockVoidTrap()
    };

    // Prevent instantiation
    private ModTraps() {
    }
}
