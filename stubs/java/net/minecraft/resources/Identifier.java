// Stand-in for Minecraft (stubs/).
package net.minecraft.resources;

public record Identifier(String id) {
    public static Identifier withDefaultNamespace(String path) {
        // The path is joined without Minecraft's character check, which throws on an invalid path.
        return new Identifier("minecraft:" + path);
    }
}
