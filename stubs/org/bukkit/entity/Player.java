// Stand-in for Bukkit's Player: its chat is standard output.
package org.bukkit.entity;

import org.bukkit.GameMode;

/**
 * Bukkit's Player is an interface, but here it is a constructible class.
 */
public class Player implements LivingEntity {

    private final boolean op;
    private final GameMode gameMode;

    public Player(boolean op, GameMode gameMode) {
        this.op = op;
        this.gameMode = gameMode;
    }

    public boolean isOp() {
        return op;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }
}
