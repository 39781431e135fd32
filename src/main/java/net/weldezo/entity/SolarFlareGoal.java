/*
 * Ranged attack goal that fires a SmallFireball at the boss's target while m_20280_ to it exceeds
 * 25.0. Each run first waits out a 100-call cooldown, then aims for 20 calls before firing, and
 * then resets both counters.
 */
package net.weldezo.entity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.projectile.SmallFireball;

public class SolarFlareGoal extends Goal {
    private final SolarBossEntity boss;
    private int attackCooldown = 0;
    /**
     * Not reset in m_8056_, so aiming progress carries over when the goal stops and starts again.
     */
    private int attackTime = 0;

    public SolarFlareGoal(SolarBossEntity boss) {
        this.boss = boss;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = boss.m_5448_();
        return target != null &&
                target.m_6084_() &&
                boss.m_20280_(target) > 25.0; // Usa mais à distância
    }

    @Override
    public void m_8056_() {
        attackCooldown = 100; // Cooldown inicial
    }

    @Override
    public void m_8037_() {
        if (attackCooldown > 0) {
            attackCooldown--;
            return;
        }

        LivingEntity target = boss.m_5448_();
        if (target != null) {
            boss.m_21563_().m_24960_(target, 30.0F, 30.0F);

            // Lançar bola de fogo após delay
            attackTime++;
            // Example: after m_8056_, calls 1 to 100 only drain the cooldown, calls 101 to 119
            // aim, and call 120 fires.
            if (attackTime >= 20) {
                double dx = target.m_20185_() - boss.m_20185_();
                double dy = target.m_20227_(0.5) - boss.m_20227_(0.5);
                double dz = target.m_20189_() - boss.m_20189_();

                SmallFireball fireball = new SmallFireball(
                        boss.m_9236_(),
                        boss,
                        dx, dy, dz
                );

                // The spawn point is moved to the boss's x and z at half its height, matching the
                // reference point used for dy.
                fireball.m_6034_(
                        boss.m_20185_(),
                        boss.m_20227_(0.5),
                        boss.m_20189_()
                );

                boss.m_9236_().m_7967_(fireball);

                attackTime = 0;
                attackCooldown = 100; // Cooldown entre ataques
            }
        }
    }
}
