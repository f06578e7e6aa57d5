// Stands in for the gliders mod's CuriosTrinketsUtil.
package net.venturecraft.gliders.common.compat.trinket;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class CuriosTrinketsUtil {
    public static CuriosTrinketsUtil getInstance() { return new CuriosTrinketsUtil(); }

    /**
     * Returns the stub entity's glider field directly.
     */
    public ItemStack getFirstFoundGlider(LivingEntity entity) { return entity.glider; }
}
