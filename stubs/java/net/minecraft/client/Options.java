// Stand-in for Minecraft (stubs/).
package net.minecraft.client;

public record Options(OptionInstance<Boolean> touchscreen) {
}
