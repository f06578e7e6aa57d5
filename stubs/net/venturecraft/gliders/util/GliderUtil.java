// Stands in for the gliders mod's GliderUtil.
package net.venturecraft.gliders.util;

import net.minecraft.world.entity.LivingEntity;

public class GliderUtil {
    public static boolean isGlidingWithActiveGlider(LivingEntity entity) { return entity.glider.glide && !entity.m_20096_(); }
}
