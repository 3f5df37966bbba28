// Stand-in for Fabric Loader (stubs/).
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
