// Stand-in for Minecraft (stubs/).
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

/**
 * A concrete class holding only a slot list here, whereas Minecraft's is abstract and is built
 * from a menu type and a container id.
 */
public class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
}
