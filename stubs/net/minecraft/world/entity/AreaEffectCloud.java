// Stand-in for Minecraft's AreaEffectCloud.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

/**
 * Never applies its effects or shrinks, unlike Minecraft's cloud, which does both as it ticks.
 */
public class AreaEffectCloud extends Entity {
    public LivingEntity owner;
    public float radius;
    public int duration;
    public int waitTime;
    public final List<MobEffectInstance> effects = new ArrayList<>();

    public AreaEffectCloud(Level level, double x, double y, double z) {
        super(EntityType.AREA_EFFECT_CLOUD, level);
        m_6034_(x, y, z);
    }

    public void m_19718_(LivingEntity owner) { this.owner = owner; }
    public void m_19712_(float radius) { this.radius = radius; }
    public void m_19734_(int duration) { this.duration = duration; }
    public void m_19740_(int waitTime) { this.waitTime = waitTime; }
    public void m_19716_(MobEffectInstance effect) { effects.add(effect); }
}
