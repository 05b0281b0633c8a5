package com.dornero.egonstrappedoddities.module;

import com.dornero.egonstrappedoddities.smashbats.SmashBatsModule;

/**
 * The installed {@link Module feature modules}.
 *
 * <p>The main mod class forwards each of its hooks to every module listed in
 * {@link #MODULES}.
 */
public final class ModuleManager {
    /**
     * Hooks reach modules in this array's order; listing a module here is enough to wire it in.
     */
    public static final Module[] MODULES = {
            new SmashBatsModule(),
    };

    private ModuleManager() {}
}
