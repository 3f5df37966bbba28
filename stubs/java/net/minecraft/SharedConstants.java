// Stand-in for Minecraft (stubs/).
package net.minecraft;

public class SharedConstants {
    public static boolean snapshot;

    public static WorldVersion getCurrentVersion() {
        return new WorldVersion(!snapshot);
    }

    public record WorldVersion(boolean stable) {
    }
}
