package com.mirotor.efxgliders;

import com.mirotor.efxgliders.config.Common;
import com.mirotor.efxgliders.config.Klient;
import com.mojang.logging.LogUtils;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.slf4j.Logger;

/**
 * Mod entry point; the id passed here must match MODID so the nested subscriber and config files
 * bind to this mod.
 */
@Mod(EpicFightXGliders.MODID)
public class EpicFightXGliders {

    // Define mod id in a common place for everything to reference
    public static final String MODID = "efxgliders";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

    public EpicFightXGliders() {
        final ModLoadingContext modLoadingContext = ModLoadingContext.get();

        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);

        // Common config is registered on both sides, so server and client read the same stamina
        // switch and cost.
        modLoadingContext.registerConfig(ModConfig.Type.COMMON, Common.SPEC,"efxgliders-common.toml");

        // The client config is only registered on the physical client; the double lambda keeps the
        // client-only class from being loaded on a dedicated server.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> modLoadingContext.registerConfig(ModConfig.Type.CLIENT, Klient.SPEC, "efxgliders-client.toml") );
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {

        }
    }
}
