/*
 * Drains ParCool stamina while a player glides and folds the glider once that stamina runs out. It
 * runs at the end of each player tick, and only when the common glider-stamina option is on. While
 * the player is not exhausted, the configured cost is consumed on client-side ticks in which the
 * player glides with an active glider and passes the m_7578_ check.
 */
package com.mirotor.efxgliders.epicstamina;

import com.alrex.parcool.common.capability.IStamina;
import com.mirotor.efxgliders.config.Common;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;
import net.venturecraft.gliders.common.compat.trinket.CuriosTrinketsUtil;
import net.venturecraft.gliders.common.item.GliderItem;
import net.venturecraft.gliders.util.GliderUtil;

@Mod.EventBusSubscriber
public class StaminaProcessor {

    @SubscribeEvent()
    public static void glideTick(TickEvent.PlayerTickEvent event)
    {
        // The handler fires in both START and END phases; returning on START keeps consumption to
        // once per tick.
        if(event.phase == TickEvent.Phase.START)
            return;

        if(!Common.COMMON.getGliderStamina())
            return;
        Player player = event.player;
        IStamina stamina = IStamina.get(player);
        // Players without a stamina capability are skipped.
        if (stamina == null)
            return;

        if(!stamina.isExhausted())
        {
            // With the default cost of 10, one second of gliding (20 ticks) uses 200 stamina.
            if(GliderUtil.isGlidingWithActiveGlider(player) && event.side == LogicalSide.CLIENT && player.m_7578_()  )
            {
                stamina.consume(Common.COMMON.getGlideConsume());
            }
        }
        else
        {
            // Out of stamina: fold the glider
            ItemStack glider = CuriosTrinketsUtil.getInstance().getFirstFoundGlider(player);
            // While exhausted, this runs on both logical sides each tick, whether or not the
            // player is gliding.
            GliderItem.setGlide(glider, false);
        }


    }
}
