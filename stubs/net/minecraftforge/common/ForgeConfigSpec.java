// Stands in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    /**
     * Starts empty, so every value reads its default until setConfig is called.
     */
    private Config config = Config.inMemory();

    public void setConfig(Config config) { this.config = config; }

    public interface ConfigValue<T> { T get(); }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();

        public Builder push(String name) { path.add(name); return this; }

        public Builder pop() { path.remove(path.size() - 1); return this; }

        public <T> ConfigValue<T> define(String name, Supplier<T> defaultValue) {
            List<String> at = new ArrayList<>(path);
            at.add(name);
            // Looks the key up on every get, so a later setConfig changes what existing values
            // return.
            return () -> spec.config.contains(at) ? spec.config.get(at) : defaultValue.get();
        }

        public ConfigValue<Integer> defineInRange(String name, int defaultValue, int min, int max) {
            ConfigValue<Integer> value = define(name, () -> defaultValue);
            return () -> Math.max(min, Math.min(max, value.get()));
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            return Pair.of(consumer.apply(this), spec);
        }
    }
}
