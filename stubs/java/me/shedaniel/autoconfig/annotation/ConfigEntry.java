// Stand-in for Cloth Config (stubs/).
package me.shedaniel.autoconfig.annotation;

public interface ConfigEntry {
    @interface ColorPicker {
    }

    interface Gui {
        @interface Tooltip {
        }
    }
}
