/*
 * Builds the common config spec once, in a static initializer. The builder runs the CommonConfig
 * constructor, which defines two entries under a "Config" section. The spec is exposed as SPEC for
 * the mod class to register, and the instance is exposed as COMMON for the stamina code to read.
 */
package com.mirotor.efxgliders.config;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class Common
{
    public static final CommonConfig COMMON;

    public static final ForgeConfigSpec SPEC;

    static
    {
        final Pair<CommonConfig, ForgeConfigSpec> pair = new ForgeConfigSpec.Builder().configure(CommonConfig::new);
        SPEC = pair.getRight();
        COMMON = pair.getLeft();
    }

    public static class CommonConfig
    {
        private final ForgeConfigSpec.ConfigValue<Boolean> gliderStamina;

        private final ForgeConfigSpec.ConfigValue<Integer> glideConsume;


        public CommonConfig(ForgeConfigSpec.Builder builder)
        {
            builder.push("Config");
            this.gliderStamina = builder.define("Use Epic Fight Stamina for Gliders", () -> true);
            // Accepts values from 0 to 100 and defaults to 10. StaminaProcessor spends this much
            // stamina per gliding tick.
            this.glideConsume = builder.defineInRange("Gliding stamina cost", 10, 0, 100);

            builder.pop();


        }



        public boolean getGliderStamina() { return this.gliderStamina.get(); }
        public Integer getGlideConsume() { return this.glideConsume.get(); }



    }
}
