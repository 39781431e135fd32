// Stand-in for Minecraft's GameRules.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class GameRules {
    public static final Key<BooleanValue> f_46140_ = new Key<>(() -> new BooleanValue(true));
    private final Map<Key<?>, Value<?>> rules = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T m_46170_(Key<T> key) { return (T) rules.computeIfAbsent(key, k -> key.initial.get()); }

    public static final class Key<T extends Value<T>> {
        private final Supplier<T> initial;

        private Key(Supplier<T> initial) { this.initial = initial; }
    }

    public abstract static class Value<T extends Value<T>> {
    }

    public static class BooleanValue extends Value<BooleanValue> {
        private boolean value;

        private BooleanValue(boolean value) { this.value = value; }
        public boolean m_46223_() { return value; }
        /**
         * server is ignored, while Minecraft passes it to a change callback.
         */
        public void m_46246_(boolean value, MinecraftServer server) { this.value = value; }
    }
}
