// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public class LivingEntity extends Entity {
    private final float maxHealth;
    private float health;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    public InteractionHand usedItemHand;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        maxHealth = (float) DefaultAttributes.getSupplier(type).getValue(Attributes.f_22276_);
        health = maxHealth;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        m_8107_();
    }

    public void m_8107_() { }
    public float m_21223_() { return health; }
    public final float m_21233_() { return maxHealth; }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    /**
     * Replaces any instance of the same effect, while Minecraft merges them and can refuse an
     * effect.
     */
    public final boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
    public void m_6672_(InteractionHand hand) { usedItemHand = hand; }

    /**
     * Takes off the full amount at once, with no armor, hurt cooldown or Forge hurt events as in
     * Minecraft.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source) || health <= 0) return false;
        health = Math.max(0, health - amount);
        if (health <= 0) m_6667_(source);
        return true;
    }

    public void m_6667_(DamageSource source) {
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        List<ItemEntity> drops = new ArrayList<>();
        dropEquipment(drops);
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops));
        drops.forEach(m_9236_()::m_7967_);
        removed = true;
    }

    protected void dropEquipment(List<ItemEntity> drops) { }
}
