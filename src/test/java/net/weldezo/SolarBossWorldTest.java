/*
 * Checks what the boss does to the world around it. That covers its name and endless effect on
 * spawn, the stone arena laid around it, and the eclipse that changes time, m_46471_ and the
 * daylight game rule. It also covers the boss bar, the damage it refuses, lightning once its
 * health is low, and what its death leaves and undoes. A level-0 player stands ten blocks from the
 * boss's spawn point.
 */
package net.weldezo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.weldezo.entity.*;
import net.weldezo.init.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SolarBossWorldTest extends HostTest {
    ServerPlayer player;

    @BeforeEach
    void addPlayer() {
        player = server.addPlayer(0);
        player.m_6034_(0, 64, 10);
    }

    SolarBossEntity spawn() {
        return (SolarBossEntity) ((ForgeSpawnEggItem) ModItems.SOLAR_BOSS_SPAWN_EGG.get()).spawn(server.level, 0, 64, 0);
    }

    /**
     * Reads the boolean game rule f_46140_ that the eclipse turns off.
     */
    boolean daylightRule() {
        return server.level.m_46469_().m_46170_(GameRules.f_46140_).m_46223_();
    }

    long bolts() {
        return server.level.entities.stream().filter(e -> e instanceof LightningBolt).count();
    }

    DamageSource source(ResourceKey<DamageType> type) {
        return new DamageSource(type, player);
    }

    @Test
    void theSpawnEggSpawnsTheGlowingRadiance() {
        SolarBossEntity boss = spawn();
        assertEquals("Radiante Solar", boss.customName.getString());
        assertTrue(boss.customNameVisible);
        assertEquals(Integer.MAX_VALUE, boss.m_21124_(MobEffects.f_19619_).duration());
    }

    @Test
    void theArenaIsBuiltAroundTheBossWhileItHoldsStill() {
        ServerPlayer far = server.addPlayer(0);
        far.m_6034_(100, 64, 0);
        SolarBossEntity boss = spawn();
        assertEquals("Iniciando construção da arena...", lastMessage(player));
        tick(server.level, 1);
        // The first tick lays 300 blocks; 300 of 31 × 31 = 961 is 31.2%, shown as 31%.
        assertEquals(300, server.level.blocks.size());
        assertEquals("Construindo arena... 31%", lastMessage(player));
        tick(server.level, 4);
        assertEquals(31 * 31, server.level.blocks.size());
        // The floor runs from -15 to 15 on x and z, one block below the boss's feet.
        assertEquals("minecraft:stone", server.level.blocks.get(new BlockPos(-15, 63, -15)).block().name);
        assertNotNull(server.level.blocks.get(new BlockPos(15, 63, 15)));
        assertEquals("Arena construída! Prepare-se para a batalha!", lastMessage(player));
        // Three messages in all: start, one progress line and completion.
        assertEquals(3, player.messages.size());
        assertEquals(new Vec3(0, 64, 0), new Vec3(boss.m_20185_(), boss.m_20186_(), boss.m_20189_()));
        // The player 100 blocks off gets none of the arena messages.
        assertTrue(far.messages.isEmpty());
        server.level.blocks.clear();
        // Calling onAddedToWorld again does not lay a second arena.
        boss.onAddedToWorld();
        tick(server.level, 5);
        assertTrue(server.level.blocks.isEmpty());
    }

    @Test
    void theEclipseBringsNightAndRainThenStopsTheDaylightCycle() {
        server.level.m_8615_(25000);
        spawn();
        assertTrue(server.level.m_46471_());
        tick(server.level, 200);
        // Starting at 25000, daytime reads 37000 after 200 ticks, while the rule stays on until
        // one tick later.
        assertEquals(37000, server.level.m_46468_());
        assertTrue(daylightRule());
        tick(server.level, 1);
        assertFalse(daylightRule());

        // A new server gives the second case a fresh level with the rule still on.
        server = new MinecraftServer().start();
        server.level.m_8615_(20000);
        spawn();
        tick(server.level, 100);
        assertEquals(9500, server.level.m_46468_());
    }

    @Test
    void theBossBarShowsHealth() {
        SolarBossEntity boss = spawn();
        var bar = player.bossBars.get(0);
        boss.m_6469_(source(DamageTypes.PLAYER_ATTACK), 100);
        tick(server.level, 1);
        // Losing 100 of 400 health leaves the bar at 0.75.
        assertEquals(0.75f, bar.m_142717_());
    }

    @Test
    void fireExplosionLightningAndFallsDoNotHurtAndLowHealthCallsLightning() {
        SolarBossEntity boss = spawn();
        for (var type : List.of(DamageTypes.IN_FIRE, DamageTypes.EXPLOSION, DamageTypes.f_268450_))
            assertFalse(boss.m_6469_(source(type), 50));
        assertFalse(boss.m_142535_(30, 1, source(DamageTypes.FALL)));
        // Health is still the full 400 after the refused fire, explosion, f_268450_ and fall
        // damage.
        assertEquals(400, boss.m_21223_());

        boss.m_6469_(source(DamageTypes.PLAYER_ATTACK), 250);
        assertEquals(150, boss.m_21223_());
        // At 150 of 400 health, a bolt lands at 0.5, 0.5, the centre of the boss's block; the next
        // comes 150 ticks later.
        tick(server.level, 1);
        long bolts = bolts();
        assertTrue(server.level.entities.stream().anyMatch(e -> e instanceof LightningBolt && e.m_20185_() == 0.5 && e.m_20189_() == 0.5));
        tick(server.level, 149);
        assertEquals(bolts, bolts());
        tick(server.level, 1);
        assertTrue(bolts() > bolts);
    }

    @Test
    void deathLeavesAnInvulnerableLightAndEndsTheEclipse() {
        SolarBossEntity boss = spawn();
        // 201 ticks let the eclipse turn the daylight rule off first, so the death has something
        // to undo.
        tick(server.level, 201);
        boss.m_6469_(source(DamageTypes.PLAYER_ATTACK), 400);
        // Searched in the boss's box grown by 1 on each side; the drop sits 0.5 above the boss.
        var drop = server.level.m_6443_(InvulnerableItemEntity.class, boss.m_20191_().m_82377_(1, 1, 1), e -> true).get(0);
        assertSame(ModItems.ETERNAL_LIGHT.get(), drop.m_32055_().m_41720_());
        assertEquals(boss.m_20186_() + 0.5, drop.m_20186_());
        assertEquals("Você absorveu a essência da luz!", lastMessage(player));
        // Death sets daytime to 1000, clears m_46471_ and turns the daylight rule back on.
        assertEquals(1000, server.level.m_46468_());
        assertFalse(server.level.m_46471_());
        assertTrue(daylightRule());
    }
}
