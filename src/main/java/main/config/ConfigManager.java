/*
 * Reads combat.yml from the plugin data folder and copies its two values into PlayerListener's
 * static fields. When the file is absent, a new file is first written with the defaults and then
 * read back, so both cases go through the same load.
 */
package main.config;

import java.io.File;
import java.io.IOException;

import main.listeners.PlayerListener;

import org.bukkit.ChatColor;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {

    private static final String MINIMUM_BOW_POWER_KEY = "minimum_bow_power";

    private static final String CANCEL_MESSAGE_KEY = "error_mesage";

    public static final String DEFAULT_CANCEL_MESSAGE = ChatColor.YELLOW + "Bow not charged enough";

    public static final double DEFAULT_MINIMUM_BOW_POWER = 0.75;


    /**
     * Loads the config from a yml file in the plugins directory.
     *
     * @param dataFolder the plugins directory path.
     */
    public void loadConfig(final File dataFolder) {
        YamlConfiguration combatConfig;
        try {
            combatConfig = load(dataFolder);
        } catch (final IOException | InvalidConfigurationException e) {
            e.printStackTrace();
            return;
        }

        // Keys missing from the file fall back to the defaults. On an I/O or parse error the
        // method has already returned, and the listener keeps its previous values.
        PlayerListener.MINIMUM_BOW_POWER = combatConfig.getDouble(MINIMUM_BOW_POWER_KEY, DEFAULT_MINIMUM_BOW_POWER);
        PlayerListener.CANCEL_MESSAGE = combatConfig.getString(CANCEL_MESSAGE_KEY, DEFAULT_CANCEL_MESSAGE);
    }

    private YamlConfiguration load(final File dataFolder) throws IOException, InvalidConfigurationException {
        final File file = new File(dataFolder, "combat.yml");
        final YamlConfiguration configFile = new YamlConfiguration();

        if (!file.exists()) {
            configFile.set(MINIMUM_BOW_POWER_KEY, DEFAULT_MINIMUM_BOW_POWER);
            configFile.set(CANCEL_MESSAGE_KEY, DEFAULT_CANCEL_MESSAGE);
            // The save happens only when no file exists, so an existing file is never overwritten
            // with defaults.
            configFile.save(file);
        }

        configFile.load(file);
        return configFile;
    }

}
