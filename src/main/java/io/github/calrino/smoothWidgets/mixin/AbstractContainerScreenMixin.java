/*
 * Replaces container screens' slot highlight with fading squares. A map holds a progress value for
 * each slot that is fading. Right after the back highlight call in extractContents,
 * updateSlotProgress advances every entry. The squares are then drawn either there, behind items,
 * or just before the front highlight call, depending on the config. The map is cleared when the
 * screen is removed, and both original highlight methods are cancelled.
 */
package io.github.calrino.smoothWidgets.mixin;

import io.github.calrino.smoothWidgets.SmoothWidgetsClient;
import io.github.calrino.smoothWidgets.duck.SlotHighlightHandler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.util.Mth;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractContainerScreen.class)
public abstract class AbstractContainerScreenMixin<T extends AbstractContainerMenu> implements SlotHighlightHandler {

    /**
     * Keys are only the hovered slot and slots still fading out. Entries below 0.01 are removed,
     * so the map stays small.
     */
    @Unique
    private final Map<Slot, Float> smoothWidgets$slotProgress = new HashMap<>();

    @Shadow
    protected Slot hoveredSlot;

    @Inject(method = "removed", at = @At("HEAD"))
    private void smoothWidgets$clearOnClose(CallbackInfo ci) {
        // Drops Slot references from the closed menu, so a reopened screen starts with no fades.
        this.smoothWidgets$slotProgress.clear();
    }

    @Inject(method = "extractSlotHighlightBack", at = @At("HEAD"), cancellable = true)
    private void smoothWidgets$cancelDefaultHighlightBack(GuiGraphicsExtractor guiGraphics, CallbackInfo ci) {
        // With both originals cancelled, only this mixin's squares mark hovered slots.
        ci.cancel();
    }

    @Inject(method = "extractSlotHighlightFront", at = @At("HEAD"), cancellable = true)
    private void smoothWidgets$cancelDefaultHighlightFront(GuiGraphicsExtractor guiGraphics, CallbackInfo ci) {
        // The vanilla front highlight is suppressed in both modes, so it never covers the fade.
        ci.cancel();
    }

    /**
     * The update runs here once per frame, before either draw point, so both modes draw values
     * from the same update.
     */
    @Inject(method = "extractContents", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/screens/inventory/AbstractContainerScreen;extractSlotHighlightBack(Lnet/minecraft/client/gui/GuiGraphicsExtractor;)V", shift = At.Shift.AFTER))
    private void smoothWidgets$renderHighlightBehind(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        this.smoothWidgets$updateSlotProgress();

        if (SmoothWidgetsClient.CONFIG.isSlotHighlightBehindItem()) {
            this.smoothWidgets$renderSmoothHighlight(guiGraphics, true);
        }
    }

    /**
     * With no shift this runs before the front highlight call, so in front mode the squares land
     * where the original front highlight would.
     */
    @Inject(method = "extractContents", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/screens/inventory/AbstractContainerScreen;extractSlotHighlightFront(Lnet/minecraft/client/gui/GuiGraphicsExtractor;)V"))
    private void smoothWidgets$renderHighlightFront(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        if (!SmoothWidgetsClient.CONFIG.isSlotHighlightBehindItem()) {
            this.smoothWidgets$renderSmoothHighlight(guiGraphics, false);
        }
    }

    @Override
    public void smoothWidgets$updateSlotProgress() {
        float slotTransitionSpeed = SmoothWidgetsClient.CONFIG.getSlotTransitionSpeed();
        // Capped at 1 so a long frame moves progress at most to its target, never past it.
        float delta = Math.min(Minecraft.getInstance().getDeltaTracker().getRealtimeDeltaTicks() * slotTransitionSpeed, 1.0f);

        // A newly hovered slot starts at 0 and fades in.
        if (this.hoveredSlot != null && !this.smoothWidgets$slotProgress.containsKey(this.hoveredSlot)) {
            this.smoothWidgets$slotProgress.put(this.hoveredSlot, 0.0f);
        }

        Iterator<Map.Entry<Slot, Float>> iterator = this.smoothWidgets$slotProgress.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Slot, Float> entry = iterator.next();
            Slot slot = entry.getKey();
            float progress = entry.getValue();

            if (slot == this.hoveredSlot) {
                // Hovered entries are not snapped to 1 but keep approaching it. For example, delta
                // 0.4 from 0 gives 0.4, then 0.64, then 0.784.
                progress = Mth.lerp(delta, progress, 1.0f);
            } else {
                progress = Mth.lerp(delta, progress, 0.0f);
                if (progress < 0.01f) {
                    // Removal during iteration has to go through the iterator, or the map's
                    // iteration would throw ConcurrentModificationException.
                    iterator.remove();
                    continue;
                }
            }
            entry.setValue(progress);
        }
    }

    @Override
    public void smoothWidgets$renderSmoothHighlight(GuiGraphicsExtractor guiGraphics, boolean behindItem) {
        for (Map.Entry<Slot, Float> entry : this.smoothWidgets$slotProgress.entrySet()) {
            Slot slot = entry.getKey();
            float progress = entry.getValue();

            // Example: opacity 0.5 and progress 1 give alpha 127, and progress 0.5 gives 63.
            int alpha = (int) (255.0f * SmoothWidgetsClient.CONFIG.getSlotHighlightOpacity() * progress);
            // Masking stops any alpha bits in the configured colour from overwriting the computed
            // alpha byte.
            int color = (alpha << 24) | (SmoothWidgetsClient.CONFIG.getSlotHighlightColor() & 0xFFFFFF);

            // Equal start and end colours make the gradient a flat 16 by 16 fill at the slot's
            // position.
            guiGraphics.fillGradient(slot.x, slot.y, slot.x + 16, slot.y + 16, color, color);
        }
    }
}
