// Stand-in for Forge's RegisterEvent.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final ForgeRegistry<?> registry;

    public RegisterEvent(ForgeRegistry<?> registry) { this.registry = registry; }
    public ResourceKey<?> getRegistryKey() { return registry.key; }
    /**
     * No registry-key check here; Forge's register skips mismatched keys.
     */
    void register(ResourceLocation id, Object value) { registry.register(id, value); }
}
