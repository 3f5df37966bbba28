/*
 * Gives the mod menu a factory that builds the AutoConfig settings screen for ModConfigImpl,
 * opened over the given parent screen.
 */
package io.github.calrino.smoothWidgets.fabric.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfigClient;

public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfigClient.getConfigScreen(ModConfigImpl.class, parent).get();
    }
}
