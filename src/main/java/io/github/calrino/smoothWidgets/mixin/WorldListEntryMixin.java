/*
 * Fades a world list entry's icon overlay in and out instead of showing it at once. The injection
 * runs in extractContent just before the touchscreen option is read. It moves a per-entry progress
 * toward 1 when the entry is hovered or the touchscreen option is on. While progress is above 0,
 * it draws a grey fill and the status sprites chosen from the level summary, with alpha from the
 * progress, plus a tooltip when the icon column is hovered. It always cancels the rest of the
 * original method afterwards.
 */
package io.github.calrino.smoothWidgets.mixin;

import com.google.common.collect.ImmutableList;

import io.github.calrino.smoothWidgets.SmoothWidgetsClient;
import io.github.calrino.smoothWidgets.mixin.accessor.WorldSelectionListAccessor;

import net.minecraft.SharedConstants;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.worldselection.WorldSelectionList;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.level.storage.LevelSummary;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(WorldSelectionList.WorldListEntry.class)
public abstract class WorldListEntryMixin {

    /**
     * Per-entry fade state, from 0 hidden to 1 fully shown.
     */
    @Unique
    private float smoothWidgets$hoverProgress = 0.0f;

    /**
     * Read to pick which status sprites and tooltip apply.
     */
    @Shadow
    @Final
    LevelSummary summary;

    /**
     * Gives access to the options and to the font used for tooltips.
     */
    @Shadow
    @Final
    private Minecraft minecraft;

