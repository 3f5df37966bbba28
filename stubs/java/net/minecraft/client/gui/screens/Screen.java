// Stand-in for Minecraft (stubs/): command() takes the typed commands that the screen handles itself.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;

public class Screen {
    public final List<AbstractWidget> renderables = new ArrayList<>();

    public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget widget : this.renderables) {
            widget.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
        }
    }

    public boolean command(String[] words) {
        return false;
    }

    public void added() {
    }

    public void removed() {
    }

    public void onClose() {
        Minecraft.getInstance().setScreen(null);
    }
}
