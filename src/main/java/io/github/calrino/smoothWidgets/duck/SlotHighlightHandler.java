/*
 * Lets callers reach the slot highlight update and draw steps that AbstractContainerScreenMixin
 * adds to container screens.
 */
package io.github.calrino.smoothWidgets.duck;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public interface SlotHighlightHandler {
    void smoothWidgets$updateSlotProgress();
    void smoothWidgets$renderSmoothHighlight(GuiGraphicsExtractor guiGraphics, boolean behindItem);
}
