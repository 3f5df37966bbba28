// Stand-in for Minecraft (stubs/).
package net.minecraft.client.gui.screens.worldselection;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.LevelSummary;

public class WorldSelectionList extends AbstractWidget {
    private static final Identifier ERROR_HIGHLIGHTED_SPRITE = sprite("error_highlighted");
    private static final Identifier ERROR_SPRITE = sprite("error");
    private static final Identifier MARKED_JOIN_HIGHLIGHTED_SPRITE = sprite("marked_join_highlighted");
    private static final Identifier MARKED_JOIN_SPRITE = sprite("marked_join");
    private static final Identifier WARNING_HIGHLIGHTED_SPRITE = sprite("warning_highlighted");
    private static final Identifier WARNING_SPRITE = sprite("warning");
    private static final Identifier JOIN_HIGHLIGHTED_SPRITE = sprite("join_highlighted");
    private static final Identifier JOIN_SPRITE = sprite("join");
    /**
     * These tooltips are fixed literal English strings here, whereas Minecraft builds them as
     * translatable components, some styled in colour.
     */
    public static final Component FROM_NEWER_TOOLTIP_1 = Component.literal("Newer version,");
    public static final Component FROM_NEWER_TOOLTIP_2 = Component.literal("may break");
    public static final Component SNAPSHOT_TOOLTIP_1 = Component.literal("Snapshot,");
    public static final Component SNAPSHOT_TOOLTIP_2 = Component.literal("back up");
    public static final Component WORLD_LOCKED_TOOLTIP = Component.literal("This world is open elsewhere");
    public static final Component WORLD_REQUIRES_CONVERSION = Component.literal("Convert by hand");
    public static final Component INCOMPATIBLE_VERSION_TOOLTIP = Component.literal("Other version");
    private final List<WorldListEntry> children = new ArrayList<>();

    private static Identifier sprite(String name) {
        return Identifier.withDefaultNamespace("world_list/" + name);
    }

    public WorldSelectionList(Minecraft minecraft, List<LevelSummary> levels) {
        // Rows sit at fixed positions 36 pixels apart, starting at y 10, so the third world is
        // drawn at y 82. Minecraft uses a scrolling selection list for this.
        super(10, 10, 220, 36 * levels.size(), null);
        for (LevelSummary level : levels) {
            this.children.add(new WorldListEntry(minecraft, level, 10 + 36 * this.children.size()));
        }
    }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
        for (WorldListEntry entry : this.children) {
            boolean hovered = mouseX >= 10 && mouseY >= entry.y && mouseX < 230 && mouseY < entry.y + 32;
            entry.extractContent(guiGraphics, mouseX, mouseY, hovered, partialTick);
        }
    }

    public static final class WorldListEntry {
        final LevelSummary summary;
        private final Minecraft minecraft;
        private final int y;

        WorldListEntry(Minecraft minecraft, LevelSummary summary, int y) {
            this.minecraft = minecraft;
            this.summary = summary;
            this.y = y;
        }

        public int getContentX() {
            return 10;
        }

        public int getContentY() {
            return this.y;
        }

        public void extractContent(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, boolean hovered, float partialTick) {
            // The icon is an identifier built from the world's name here, whereas Minecraft draws
            // a texture loaded from the world's own icon file.
            this.blit(guiGraphics, Identifier.withDefaultNamespace("icon/" + this.summary.getLevelName()));
            if (this.minecraft.options.touchscreen().get() || hovered) {
                guiGraphics.fill(10, this.y, 42, this.y + 32, 0xA0909090);
                boolean iconHovered = mouseX < 42;
                if (this.summary instanceof LevelSummary.SymlinkLevelSummary || this.summary instanceof LevelSummary.CorruptedLevelSummary) {
                    this.blit(guiGraphics, iconHovered ? ERROR_HIGHLIGHTED_SPRITE : ERROR_SPRITE);
                    this.blit(guiGraphics, iconHovered ? MARKED_JOIN_HIGHLIGHTED_SPRITE : MARKED_JOIN_SPRITE);
                    return;
                }
                // The other states' sprites are left out: the mod draws them in place of these.
                this.blit(guiGraphics, iconHovered ? JOIN_HIGHLIGHTED_SPRITE : JOIN_SPRITE);
            }
        }

        private void blit(GuiGraphicsExtractor guiGraphics, Identifier sprite) {
            guiGraphics.blitSprite(RenderPipelines.GUI_TEXTURED, sprite, 10, this.y, 32, 32, -1);
        }
    }
}
