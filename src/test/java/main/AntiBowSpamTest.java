/*
 * Drives the plugin through the stub server: enable loads it via plugin.yml, may first write
 * combat.yml into its data folder, then calls onEnable. After that, Bukkit.shoot fires a bow event
 * and returns true when a listener cancelled it. Each test judges the loaded settings by which
 * shots get cancelled and what chat the survival player collects. The stub's plugin manager is
 * static, so listeners from earlier enable calls stay registered within the JVM.
 */
package main;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AntiBowSpamTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<String> messages = new ArrayList<>();

    /**
     * Chat goes into messages instead of standard output.
     */
    private final Player survival = new Player(false, GameMode.SURVIVAL) {
        public void sendMessage(String message) {
            messages.add(message);
        }
    };

    private Path enable(String combatYml) throws Exception {
        var plugin = Bukkit.loadPlugin(folder.getRoot());
        Path combat = plugin.getDataFolder().toPath().resolve("combat.yml");
        if (combatYml != null) {
            Files.createDirectories(combat.getParent());
            Files.writeString(combat, combatYml);
        }
        plugin.onEnable();
        return combat;
    }

    @Test
    public void firstStartWritesDefaultsAndCancelsWeakSurvivalShots() throws Exception {
        // A shot at exactly the 0.75 default is already cancelled.
        assertEquals("minimum_bow_power: 0.75\nerror_mesage: \u00a7eBow not charged enough\n", Files.readString(enable(null)));
        assertTrue(Bukkit.shoot(survival, 0.75f));
        assertFalse(Bukkit.shoot(survival, 0.76f));
        assertFalse(Bukkit.shoot(new Player(true, GameMode.SURVIVAL), 0.1f));
        assertFalse(Bukkit.shoot(new Player(false, GameMode.CREATIVE), 0.1f));
        assertFalse(Bukkit.shoot(new LivingEntity() {}, 0.1f));
        // onDisable must clear the static plugin reference.
        AntiBowSpam.getPlugin().onDisable();
        assertNull(AntiBowSpam.getPlugin());
    }

    @Test
    public void editedConfigIsKeptAndApplied() throws Exception {
        String edited = "minimum_bow_power: 0.25\nerror_mesage: Draw harder\n";
        Path combat = enable(edited);
        assertTrue(Bukkit.shoot(survival, 0.25f));
        assertFalse(Bukkit.shoot(survival, 0.5f));
        assertEquals(List.of("Draw harder"), messages);
        // An existing file is left as written.
        assertEquals(edited, Files.readString(combat));
    }

    @Test
    public void brokenConfigLeavesDefaults() throws Exception {
        // Neither missing keys nor unparseable YAML may change the defaults.
        enable("a: 1");
        enable("minimum_bow_power: [");
        assertTrue(Bukkit.shoot(survival, 0.75f));
        assertEquals(List.of("\u00a7eBow not charged enough"), messages);
    }
}
