// Stand-in for the Bukkit server: loads the plugin and lets players shoot.
package org.bukkit;

import java.io.File;
import java.util.Map;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    private static final Bukkit SERVER = new Bukkit();

    private final PluginManager pluginManager = new PluginManager();

    public static Bukkit getServer() {
        return SERVER;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public static JavaPlugin loadPlugin(File pluginsFolder) throws Exception {
        Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.setDataFolder(new File(pluginsFolder, description.get("name")));
        return plugin;
    }

    /**
     * Bukkit itself has no shoot method; this stub fires the event through its own plugin manager
     * and reports whether any listener cancelled it.
     */
    public static boolean shoot(LivingEntity shooter, float force) throws Exception {
        EntityShootBowEvent event = new EntityShootBowEvent(shooter, force);
        SERVER.pluginManager.callEvent(event);
        return event.isCancelled();
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = loadPlugin(new File("plugins"));
        plugin.onEnable();
        for (String arg : args) {
            Player player = new Player(arg.endsWith(":op"), arg.endsWith(":creative") ? GameMode.CREATIVE : GameMode.SURVIVAL);
            System.out.println(arg + (shoot(player, Float.parseFloat(arg.split(":")[0])) ? " cancelled" : " shot"));
        }
        plugin.onDisable();
    }
}
