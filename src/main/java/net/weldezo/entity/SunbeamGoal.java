package net.weldezo.entity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Daytime attack: after a 40-tick charge it drops an effect cloud on the target's block; cooldown
 * is set to 200 on start and decremented by each m_8036_ and m_8037_ call.
 */
public class SunbeamGoal extends Goal {
    private final SolarBossEntity boss;
    private int chargeTime;
    private int cooldown;

    public SunbeamGoal(SolarBossEntity boss) {
        this.boss = boss;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (cooldown > 0) cooldown--;
        LivingEntity target = boss.m_5448_();
        return target != null
                && target.m_6084_()
                && boss.m_9236_().m_46461_() // só funciona de dia
                && cooldown <= 0;
    }

    @Override
    public void m_8056_() {
        this.chargeTime = 40;
        this.cooldown = 200;
        boss.m_21573_().m_26573_();
    }

    @Override
    public boolean m_8045_() {
        // Keeps charging while the target lives; m_8036_ alone fails once the cooldown is set.
        LivingEntity target = boss.m_5448_();
        return chargeTime > 0 && target != null && target.m_6084_();
    }

    @Override
    public void m_8041_() {
        this.chargeTime = 0;
    }

    @Override
    public void m_8037_() {
        cooldown--;
        LivingEntity target = boss.m_5448_();
        if (target == null) return;

        boss.m_21563_().m_24960_(target, 30.0F, 30.0F);

        chargeTime--;
        if (chargeTime <= 0) {
            // The target's block position is read at the moment of firing, not when the charge
            // began.
            spawnSunbeam(target.m_20183_());
            m_8041_();
        }
    }

    private void spawnSunbeam(BlockPos targetPos) {
        if (boss.m_9236_() instanceof ServerLevel serverLevel) {
            // Built from the block's integer coordinates, so the cloud sits at the block corner
            // rather than its center.
            AreaEffectCloud beam = new AreaEffectCloud(
                    serverLevel,
                    targetPos.m_123341_(),
                    targetPos.m_123342_(),
                    targetPos.m_123343_()
            );
            beam.m_19718_(boss);
            beam.m_19712_(3.0F);
            beam.m_19734_(20);
            beam.m_19740_(0);
            beam.m_19716_(new MobEffectInstance(MobEffects.f_19602_, 1, 1));
            serverLevel.m_7967_(beam);
        }
    }
}
