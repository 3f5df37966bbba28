// Stand-in for Minecraft (stubs/).
package net.minecraft.client;

public record OptionInstance<T>(T get) {
}
