// Stand-in for Minecraft's renderer (stubs/): prints one line a draw call, colours as AARRGGBB.
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    public void fill(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d %d %d %d %08x%n", x1, y1, x2, y2, color);
    }

    public void fillGradient(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
        System.out.printf("fillGradient %d %d %d %d %08x %08x%n", x1, y1, x2, y2, colorFrom, colorTo);
    }

    public void blitSprite(String pipeline, Identifier sprite, int x, int y, int width, int height, int color) {
        System.out.printf("blitSprite %s %d %d %d %d %08x%n", sprite.id(), x, y, width, height, color);
    }

    public void setTooltipForNextFrame(List<String> lines, int x, int y) {
        System.out.printf("tooltip %d %d %s%n", x, y, String.join(" | ", lines));
    }

    public void renderItem(String item, int x, int y) {
        System.out.printf("item %s %d %d%n", item, x, y);
    }
}
