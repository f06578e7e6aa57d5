// Stands in for Minecraft's Player.
package net.minecraft.world.entity.player;

import com.alrex.parcool.common.capability.IStamina;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;

public class Player extends LivingEntity {
    /**
     * Stamina and patch are plain fields here, not capabilities.
     */
    public IStamina stamina;
    public LocalPlayerPatch patch;

    public boolean m_7578_() { return Minecraft.m_91087_().f_91074_ == this; }
}
