/*
 * At client start, registers ModConfigImpl with AutoConfig, loads it, and publishes it through
 * SmoothWidgetsClient so the mixins can read settings.
 */
package io.github.calrino.smoothWidgets.fabric.client;

import io.github.calrino.smoothWidgets.SmoothWidgetsClient;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;

public final class SmoothWidgetsFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Registration must come before getConfigHolder, which looks up the registered class.
        AutoConfig.register(ModConfigImpl.class, GsonConfigSerializer::new);
        ModConfigImpl config = AutoConfig.getConfigHolder(ModConfigImpl.class).getConfig();
        SmoothWidgetsClient.init(config);
    }
}
