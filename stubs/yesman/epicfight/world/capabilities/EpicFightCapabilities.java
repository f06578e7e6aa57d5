// Stands in for Epic Fight's EpicFightCapabilities.
package yesman.epicfight.world.capabilities;

import net.minecraft.world.entity.player.Player;

public class EpicFightCapabilities {
    public static <T> T getEntityPatch(Player player, Class<T> type) { return type.cast(player.patch); }
}
