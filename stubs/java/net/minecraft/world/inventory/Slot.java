// Stand-in for Minecraft (stubs/).
package net.minecraft.world.inventory;

public class Slot {
    public final int x;
    public final int y;
    public final String item;

    /**
     * Takes the item directly here, whereas Minecraft's slot is built from a container, an index
     * and a position, and reads its item stack from that container.
     */
    public Slot(int x, int y, String item) {
        this.x = x;
        this.y = y;
        this.item = item;
    }
}
