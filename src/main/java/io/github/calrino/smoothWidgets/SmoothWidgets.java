/*
 * Holds the shared mod identifier, and init has an empty body.
 */
package io.github.calrino.smoothWidgets;

public final class SmoothWidgets {

    /**
     * ModConfigImpl also uses this as its Config name.
     */
    public static final String MOD_ID = "smooth_hover";

    public static void init() {}
}
