package net.weldezo.entity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;

/**
 * Makes the solar boss charge for 40 ticks and then explode at its own position. The goal claims
 * only the MOVE flag. It starts when the boss has a living target and its explosion cooldown has
 * run out. Both the end of the charge and a lost target go through the same stop step, which
 * clears the charging state and resets the cooldown.
 */
public class ExplodeAttackGoal extends Goal {
    private final SolarBossEntity boss;
    private LivingEntity attackTarget;
    private int attackStep;
    private int attackTime;
    private int lastSeen;

    public ExplodeAttackGoal(SolarBossEntity boss) {
        this.boss = boss;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.boss.m_5448_();
        // A cooldown of zero or below counts as ready.
        return target != null && target.m_6084_() && this.boss.getExplosionCooldown() <= 0;
    }

    @Override
    public void m_8056_() {
        this.attackTarget = this.boss.m_5448_();
        this.attackStep = 0;
        this.boss.setExplosionCharging(true);
    }

    @Override
    public void m_8041_() {
        this.attackTarget = null;
        this.boss.setExplosionCharging(false);
        this.boss.resetExplosionCooldown();
    }

    @Override
    public boolean m_183429_() {
        // Returning true asks for a tick on every game tick, so 40 steps means 40 game ticks of
        // charging.
        return true;
    }

    @Override
    public void m_8037_() {
        // 49.0 is a squared distance. A target more than 7 blocks away (7 × 7 = 49) cancels the
        // charge and still resets the cooldown.
        if (this.attackTarget == null || !this.attackTarget.m_6084_() ||
                this.boss.m_20280_(this.attackTarget) > 49.0) {
            this.m_8041_();
            return;
        }

        this.attackStep++;

        // Power 4.0f with MOB interaction. Without the following stop call, attackStep would stay
        // at 40 or above, and the boss would explode on every later tick.
        if (this.attackStep >= 40) {
            // Executa explosão
            this.boss.m_9236_().m_254849_(
                    this.boss,
                    this.boss.m_20185_(),
                    this.boss.m_20186_(),
                    this.boss.m_20189_(),
                    4.0f,
                    Level.ExplosionInteraction.MOB
            );
            m_8041_();
        }
    }
}
