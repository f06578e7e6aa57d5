/*
 * Injects at the head of ParCool's Dive.canStart. When glider stamina is enabled and the local
 * client player is gliding with an active glider, it forces a false result, so a dive cannot begin
 * mid-glide. Otherwise the original method runs unchanged.
 */
package com.mirotor.efxgliders.mixins.parcool.common.action.impl;

import com.alrex.parcool.common.action.Action;
import com.alrex.parcool.common.action.impl.Dive;
import com.mirotor.efxgliders.config.Common;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.venturecraft.gliders.util.GliderUtil;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Dive.class, remap = false)
public abstract class MixinDive extends Action {

    // Blocks diving while gliding when glider stamina is enabled
    @Inject(method = "canStart", at = @At("HEAD"), cancellable = true, remap = false)
    @OnlyIn(Dist.CLIENT)
    public  void onCanStart(CallbackInfoReturnable<Boolean> ci) {
        // The gliding test uses the client's f_91074_ player, not the player the action belongs
        // to.
        if (Common.COMMON.getGliderStamina() && GliderUtil.isGlidingWithActiveGlider(Minecraft.m_91087_().f_91074_))
        {
            // Setting false here makes canStart report false without running its own body.
            ci.setReturnValue(false);
            ci.cancel();
        }

    }
}
