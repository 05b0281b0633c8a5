/*
 * Holds the mod id, display name and version shared by the mod annotation, the config and the
 * registry names.
 */
package com.dornero.egonstrappedoddities;

public class Reference {
    public static final String MOD_ID = "egonstrappedoddities";
    public static final String MOD_NAME = "Egon's Trapped Oddities";

    public static final String VERSION = "1.0.2";

    private Reference() {}
}
