// Stands in for ParCool's stamina.
package com.alrex.parcool.common.capability;

import net.minecraft.world.entity.player.Player;

public class IStamina {
    public int value;

    public IStamina(int value) { this.value = value; }

    /**
     * Reads the stub Player's public field directly, so tests can set or null it. No capability is
     * looked up.
     */
    public static IStamina get(Player player) { return player.stamina; }

    public boolean isExhausted() { return value <= 0; }

    public void consume(int amount) { value = Math.max(0, value - amount); }
}
