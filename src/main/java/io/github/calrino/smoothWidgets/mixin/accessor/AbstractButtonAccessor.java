package io.github.calrino.smoothWidgets.mixin.accessor;

import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.WidgetSprites;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the private sprite set that AbstractButton draws its background from.
 */
@Mixin(AbstractButton.class)
public interface AbstractButtonAccessor {
    @Accessor("SPRITES")
    static WidgetSprites getSprites() {
        throw new AssertionError();
    }
}
