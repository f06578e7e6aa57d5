// Stands in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.Set;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record BlockState(Set<TagKey<Block>> tags) {
    public static final BlockState AIR = new BlockState(Set.of());

    /**
     * Only the AIR constant counts as air, by identity.
     */
    public boolean m_60795_() { return this == AIR; }

    public boolean m_204336_(TagKey<Block> tag) { return tags.contains(tag); }
}
