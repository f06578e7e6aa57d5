// Stands in for the gliders mod's GliderItem.
package net.venturecraft.gliders.common.item;

import net.minecraft.world.item.ItemStack;

public class GliderItem {
    public static void setGlide(ItemStack stack, boolean glide) { stack.glide = glide; }
}
