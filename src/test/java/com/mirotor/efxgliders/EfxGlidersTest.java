/*
 * Drives the mod's glider logic through stub Forge, Minecraft, ParCool and Epic Fight classes. The
 * static handlers are registered once. Before each test, both config specs are reset, the captured
 * packet list is emptied and a new test instance gets a fresh player. Each test then posts player
 * tick events or calls the mixin hooks directly, and checks stamina, glider state, battle mode and
 * the packets sent.
 */
package com.mirotor.efxgliders;

import static org.junit.jupiter.api.Assertions.*;

import com.alrex.parcool.common.capability.IStamina;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.mirotor.efct.network.CPCancelEpic;
import com.mirotor.efct.network.NetworkHandler;
import com.mirotor.efxgliders.client.EventHandler;
import com.mirotor.efxgliders.config.Common;
import com.mirotor.efxgliders.config.Klient;
import com.mirotor.efxgliders.epicstamina.StaminaProcessor;
import com.mirotor.efxgliders.mixins.gliders.MixinGliderUtil;
import com.mirotor.efxgliders.mixins.parcool.common.action.impl.MixinDive;
import com.mirotor.efxgliders.mixins.parcool.common.action.impl.MixinFastRun;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent.Phase;
import net.minecraftforge.event.TickEvent.PlayerTickEvent;
import net.minecraftforge.fml.LogicalSide;
import net.venturecraft.gliders.util.VCGliderTags;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;

class EfxGlidersTest {
    /**
     * A TOML line for the Config section. Because configure adds the section header, this line
     * alone turns the stamina switch off.
     */
    static final String STAMINA_OFF = "\"Use Epic Fight Stamina for Gliders\" = false";
    final Player player = new Player();

    /**
     * Registered once per class because the stub bus appends on every register call. Registering
     * before each test would run every handler several times per post.
     */
    @BeforeAll
    static void registerSubscribers() {
        MinecraftForge.EVENT_BUS.register(StaminaProcessor.class);
        MinecraftForge.EVENT_BUS.register(EventHandler.class);
    }

    @BeforeEach
    void glide() {
        // An empty section makes every value fall back to its default, which undoes whatever an
        // earlier test configured.
        configure(Common.SPEC, "");
        configure(Klient.SPEC, "");
        NetworkHandler.SERVER.clear();
        // The tick test shows that a different local player stops the drain, so this must point at
        // the test's own player.
        Minecraft.m_91087_().f_91074_ = player;
        player.stamina = new IStamina(100);
        player.patch = new LocalPlayerPatch();
        player.patch.toBattleMode(false);
        player.glider.glide = true;
    }

    /**
     * Replaces the spec's whole config with the parsed text under the Config section. Any key left
     * out reads as its default.
     */
    static void configure(ForgeConfigSpec spec, String toml) {
        spec.setConfig(TomlFormat.instance().createParser().parse("[Config]\n" + toml));
    }

