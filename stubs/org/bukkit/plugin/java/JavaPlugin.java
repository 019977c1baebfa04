// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;

public abstract class JavaPlugin {

    private File dataFolder;

    public File getDataFolder() {
        return dataFolder;
    }

    public void setDataFolder(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    /**
     * Abstract here, whereas Bukkit gives empty defaults.
     */
    public abstract void onEnable();

    public abstract void onDisable();
}
