package net.weldezo.entity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;

/**
 * Flies the boss toward a target more than 5 blocks above it. The flight ends once the boss is
 * horizontally close.
 */
public class FlyToTargetGoal extends Goal {
    private final SolarBossEntity boss;
    private final FlyingPathNavigation flyingNav;

    public FlyToTargetGoal(SolarBossEntity boss) {
        this.boss = boss;
        this.m_7021_(EnumSet.of(Flag.MOVE));
        // The boss swaps this navigation in for its ground one while flying. The ground one is
        // halted on start and stop so the two never steer together.
        this.flyingNav = new FlyingPathNavigation(boss, boss.m_9236_());
    }

    public PathNavigation getNavigation() {
        return this.flyingNav;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.boss.m_5448_();
        if (target != null && target.m_6084_()) {
            // Se o alvo estiver mais alto que o boss e a uma certa distância, tenta voar até ele
            boolean isTargetTooHigh = target.m_20186_() > this.boss.m_20186_() + 5;
            boolean isTargetFar = this.boss.m_20280_(target) > 25.0; // 5 blocos de distância
            // Checking isFlying prevents a restart while a flight is already active.
            return isTargetTooHigh && isTargetFar && !this.boss.isFlying();
        }
        return false;
    }

    @Override
    public void m_8056_() {
        this.boss.setFlying(true); // Inicia o voo
        this.boss.m_21573_().m_26573_(); // Para a navegação no chão
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.boss.m_5448_();
        if (target != null) {
            // Faz o boss voar até o alvo (com velocidade 1.5)
            this.flyingNav.m_5624_(target, 1.5);
            this.boss.m_21563_().m_24960_(target, 30.0F, 30.0F); // Olha para o alvo

            // Desativa o voo quando estiver perto o suficiente
            if (this.boss.m_20275_(target.m_20185_(), this.boss.m_20186_(), target.m_20189_()) < 16.0) {
                // The check uses the target's X and Z with the boss's own Y, so height is ignored.
                // Clearing the flag ends the goal through m_8045_.
                this.boss.setFlying(false);
            }
        }
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = this.boss.m_5448_();
        // The goal continues only while the flying flag stays set.
        return this.boss.isFlying() && target != null && target.m_6084_();
    }

    @Override
    public void m_8041_() {
        this.boss.setFlying(false); // Desativa o voo ao sair
        this.boss.m_21573_().m_26573_(); // Para a navegação no chão
    }
}
