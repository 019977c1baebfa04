/*
 * Cancels bow shots whose draw force does not exceed a configured threshold, sending the shooter
 * the configured message.
 */
package main.listeners;

import main.config.ConfigManager;

import org.bukkit.GameMode;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;

public class PlayerListener implements Listener {

    public static String CANCEL_MESSAGE = ConfigManager.DEFAULT_CANCEL_MESSAGE;

    public static double MINIMUM_BOW_POWER = ConfigManager.DEFAULT_MINIMUM_BOW_POWER;

    @EventHandler(priority = EventPriority.LOW, ignoreCancelled = true)
    public void onPlayerBowShoot(EntityShootBowEvent event) {
        LivingEntity shooter = event.getEntity();
        // Non-player shooters are ignored, and operators and creative-mode players are exempt.
        if (!(shooter instanceof Player))
            return;
        Player player = (Player) shooter;
        if (player.isOp() || player.getGameMode() == GameMode.CREATIVE)
            return;

        // The test is inclusive, so with the default 0.75 a shot at force exactly 0.75 is
        // cancelled while one at 0.76 goes through.
        if (event.getForce() <= MINIMUM_BOW_POWER) {
            player.sendMessage(CANCEL_MESSAGE);
            event.setCancelled(true);
        }
    }
}
