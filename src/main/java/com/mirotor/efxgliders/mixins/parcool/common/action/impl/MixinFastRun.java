/*
 * Injects at the head of ParCool's FastRun.canContinue. When glider stamina is enabled and the
 * local client player is gliding with an active glider, it returns false, which ends a fast run
 * that is already going. Otherwise the original check decides.
 */
package com.mirotor.efxgliders.mixins.parcool.common.action.impl;

import com.alrex.parcool.common.action.Action;
import com.alrex.parcool.common.action.impl.FastRun;
import com.mirotor.efxgliders.config.Common;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.venturecraft.gliders.util.GliderUtil;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = FastRun.class, remap = false)
public abstract class MixinFastRun extends Action {

    // Stops fast running while gliding when glider stamina is enabled
    @Inject(method = "canContinue", at = @At("HEAD"), cancellable = true, remap = false)
    @OnlyIn(Dist.CLIENT)
    public  void onCanContinue(CallbackInfoReturnable<Boolean> ci) {
        // Checks the client's f_91074_ player rather than the action's own player.
        if (Common.COMMON.getGliderStamina() && GliderUtil.isGlidingWithActiveGlider(Minecraft.m_91087_().f_91074_))
        {
            // A false result from canContinue stops the run on this tick.
            ci.setReturnValue(false);
            ci.cancel();
        }

    }
}
