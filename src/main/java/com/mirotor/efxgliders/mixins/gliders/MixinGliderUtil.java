/*
 * Replaces GliderUtil.canDeployHere so that a player with exhausted ParCool stamina can never
 * deploy a glider. Otherwise the usual conditions apply: any one of air below, an updraft block
 * below or nearby, a fall distance f_19789_ over 2.0, or an already active glider allows
 * deployment. Non-players skip the stamina check.
 */
package com.mirotor.efxgliders.mixins.gliders;

import com.alrex.parcool.common.capability.IStamina;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.venturecraft.gliders.util.GliderUtil;
import net.venturecraft.gliders.util.VCGliderTags;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = GliderUtil.class, remap = false)
public class MixinGliderUtil {

    @Shadow
    public static boolean isGliderActive(LivingEntity livingEntity) {
        return false;
    }

    @Shadow
    public static boolean nearUpdraft(LivingEntity livingEntity) {
        return false;
    }

    /**
     * Players with exhausted stamina cannot deploy a glider.
     */
    @Overwrite
    public static boolean canDeployHere( LivingEntity livingEntity) {
        // isAir requires m_20096_ to be false and both looked-up block states below the entity to
        // pass m_60795_.
        boolean isAir = !livingEntity.m_20096_() && (livingEntity.m_9236_().m_8055_(livingEntity.m_20183_().m_6625_(2)).m_60795_() &&
                livingEntity.m_9236_().m_8055_(livingEntity.m_20183_().m_7495_()).m_60795_());
        boolean updraftAround = nearUpdraft(livingEntity);
        boolean isUpdraft = livingEntity.m_9236_().m_8055_(livingEntity.m_20183_().m_7495_()).m_204336_(VCGliderTags.UPDRAFT_BLOCKS);

        if (livingEntity instanceof Player) {
            Player livingPlayer = (Player)livingEntity;
            IStamina stamina = IStamina.get(livingPlayer);

            // This check comes first, so even an updraft or an active glider cannot override
            // exhaustion.
            if(stamina.isExhausted())
                return false;


            // Same condition as the non-player path below.
            return (isUpdraft || isAir || updraftAround) || livingEntity.f_19789_ > 2.0F || isGliderActive( livingEntity);
        }

        return isUpdraft || isAir || updraftAround || livingEntity.f_19789_ > 2.0F || isGliderActive( livingEntity);
    }


}
