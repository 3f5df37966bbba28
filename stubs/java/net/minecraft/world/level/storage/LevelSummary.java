// Stand-in for Minecraft (stubs/): a world's state comes from its name, the KIND typed to `open worlds`.
package net.minecraft.world.level.storage;

public class LevelSummary {
    private final String levelName;

    public LevelSummary(String levelName) {
        this.levelName = levelName;
    }

    public String getLevelName() {
        return this.levelName;
    }

    public boolean isLocked() {
        return this.levelName.equals("locked");
    }

    public boolean requiresManualConversion() {
        return this.levelName.equals("conversion");
    }

    public boolean isCompatible() {
        return !this.levelName.equals("incompatible");
    }

    public boolean shouldBackup() {
        return this.levelName.equals("backup") || this.isDowngrade();
    }

    /**
     * Only the name downgrade counts here, whereas Minecraft compares the world's saved version
     * with the running game.
     */
    public boolean isDowngrade() {
        return this.levelName.equals("downgrade");
    }

    public static class SymlinkLevelSummary extends LevelSummary {
        public SymlinkLevelSummary() {
            super("symlink");
        }
    }

    public static class CorruptedLevelSummary extends LevelSummary {
        public CorruptedLevelSummary() {
            super("corrupted");
        }
    }
}
