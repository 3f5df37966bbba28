/*
 * Keeps the client config in a static field that the mixins read.
 */
package io.github.calrino.smoothWidgets;

public class SmoothWidgetsClient {
    /**
     * Stays null until init is called.
     */
    public static ModConfig CONFIG;

    public static void init(ModConfig config) {
        CONFIG = config;
    }
}
