/*
 * Checks the boss's behaviour over ticks after it is spawned from its egg at (0, 64, 0) before
 * each test. Covered are which player it targets and keeps, flying up to a high target, charging
 * and exploding near a close target, fireballs at a far one, and sunbeam clouds on the target's
 * block.
 */
package net.weldezo;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.*;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.weldezo.entity.SolarBossEntity;
import net.weldezo.init.ModItems;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SolarBossAiTest extends HostTest {
    SolarBossEntity boss;

    @BeforeEach
    void spawnTheBoss() {
        boss = (SolarBossEntity) ((ForgeSpawnEggItem) ModItems.SOLAR_BOSS_SPAWN_EGG.get()).spawn(server.level, 0, 64, 0);
    }

    ServerPlayer playerAt(double x, double y, double z) {
        ServerPlayer player = server.addPlayer(0);
        player.m_6034_(x, y, z);
        return player;
    }

    <T extends Entity> T first(Class<T> type) {
        // Returns the first entity of that type in the level, or null when there is none yet.
        return server.level.entities.stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    @Test
    void targetsTheNearestPlayerInReachAndKeepsIt() {
        // Neither a player 40 blocks away nor one 21 blocks straight up is targeted.
        playerAt(40, 64, 0);
        playerAt(0, 85, 0);
        tick(server.level, 6);
        assertNull(boss.m_5448_());
        // The spectator is closer at 3 blocks but skipped; the player at 12 becomes the target.
        playerAt(3, 64, 0).gameMode = GameType.SPECTATOR;
        ServerPlayer near = playerAt(12, 64, 0);
        tick(server.level, 1);
        assertSame(near, boss.m_5448_());
        // Moving the target 100 blocks off does not make the boss drop it.
        near.m_6034_(100, 64, 0);
        tick(server.level, 10);
        assertSame(near, boss.m_5448_());
    }

    @Test
    void fliesToAHighTargetAndStopsFlyingWhenClose() {
        playerAt(20, 80, 0);
        tick(server.level, 7);
        assertTrue(boss.isFlying() && boss.noGravity);
        tick(server.level, 10);
        assertTrue(boss.m_20185_() > 2 && boss.m_20186_() > 65);
        tick(server.level, 70);
        assertFalse(boss.isFlying() || boss.noGravity);
        // After landing, m_20275_ to (20, its own y, 0), the target's column, is under 16.
        assertTrue(boss.m_20275_(20, boss.m_20186_(), 0) < 16);
    }

    @Test
    void chargesThenExplodesAtACloseTarget() {
        playerAt(5, 64, 0);
        tick(server.level, 30);
        assertTrue(server.level.explosions.isEmpty());
        assertTrue(server.level.particles.contains(ParticleTypes.f_123756_));
        tick(server.level, 30);
        // Exactly one explosion, of power 4, at the boss's own position with MOB interaction.
        assertEquals(java.util.List.of(new Explosion(boss, 0, 64, 0, 4, Level.ExplosionInteraction.MOB)), server.level.explosions);
        assertTrue(boss.getExplosionCooldown() > 250);
    }

    @Test
    void aTargetLeavingTheRangeEndsTheCharge() {
        ServerPlayer player = playerAt(5, 64, 0);
        tick(server.level, 20);
        player.m_6034_(30, 64, 0);
        // 60 ticks in all, past the point where the close-target test exploded, yet nothing
        // explodes once the target is 30 away.
        tick(server.level, 40);
        assertTrue(server.level.explosions.isEmpty());
    }

    @Test
    void shootsAFireballAtAFarTarget() {
        playerAt(15, 64, 0);
        tick(server.level, 100);
        assertNull(first(SmallFireball.class));
        tick(server.level, 50);
        SmallFireball fireball = first(SmallFireball.class);
        assertSame(boss, fireball.owner);
        // The target lies straight along +x, so the fireball moves along x with no z component.
        assertTrue(fireball.deltaMovement.x() > 0 && fireball.deltaMovement.z() == 0);
    }

    @Test
    void callsASunbeamOnTheTargetsBlockInDaylight() {
        playerAt(3.5, 64, 2.5);
        tick(server.level, 120);
        AreaEffectCloud cloud = first(AreaEffectCloud.class);
        // The cloud sits on the target's block: 3.5 and 2.5 floored to 3 and 2.
        assertEquals(3, cloud.m_20185_());
        assertEquals(2, cloud.m_20189_());
        assertSame(boss, cloud.owner);
        assertEquals(3f, cloud.radius);
        assertEquals(20, cloud.duration);
        assertSame(MobEffects.f_19602_, cloud.effects.get(0).effect());
        tick(server.level, 80);
        server.level.m_8615_(1000);
        tick(server.level, 200);
        assertEquals(2, server.level.entities.stream().filter(e -> e instanceof AreaEffectCloud).count());
    }
}
