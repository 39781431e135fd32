// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public record DamageSource(ResourceKey<DamageType> type, Entity m_7639_) {
    public boolean m_269533_(TagKey<DamageType> tag) { return tag.values().contains(type); }
    public boolean m_276093_(ResourceKey<DamageType> key) { return type.equals(key); }
}
