package io.github.calrino.smoothWidgets.mixin.accessor;

import net.minecraft.client.gui.screens.worldselection.WorldSelectionList;
import net.minecraft.resources.Identifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the world list's private status sprite ids.
 */
@Mixin(WorldSelectionList.class)
public interface WorldSelectionListAccessor {
    @Accessor
    static Identifier getJOIN_SPRITE() {
        throw new AssertionError();
    }

    @Accessor
    static Identifier getJOIN_HIGHLIGHTED_SPRITE() {
        throw new AssertionError();
    }

    @Accessor
    static Identifier getWARNING_SPRITE() {
        throw new AssertionError();
    }

    @Accessor
    static Identifier getWARNING_HIGHLIGHTED_SPRITE() {
        throw new AssertionError();
    }

    @Accessor
    static Identifier getERROR_SPRITE() {
        throw new AssertionError();
    }

    @Accessor
    static Identifier getERROR_HIGHLIGHTED_SPRITE() {
        throw new AssertionError();
    }

    @Accessor
    static Identifier getMARKED_JOIN_SPRITE() {
        throw new AssertionError();
    }

    @Accessor
    static Identifier getMARKED_JOIN_HIGHLIGHTED_SPRITE() {
        throw new AssertionError();
    }
}
