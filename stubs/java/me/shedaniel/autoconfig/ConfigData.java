// Stand-in for Cloth Config (stubs/).
package me.shedaniel.autoconfig;

public interface ConfigData {
}