    @Inject(method = "extractContent", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/OptionInstance;get()Ljava/lang/Object;", shift = At.Shift.BEFORE), cancellable = true)
    private void smoothWidgets$updateHoverProgress(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, boolean hovered, float partialTick, CallbackInfo ci) {
        float transitionSpeed = SmoothWidgetsClient.CONFIG.getWorldSelectionButtonTransitionSpeed();
        // Example: 1 tick at speed 0.4 gives delta 0.4, so progress from 0 goes to 0.4 and then
        // 0.64.
        float delta = Minecraft.getInstance().getDeltaTracker().getRealtimeDeltaTicks() * transitionSpeed;

        // With touchscreen on, every entry fades in and stays shown.
        float targetHover = hovered || this.minecraft.options.touchscreen().get() ? 1.0f : 0.0f;

        this.smoothWidgets$hoverProgress = Mth.lerp(delta, this.smoothWidgets$hoverProgress, targetHover);

        // Snapping lets progress reach exactly 0, which turns the overlay off below, and exactly
        // 1.
        if (this.smoothWidgets$hoverProgress < 0.01f) {
            this.smoothWidgets$hoverProgress = 0.0f;
        }
        if (this.smoothWidgets$hoverProgress > 0.99f) {
            this.smoothWidgets$hoverProgress = 1.0f;
        }

        // At 0 nothing is drawn here, but the cancel below still skips the original overlay.
        if (this.smoothWidgets$hoverProgress > 0.0f) {
            WorldSelectionList.WorldListEntry instance = (WorldSelectionList.WorldListEntry) (Object) this;

            int contentX = instance.getContentX();
            int contentY = instance.getContentY();
            // Sprite alpha follows progress over the full range, so 1.0 gives 0xFF.
            int hoverColor = ((int) (this.smoothWidgets$hoverProgress * 255.0f) << 24) | 0xFFFFFF;

            // The grey backing fill tops out at alpha 160; for example, progress 0.5 gives alpha
            // 80 over RGB 0x909090.
            int fillColor = ((int) (this.smoothWidgets$hoverProgress * 160.0f) << 24) | 0x909090;
            guiGraphics.fill(contentX, contentY, contentX + 32, contentY + 32, fillColor);

            int relativeMouseX = mouseX - contentX;
            // Only the hovered entry's 32-pixel icon column switches to highlighted sprites and shows
            // tooltips.
            boolean iconHovered = hovered && relativeMouseX < 32;

            // Highlighted sprites apply only when iconHovered; while the entry is merely fading,
            // the normal sprites are used.
            Identifier joinSprite = iconHovered ? WorldSelectionListAccessor.getJOIN_HIGHLIGHTED_SPRITE() : WorldSelectionListAccessor.getJOIN_SPRITE();
            Identifier warningSprite = iconHovered ? WorldSelectionListAccessor.getWARNING_HIGHLIGHTED_SPRITE() : WorldSelectionListAccessor.getWARNING_SPRITE();
            Identifier errorSprite = iconHovered ? WorldSelectionListAccessor.getERROR_HIGHLIGHTED_SPRITE() : WorldSelectionListAccessor.getERROR_SPRITE();
            Identifier markedJoinSprite = iconHovered ? WorldSelectionListAccessor.getMARKED_JOIN_HIGHLIGHTED_SPRITE() : WorldSelectionListAccessor.getMARKED_JOIN_SPRITE();

            // Draws the error and marked-join sprites, and vanilla's are cancelled as for the others.
            if (summary instanceof LevelSummary.SymlinkLevelSummary || summary instanceof LevelSummary.CorruptedLevelSummary) {
                // Symlinked or corrupted levels stack the error and marked-join sprites at the
                // same alpha and get no tooltip here.
                smoothWidgets$lerpedBlit(guiGraphics, errorSprite, contentX, contentY, 32, 32, hoverColor);
                smoothWidgets$lerpedBlit(guiGraphics, markedJoinSprite, contentX, contentY, 32, 32, hoverColor);
            } else if (summary.isLocked()) {
                // Locked, conversion-needing and incompatible levels each draw the error sprite,
                // plus a tooltip wrapped to 175 pixels when the icon is hovered.
                smoothWidgets$lerpedBlit(guiGraphics, errorSprite, contentX, contentY, 32, 32, hoverColor);
                if (iconHovered) {
                    guiGraphics.setTooltipForNextFrame(minecraft.font.split(WorldSelectionList.WORLD_LOCKED_TOOLTIP, 175), mouseX, mouseY);
                }
            } else if (summary.requiresManualConversion()) {
                smoothWidgets$lerpedBlit(guiGraphics, errorSprite, contentX, contentY, 32, 32, hoverColor);
                if (iconHovered) {
                    guiGraphics.setTooltipForNextFrame(minecraft.font.split(WorldSelectionList.WORLD_REQUIRES_CONVERSION, 175), mouseX, mouseY);
                }
            } else if (!summary.isCompatible()) {
                smoothWidgets$lerpedBlit(guiGraphics, errorSprite, contentX, contentY, 32, 32, hoverColor);
                if (iconHovered) {
                    guiGraphics.setTooltipForNextFrame(minecraft.font.split(WorldSelectionList.INCOMPATIBLE_VERSION_TOOLTIP, 175), mouseX, mouseY);
                }
            } else if (summary.shouldBackup()) {
                // Worlds that call for a backup get the marked-join sprite, then a downgrade error
                // on top or, on an unstable game version, a warning.
                smoothWidgets$lerpedBlit(guiGraphics, markedJoinSprite, contentX, contentY, 32, 32, hoverColor);
                if (summary.isDowngrade()) {
                    smoothWidgets$lerpedBlit(guiGraphics, errorSprite, contentX, contentY, 32, 32, hoverColor);
                    if (iconHovered) {
                        guiGraphics.setTooltipForNextFrame(ImmutableList.of(WorldSelectionList.FROM_NEWER_TOOLTIP_1.getVisualOrderText(), WorldSelectionList.FROM_NEWER_TOOLTIP_2.getVisualOrderText()), mouseX, mouseY);
                    }
                } else if (!SharedConstants.getCurrentVersion().stable()) {
                    smoothWidgets$lerpedBlit(guiGraphics, warningSprite, contentX, contentY, 32, 32, hoverColor);
                    if (iconHovered) {
                        guiGraphics.setTooltipForNextFrame(ImmutableList.of(WorldSelectionList.SNAPSHOT_TOOLTIP_1.getVisualOrderText(), WorldSelectionList.SNAPSHOT_TOOLTIP_2.getVisualOrderText()), mouseX, mouseY);
                    }
                }
            } else {
                // Ordinary worlds show only the join sprite.
                smoothWidgets$lerpedBlit(guiGraphics, joinSprite, contentX, contentY, 32, 32, hoverColor);
            }
        }
        // Runs on every path, including progress 0, so the original code after the injection point
        // never draws.
        ci.cancel();
    }

    /**
     * Draws a sprite through the textured GUI pipeline with the given ARGB colour as its tint and
     * alpha.
     */
    @Unique
    private void smoothWidgets$lerpedBlit(GuiGraphicsExtractor guiGraphics, Identifier texture, int x, int y, int width, int height, int color) {
        guiGraphics.blitSprite(RenderPipelines.GUI_TEXTURED, texture, x, y, width, height, color);
    }
}
