// Stand-in for Minecraft's DamageTypes.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public interface DamageTypes {
    ResourceKey<DamageType> f_268450_ = ResourceKey.create("damage_type", "lightning_bolt");
    ResourceKey<DamageType> IN_FIRE = ResourceKey.create("damage_type", "in_fire");
    ResourceKey<DamageType> EXPLOSION = ResourceKey.create("damage_type", "explosion");
    ResourceKey<DamageType> FALL = ResourceKey.create("damage_type", "fall");
    ResourceKey<DamageType> PLAYER_ATTACK = ResourceKey.create("damage_type", "player_attack");
    ResourceKey<DamageType> MOB_ATTACK = ResourceKey.create("damage_type", "mob_attack");
}
