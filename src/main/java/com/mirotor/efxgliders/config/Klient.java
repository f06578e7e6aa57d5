/*
 * Declares the client-side config. The static block runs the Builder once through ClientConfig's
 * constructor, then keeps the built spec for registration and the ClientConfig for reads. A single
 * boolean sits under the Config section and defaults to true.
 */
package com.mirotor.efxgliders.config;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Builds the client spec once in a static block, like Common.
 */
public class Klient
{
    public static final ClientConfig CLIENT;

    public static final ForgeConfigSpec SPEC;

    static
    {
        final Pair<ClientConfig, ForgeConfigSpec> pair = new ForgeConfigSpec.Builder().configure(ClientConfig::new);
        SPEC = pair.getRight();
        CLIENT = pair.getLeft();
    }

    public static class ClientConfig
    {
        private final ForgeConfigSpec.ConfigValue<Boolean> epicGliding;

        public ClientConfig(ForgeConfigSpec.Builder builder)
        {
            builder.push("Config");
            // The label is the exact TOML key. It is quoted in files because it contains spaces,
            // as the test's client file shows.
            this.epicGliding = builder.define("Leave Epic Fight battle mode while gliding", () -> true);
            builder.pop();
        }

        public boolean getEpicGliding() { return this.epicGliding.get(); }
    }
}
