// Stand-in for Minecraft (stubs/).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T menu;
    protected Slot hoveredSlot;

    public AbstractContainerScreen(T menu) {
        this.menu = menu;
    }

    @Override
    public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.hoveredSlot = null;
        for (Slot slot : this.menu.slots) {
            // The mouse is tested against the raw slot coordinates here, unlike Minecraft, which
            // first subtracts the screen's leftPos and topPos.
            if (mouseX >= slot.x && mouseY >= slot.y && mouseX < slot.x + 16 && mouseY < slot.y + 16) {
                this.hoveredSlot = slot;
            }
        }
        this.extractSlotHighlightBack(guiGraphics);
        for (Slot slot : this.menu.slots) {
            if (slot.item != null) {
                guiGraphics.renderItem(slot.item, slot.x, slot.y);
            }
        }
        this.extractSlotHighlightFront(guiGraphics);
    }

    protected void extractSlotHighlightBack(GuiGraphicsExtractor guiGraphics) {
        this.extractSlotHighlight(guiGraphics, "container/slot_highlight_back");
    }

    protected void extractSlotHighlightFront(GuiGraphicsExtractor guiGraphics) {
        this.extractSlotHighlight(guiGraphics, "container/slot_highlight_front");
    }

    private void extractSlotHighlight(GuiGraphicsExtractor guiGraphics, String sprite) {
        if (this.hoveredSlot != null) {
            guiGraphics.blitSprite(RenderPipelines.GUI_TEXTURED, Identifier.withDefaultNamespace(sprite), this.hoveredSlot.x - 4, this.hoveredSlot.y - 4, 24, 24, -1);
        }
    }

    @Override
    public void removed() {
        this.hoveredSlot = null;
    }
}
