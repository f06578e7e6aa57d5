// Stands in for Forge and the game.
package net.minecraft.client.main;

import com.alrex.parcool.common.capability.IStamina;
import com.mirotor.efct.network.NetworkHandler;
import com.mirotor.efxgliders.EpicFightXGliders;
import com.mirotor.efxgliders.client.EventHandler;
import com.mirotor.efxgliders.epicstamina.StaminaProcessor;
import com.mirotor.efxgliders.mixins.gliders.MixinGliderUtil;
import com.mirotor.efxgliders.mixins.parcool.common.action.impl.MixinDive;
import com.mirotor.efxgliders.mixins.parcool.common.action.impl.MixinFastRun;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;
import net.venturecraft.gliders.common.item.GliderItem;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;

public class Main {
    /**
     * Rather than starting the game, this constructs the mod and flies a scripted glide. The args
     * give starting stamina (default 50) and airborne ticks (default 8), and one extra tick lands.
     * So args 30 4 print ticks 1 to 5, with tick 5 landed.
     */
    public static void main(String[] args) throws Exception {
        new EpicFightXGliders();
        MinecraftForge.EVENT_BUS.register(StaminaProcessor.class);
        MinecraftForge.EVENT_BUS.register(EventHandler.class);
        Player player = Minecraft.m_91087_().f_91074_ = new Player();
        player.stamina = new IStamina(args.length > 0 ? Integer.parseInt(args[0]) : 50);
        player.patch = new LocalPlayerPatch();
        player.patch.toBattleMode(false);
        GliderItem.setGlide(player.glider, true);
        int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 8;
        for (int tick = 1; tick <= ticks + 1; tick++) {
            player.onGround = tick > ticks;
            for (TickEvent.Phase phase : TickEvent.Phase.values())
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, LogicalSide.CLIENT, player));
            CallbackInfoReturnable<Boolean> dive = new CallbackInfoReturnable<>(), fastRun = new CallbackInfoReturnable<>();
            new MixinDive() {}.onCanStart(dive);
            new MixinFastRun() {}.onCanContinue(fastRun);
            System.out.printf("tick %d: landed %b, stamina %d, glider open %b, battle mode %b, sent %s, dive vetoed %b, fast run vetoed %b, deploy %b%n",
                    tick, player.onGround, player.stamina.value, player.glider.glide, player.patch.isBattleMode(), NetworkHandler.SERVER,
                    dive.cancelled, fastRun.cancelled, MixinGliderUtil.canDeployHere(player));
            NetworkHandler.SERVER.clear();
        }
    }
}
