// Stands in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.nio.file.Path;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    public static ModLoadingContext get() { return new ModLoadingContext(); }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        // Ignores the type and parses config/fileName at once. A missing file gives an empty
        // config, so every value uses its default.
        spec.setConfig(TomlFormat.instance().createParser().parse(Path.of("config", fileName), FileNotFoundAction.READ_NOTHING));
    }
}
