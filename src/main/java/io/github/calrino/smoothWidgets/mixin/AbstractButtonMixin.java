/*
 * Replaces a button's default sprite drawing with a cross-fade between its normal and highlighted
 * sprites. Each call moves a per-button progress toward 1 when hovered or focused, or toward 0
 * otherwise. The step size comes from elapsed real time and the configured speed. The method then
 * draws the base sprite and lays the highlighted sprite over it, using the progress as alpha.
 */
package io.github.calrino.smoothWidgets.mixin;

import io.github.calrino.smoothWidgets.SmoothWidgetsClient;
import io.github.calrino.smoothWidgets.mixin.accessor.AbstractButtonAccessor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractButton.class)
public abstract class AbstractButtonMixin extends AbstractWidget {

    /**
     * Per-button fade state, from 0 fully normal to 1 fully highlighted.
     */
    @Unique
    private float smoothWidgets$hoverProgress = 0.0f;

    protected AbstractButtonMixin(int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    @Inject(method = "extractDefaultSprite", at = @At("HEAD"), cancellable = true)
    private void smoothWidgets$extractDefaultSpriteWithLerp(GuiGraphicsExtractor guiGraphics, CallbackInfo ci) {
        // Cancelling at the head means the original sprite code never runs, so everything it drew
        // is drawn here instead.
        ci.cancel();

        Minecraft minecraft = Minecraft.getInstance();
        float buttonTransitionSpeed = SmoothWidgetsClient.CONFIG.getButtonTransitionSpeed();
        // Example: 0.5 ticks elapsed at speed 0.4 gives delta 0.2, so a hovered button's progress
        // goes from 0 to 0.2.
        float delta = minecraft.getDeltaTracker().getRealtimeDeltaTicks() * buttonTransitionSpeed;

        float targetHover = this.isHoveredOrFocused() ? 1.0f : 0.0f;

        this.smoothWidgets$hoverProgress = Mth.lerp(delta, this.smoothWidgets$hoverProgress, targetHover);

        // Snapping near the ends stops the fade from creeping toward 0 or 1 forever, and lets the
        // overlay stop drawing.
        if (this.smoothWidgets$hoverProgress < 0.01f) {
            this.smoothWidgets$hoverProgress = 0.0f;
        }
        if (this.smoothWidgets$hoverProgress > 0.99f) {
            this.smoothWidgets$hoverProgress = 1.0f;
        }

        WidgetSprites sprites = AbstractButtonAccessor.getSprites();
        // The base sprite follows active but always asks for the unfocused variant; hover is shown
        // only through the overlay.
        Identifier baseSprite = sprites.get(this.active, false);
        Identifier highlightedSprite = sprites.get(true, true);

        // Widget alpha becomes the top byte over white RGB, so alpha 1.0 gives 0xFFFFFFFF.
        int baseColor = ((int) (this.alpha * 255.0f) << 24) | 0xFFFFFF;
        guiGraphics.blitSprite(RenderPipelines.GUI_TEXTURED, baseSprite, this.getX(), this.getY(), this.getWidth(), this.getHeight(), baseColor);
        // Inactive buttons show only the base sprite, whatever the progress.
        if (this.smoothWidgets$hoverProgress > 0.0f && this.active) {
            // Example: at widget alpha 1 and progress 0.5, the overlay alpha byte is 127.
            int hoverColor = ((int) (this.alpha * this.smoothWidgets$hoverProgress * 255.0f) << 24) | 0xFFFFFF;
            guiGraphics.blitSprite(RenderPipelines.GUI_TEXTURED, highlightedSprite, this.getX(), this.getY(), this.getWidth(), this.getHeight(), hoverColor);
        }
    }

}
