/*
 * Stores the mod's settings as AutoConfig fields with defaults and exposes them through
 * ModConfig's getters. SmoothWidgetsFabricClient registers this class with a Gson serializer and
 * hands the loaded instance to SmoothWidgetsClient. ModMenuIntegration builds its settings screen
 * from the same class.
 */
package io.github.calrino.smoothWidgets.fabric.client;

import io.github.calrino.smoothWidgets.ModConfig;
import io.github.calrino.smoothWidgets.SmoothWidgets;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = SmoothWidgets.MOD_ID)
public class ModConfigImpl extends ModConfig implements ConfigData {

    /**
     * Each speed multiplies the real-time tick delta to give the per-frame lerp factor. So 0.4
     * moves progress 40% of the remaining way per elapsed tick.
     */
    @ConfigEntry.Gui.Tooltip
    float buttonTransitionSpeed = 0.4f;

    @ConfigEntry.Gui.Tooltip
    float imageButtonTransitionSpeed = 0.4f;

    @ConfigEntry.Gui.Tooltip
    float slotTransitionSpeed = 0.4f;

    @ConfigEntry.Gui.Tooltip
    boolean slotHighlightBehindItem = true;

    /**
     * Only the low 24 bits are used, because the container mixin masks off any alpha and takes
     * opacity from slotHighlightOpacity.
     */
    @ConfigEntry.ColorPicker
    int slotHighlightColor = 0xFFFFFF;

    /**
     * Scales the 0 to 255 alpha, so 0.5 gives at most 127 on a fully faded-in slot.
     */
    @ConfigEntry.Gui.Tooltip
    float slotHighlightOpacity = 0.5f;

    @ConfigEntry.Gui.Tooltip
    float worldSelectionButtonTransitionSpeed = 0.4f;

    @Override
    public float getSlotTransitionSpeed() {
        return this.slotTransitionSpeed;
    }

    @Override
    public boolean isSlotHighlightBehindItem() {
        return this.slotHighlightBehindItem;
    }

    @Override
    public int getSlotHighlightColor() {
        return this.slotHighlightColor;
    }

    @Override
    public float getSlotHighlightOpacity() {
        return this.slotHighlightOpacity;
    }

    @Override
    public float getButtonTransitionSpeed() {
        return this.buttonTransitionSpeed;
    }

    @Override
    public float getImageButtonTransitionSpeed() {
        return this.imageButtonTransitionSpeed;
    }

    @Override
    public float getWorldSelectionButtonTransitionSpeed() {
        return this.worldSelectionButtonTransitionSpeed;
    }
}
