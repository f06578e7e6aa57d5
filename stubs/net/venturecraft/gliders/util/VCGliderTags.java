// Stands in for the gliders mod's VCGliderTags.
package net.venturecraft.gliders.util;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class VCGliderTags {
    public static final TagKey<Block> UPDRAFT_BLOCKS = new TagKey<>();
}
