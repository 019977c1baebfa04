// Stand-in for Bukkit's ChatColor.
package org.bukkit;

/**
 * A plain string here; Bukkit's ChatColor is an enum.
 */
public interface ChatColor {

    String YELLOW = "\u00a7e";
}
