/*
 * Fabric's common entry point, which only forwards to SmoothWidgets.init, whose body is empty.
 */
package io.github.calrino.smoothWidgets.fabric;

import io.github.calrino.smoothWidgets.SmoothWidgets;

import net.fabricmc.api.ModInitializer;

public final class SmoothWidgetsFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // Run our common setup.
        SmoothWidgets.init();
    }
}
