// Stands in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity {
    public Level level = new Level();
    public BlockPos position = new BlockPos(0, 64, 0);
    public boolean onGround;
    public float f_19789_;
    /**
     * A glider stack held on the entity itself, a field the game's LivingEntity lacks.
     */
    public ItemStack glider = new ItemStack();

    public boolean m_20096_() { return onGround; }

    public Level m_9236_() { return level; }

    public BlockPos m_20183_() { return position; }
}
