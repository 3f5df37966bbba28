/*
 * Declares the settings that the hover effects read. These are the transition speeds for slots,
 * buttons, image buttons and world-list entries, plus the slot highlight colour, opacity and
 * layering.
 */
package io.github.calrino.smoothWidgets;

public abstract class ModConfig {
    public abstract float getSlotTransitionSpeed();
    public abstract boolean isSlotHighlightBehindItem();
    public abstract int getSlotHighlightColor();
    public abstract float getSlotHighlightOpacity();
    public abstract float getButtonTransitionSpeed();
    public abstract float getImageButtonTransitionSpeed();
    public abstract float getWorldSelectionButtonTransitionSpeed();
}
