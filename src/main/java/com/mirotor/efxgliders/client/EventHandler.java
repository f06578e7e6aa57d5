/*
 * On each player tick on the client, when the epic gliding client option is on and the m_7578_
 * check passes, this handler switches Epic Fight off while the player glides with an active glider
 * and back on once gliding ends. Turning it off sets the local patch's epic-cancelled flag, sends
 * CPCancelEpic(true) to the server and moves the patch to mining mode. The static gliding flag
 * carries state between ticks, so the switch back runs once per landing.
 */
package com.mirotor.efxgliders.client;

import com.mirotor.efct.client.IIntegratedPlayerPatch;
import com.mirotor.efct.network.CPCancelEpic;
import com.mirotor.efct.network.NetworkHandler;
import com.mirotor.efxgliders.config.Klient;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.venturecraft.gliders.util.GliderUtil;

import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(value = {Dist.CLIENT})
public class EventHandler {

    // Starts true, so the first qualifying tick without gliding also sends CPCancelEpic(false) and
    // switches to battle mode.
    private static boolean gliding = true;
    private static final Minecraft mc = Minecraft.m_91087_();
    @SubscribeEvent
    public static void glideEvent(TickEvent.PlayerTickEvent event)
    {
        if (event.player.m_7578_() && Klient.CLIENT.getEpicGliding())
        {
            // The patch is taken from mc.f_91074_, not from event.player.
            LocalPlayerPatch playerPatch = EpicFightCapabilities.getEntityPatch(mc.f_91074_, LocalPlayerPatch.class);
            // The cast requires the LocalPlayerPatch to implement IIntegratedPlayerPatch.
            IIntegratedPlayerPatch integratedPatch = (IIntegratedPlayerPatch) playerPatch;
            // This branch runs on every gliding tick, so the packet is sent each tick.
            if(GliderUtil.isGlidingWithActiveGlider( event.player))
            {
                integratedPatch.setEpicCancelled(true);
                NetworkHandler.sendToServer(new CPCancelEpic(true));
                gliding = true;
                if (playerPatch.isBattleMode())
                    playerPatch.toMiningMode(true);

            }

            // The gliding flag makes this branch run only on the first non-gliding tick after a
            // glide.
            if(!GliderUtil.isGlidingWithActiveGlider(event.player) && gliding)
            {
                integratedPatch.setEpicCancelled(false);
                NetworkHandler.sendToServer(new CPCancelEpic(false));
                gliding = false;
                if (!playerPatch.isBattleMode())
                    playerPatch.toBattleMode(true);


            }

        }
    }



}
