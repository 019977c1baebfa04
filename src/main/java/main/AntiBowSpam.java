/*
 * Plugin entry point. On enable it stores itself in a static field, makes sure the data folder
 * exists, loads combat.yml into the listener's static settings and only then registers the bow
 * listener. If the folder cannot be created, config loading is skipped and the listener runs with
 * its built-in defaults.
 */
package main;

import java.io.File;

import main.config.ConfigManager;
import main.listeners.PlayerListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiBowSpam extends JavaPlugin {

    private static AntiBowSpam plugin;

    public void onEnable() {
        plugin = this;
        createConfig();
        registerListeners();
    }

    //called on plugin startup. Every listener that is needed should be defined here.
    private void registerListeners() {
        PluginManager manager = Bukkit.getServer().getPluginManager();
        manager.registerEvents(new PlayerListener(), this);
    }

    private void createConfig() {
        File dataFolder = getDataFolder();
        try {
            if (!dataFolder.exists()) {
                // A false return from mkdirs is turned into an exception so the catch prints it
                // and returns before loading config.
                if (!dataFolder.mkdirs())
                    throw new Exception("Wasn't able to create data folder : " + dataFolder.getPath());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        new ConfigManager().loadConfig(dataFolder);
    }

    public void onDisable() {

        plugin = null;
    }

    public static AntiBowSpam getPlugin() {
        return AntiBowSpam.plugin;
    }
}
