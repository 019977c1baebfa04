// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration {

    private Map<Object, Object> values = new LinkedHashMap<>();

    /**
     * Dotted paths stay flat keys here, unlike Bukkit's nested sections.
     */
    public void set(String path, Object value) {
        values.put(path, value);
    }

    public double getDouble(String path, double def) {
        return values.get(path) instanceof Number value ? value.doubleValue() : def;
    }

    public String getString(String path, String def) {
        return Objects.toString(values.get(path), def);
    }

    public void save(File file) throws IOException {
        Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
    }

    public void load(File file) throws IOException, InvalidConfigurationException {
        try {
            // An empty file throws here, whereas Bukkit loads it as empty.
            values = Objects.requireNonNull(new Yaml().load(Files.readString(file.toPath())));
        } catch (YAMLException | ClassCastException | NullPointerException e) {
            throw new InvalidConfigurationException(e);
        }
    }
}
