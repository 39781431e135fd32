// Stand-in for Forge's ForgeRegistry: values by id.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    public final ResourceKey<?> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

    ForgeRegistry(ResourceKey<?> key) { this.key = key; }

    @SuppressWarnings("unchecked")
    void register(ResourceLocation id, Object value) { values.put(id, (V) value); }
    /**
     * Unknown ids give null here; Forge returns the registry default where one exists.
     */
    public V getValue(ResourceLocation id) { return values.get(id); }

    public ResourceLocation getKey(V value) {
        return values.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Set<ResourceLocation> getKeys() { return values.keySet(); }
}
