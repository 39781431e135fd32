/*
 * Declares the mod's two entity types on a deferred register under the weldezo namespace. Each
 * supplier builds its type only when the register fires.
 */
package net.weldezo.init;

import net.weldezo.entity.InvulnerableItemEntity;
import net.weldezo.entity.SolarBossEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> REGISTER = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "weldezo");

    /**
     * Registered under the id radiance as a monster with a hitbox 1 wide and 3 tall.
     */
    public static final RegistryObject<EntityType<SolarBossEntity>> SOLAR_BOSS = 
        REGISTER.register("radiance",
            () -> EntityType.Builder.m_20704_(SolarBossEntity::new, MobCategory.MONSTER)
                .m_20699_(1f, 3f)
                .m_20712_("radiance"));

    public static final RegistryObject<EntityType<InvulnerableItemEntity>> INVULNERABLE_ITEM = 
        REGISTER.register("invulnerable_item",
            () -> EntityType.Builder.m_20704_(InvulnerableItemEntity::new, MobCategory.MISC)
                .m_20699_(0.25f, 0.25f)
                .m_20702_(10)
                .m_20717_(20)
                .m_20712_("invulnerable_item"));
}
