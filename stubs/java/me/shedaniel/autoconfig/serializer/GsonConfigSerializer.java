// Stand-in for Cloth Config (stubs/): keeps the settings in config/NAME.json in the game directory.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final Path path;
    private final Class<T> configClass;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        this.path = Path.of("config", definition.name() + ".json");
        this.configClass = configClass;
    }

    @Override
    public void serialize(T config) {
        try {
            Files.createDirectories(this.path.getParent());
            Files.writeString(this.path, GSON.toJson(config));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public T deserialize() {
        T config = GSON.fromJson("{}", this.configClass);
        if (Files.notExists(this.path)) {
            this.serialize(config);
            return config;
        }
        try {
            return Objects.requireNonNull(GSON.fromJson(Files.readString(this.path), this.configClass));
        } catch (IOException | JsonParseException | NullPointerException e) {
            System.out.println("cannot read " + this.path + ", using the defaults");
            return config;
        }
    }
}