    void tick(Phase phase, LogicalSide side) throws Exception {
        MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(phase, side, player));
    }

    void tick() throws Exception {
        for (Phase phase : Phase.values())
            tick(phase, LogicalSide.CLIENT);
    }

    @Test
    void loadReadsBothConfigFilesAndDrainsTheFileCostKeptWithinRange() throws Exception {
        // The files must exist before the mod is constructed, because the asserts expect that
        // construction to read them.
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config/efxgliders-common.toml"), "[Config]\n\"Gliding stamina cost\" = 500");
        Files.writeString(Path.of("config/efxgliders-client.toml"), "[Config]\n\"Leave Epic Fight battle mode while gliding\" = false");
        new EpicFightXGliders();
        player.stamina.value = 150;
        tick();
        // The file sets a cost of 500, yet stamina of 150 drops only to 50. The test therefore
        // expects the range to hold the cost actually used to 100.
        assertEquals(50, player.stamina.value);
        // The client file turns off leaving battle mode, so the mode stays on and no packet is
        // sent.
        assertTrue(player.patch.isBattleMode());
        assertEquals(List.of(), NetworkHandler.SERVER);
    }

    @Test
    void staminaDrainsAtEndOfClientTickOfGlidingLocalPlayerThenFolds() throws Exception {
        // None of these may drain stamina: a lone client START, a lone server END, a tick of
        // another local player, a tick with the stamina switch off, or a tick on the ground.
        tick(Phase.START, LogicalSide.CLIENT);
        tick(Phase.END, LogicalSide.SERVER);
        Minecraft.m_91087_().f_91074_ = new Player();
        tick();
        Minecraft.m_91087_().f_91074_ = player;
        configure(Common.SPEC, STAMINA_OFF);
        tick();
        configure(Common.SPEC, "");
        player.onGround = true;
        tick();
        assertEquals(100, player.stamina.value);
        player.onGround = false;
        player.stamina.value = 5;
        // With 5 stamina, the glider stays open through the first tick and is closed on the next.
        tick();
        assertTrue(player.glider.glide);
        tick();
        assertFalse(player.glider.glide);
        // The test passes only if a tick with no stamina object completes without throwing.
        player.stamina = null;
        tick();
    }

    @Test
    void deployNeedsAirUpdraftOrFallAndNeverWhenExhausted() {
        assertTrue(MixinGliderUtil.canDeployHere(player));
        player.onGround = true;
        // A fresh state with no tags is not air, because the stub treats only the AIR constant as
        // air. This therefore puts solid ground one block below the player.
        player.level.blocks.put(player.position.m_7495_(), new BlockState(Set.of()));
        assertFalse(MixinGliderUtil.canDeployHere(player));
        player.f_19789_ = 3;
        assertTrue(MixinGliderUtil.canDeployHere(player));
        player.f_19789_ = 0;
        player.level.blocks.put(player.position.m_7495_(), new BlockState(Set.of(VCGliderTags.UPDRAFT_BLOCKS)));
        assertTrue(MixinGliderUtil.canDeployHere(player));
        player.stamina = new IStamina(0);
        assertFalse(MixinGliderUtil.canDeployHere(player));
    }

    /**
     * Calls each hook on an anonymous subclass and reports, dive first, whether it cancelled with
     * false. A cancel that returned true does not count as a veto.
     */
    List<Boolean> vetoes() {
        CallbackInfoReturnable<Boolean> dive = new CallbackInfoReturnable<>();
        CallbackInfoReturnable<Boolean> fastRun = new CallbackInfoReturnable<>();
        new MixinDive() {}.onCanStart(dive);
        new MixinFastRun() {}.onCanContinue(fastRun);
        return List.of(dive.cancelled && !dive.returnValue, fastRun.cancelled && !fastRun.returnValue);
    }

    @Test
    void diveAndFastRunVetoedOnlyWhileGlidingWithSwitchOn() {
        assertEquals(List.of(true, true), vetoes());
        player.onGround = true;
        assertEquals(List.of(false, false), vetoes());
        player.onGround = false;
        configure(Common.SPEC, STAMINA_OFF);
        assertEquals(List.of(false, false), vetoes());
    }

    @Test
    void epicFightLeavesBattleModeWhileGlidingAndReturnsOnLanding() throws Exception {
        tick();
        assertTrue(player.patch.epicCancelled);
        assertFalse(player.patch.isBattleMode());
        assertEquals(new CPCancelEpic(true), NetworkHandler.SERVER.get(0));
        NetworkHandler.SERVER.clear();
        player.onGround = true;
        tick();
        assertFalse(player.patch.epicCancelled);
        assertTrue(player.patch.isBattleMode());
        assertEquals(List.of(new CPCancelEpic(false)), NetworkHandler.SERVER);
    }

    @Test
    void jarNamesTheModIdAndExistingMixins() throws Exception {
        String mods = new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        assertTrue(mods.contains("modId=\"" + EpicFightXGliders.MODID + "\""));
        String json = new String(getClass().getResourceAsStream("/efxgliders.mixins.json").readAllBytes());
        // Splitting on quotes leaves each JSON key and string value as its own token. The package
        // value sits two tokens after the package key, past the colon token between them.
        List<String> tokens = List.of(json.split("\""));
        List<String> mixins = tokens.stream().filter(token -> token.contains("Mixin")).toList();
        for (String mixin : mixins)
            Class.forName(tokens.get(tokens.indexOf("package") + 2) + "." + mixin);
        assertEquals(3, mixins.size());
    }
}
