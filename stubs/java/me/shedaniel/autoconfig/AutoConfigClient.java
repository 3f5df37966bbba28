// Stand-in for Cloth Config (stubs/): a config screen that takes `set NAME VALUE`, `save` and `close`.
package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public final class AutoConfigClient {
    public static <T extends ConfigData> Supplier<Screen> getConfigScreen(Class<T> configClass, Screen parent) {
        return () -> new ConfigScreen(AutoConfig.getConfigHolder(configClass), parent);
    }

    private static final class ConfigScreen extends Screen {
        private final AutoConfig.ConfigHolder<?> holder;
        private final Screen parent;
        private final Map<Field, Object> edits = new HashMap<>();

        ConfigScreen(AutoConfig.ConfigHolder<?> holder, Screen parent) {
            this.holder = holder;
            this.parent = parent;
        }

        @Override
        public void added() {
            for (Field field : this.holder.getConfig().getClass().getDeclaredFields()) {
                this.print(field);
            }
        }

        @Override
        public boolean command(String[] words) {
            try {
                if (words[0].equals("set")) {
                    Field field = this.holder.getConfig().getClass().getDeclaredField(words[1]);
                    this.edits.put(field, parse(field.getType(), words[2]));
                    this.print(field);
                } else if (words[0].equals("save")) {
                    for (Map.Entry<Field, Object> edit : this.edits.entrySet()) {
                        edit.getKey().set(this.holder.getConfig(), edit.getValue());
                    }
                    this.holder.save();
                    this.onClose();
                } else {
                    return false;
                }
            } catch (ReflectiveOperationException | IllegalArgumentException e) {
                System.out.println("not a value for " + words[1] + ": " + words[2]);
            }
            return true;
        }

        @Override
        public void onClose() {
            Minecraft.getInstance().setScreen(this.parent);
        }

        private void print(Field field) {
            try {
                field.setAccessible(true);
                Object value = this.edits.containsKey(field) ? this.edits.get(field) : field.get(this.holder.getConfig());
                System.out.println("entry " + field.getName() + " " + value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static Object parse(Class<?> type, String text) {
            if (type == float.class) {
                return Float.parseFloat(text);
            }
            if (type == int.class) {
                return Integer.decode(text);
            }
            if (type == boolean.class && text.matches("true|false")) {
                return Boolean.parseBoolean(text);
            }
            throw new IllegalArgumentException(text);
        }
    }
}
