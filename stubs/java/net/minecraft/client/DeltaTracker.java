// Stand-in for Minecraft (stubs/).
package net.minecraft.client;

public class DeltaTracker {
    float realtimeDeltaTicks = 1.0f;

    public float getRealtimeDeltaTicks() {
        return this.realtimeDeltaTicks;
    }
}
