/*
 * Checks two death rules of the mod. A player who kills 500 players gets one mortal light, with
 * the count kept in the killer's persistent data under "mortal_light_kills" so tests can preset
 * it. An eternal light dropped on death is swapped for an InvulnerableItemEntity by
 * LivingDropsEvents. That entity refuses fire and explosion damage and outlives a plain
 * ItemEntity.
 */
package net.weldezo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.weldezo.entity.InvulnerableItemEntity;
import net.weldezo.entity.SolarBossEntity;
import net.weldezo.init.ModEntities;
import net.weldezo.init.ModItems;
import org.junit.jupiter.api.Test;

class DeathTest extends HostTest {
    /**
     * Each call makes a new victim, so every call is one kill credited to killer through the
     * damage source; the test relies on 20 damage killing it.
     */
    void killedBy(Entity killer) {
        new ServerPlayer(server.level).m_6469_(new DamageSource(DamageTypes.PLAYER_ATTACK, killer), 20);
    }

    /**
     * Counts matching stacks, not items, across f_35974_.
     */
    long mortalLights(Player player) {
        return player.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(ModItems.MORTAL_LIGHT.get())).count();
    }

    @Test
    void the500thKillByAPlayerGivesOneMortalLight() {
        ServerPlayer killer = server.addPlayer(0);
        for (int i = 0; i < 499; i++) killedBy(killer);
        assertEquals(0, mortalLights(killer));
        killedBy(killer);
        assertEquals(1, mortalLights(killer));
        assertTrue(lastMessage(killer).startsWith("Ao atingir 500 eliminações"));
        killedBy(killer);
        // The 501st kill gives no second light, and the counter stays at 500.
        assertEquals(1, mortalLights(killer));
        assertEquals(500, killer.getPersistentData().m_128451_("mortal_light_kills"));

        SolarBossEntity boss = ModEntities.SOLAR_BOSS.get().m_20615_(server.level);
        killedBy(boss);
        // A kill by a non-player leaves no count on the killer.
        assertEquals(0, boss.getPersistentData().m_128451_("mortal_light_kills"));
    }

    @Test
    void aFullInventoryDropsTheReward() {
        ServerPlayer killer = server.addPlayer(0);
        // Preset to 499 so the single kill below is the 500th.
        killer.getPersistentData().m_128405_("mortal_light_kills", 499);
        // Every slot holds the same stack, leaving no room for the reward, which must then land as
        // an ItemEntity inside the killer's bounding box.
        Collections.fill(killer.m_150109_().f_35974_, new ItemStack(ModItems.ETERNAL_LIGHT.get()));
        killedBy(killer);
        assertSame(ModItems.MORTAL_LIGHT.get(), server.level.m_6443_(ItemEntity.class, killer.m_20191_(), e -> true).get(0).m_32055_().m_41720_());
    }

    @Test
    void aDroppedEternalLightBecomesInvulnerable() {
        ServerPlayer player = server.addPlayer(0);
        player.m_6034_(3, 64, 5);
        ItemStack light = hold(player, ModItems.ETERNAL_LIGHT.get());
        player.m_150109_().m_36054_(new ItemStack(ModItems.MORTAL_LIGHT.get()));
        player.m_6469_(new DamageSource(DamageTypes.MOB_ATTACK, null), 20);

        var drops = server.level.m_6443_(ItemEntity.class, player.m_20191_(), e -> true);
        // Two drops means the original light entity was taken out, not spawned beside its
        // replacement.
        assertEquals(2, drops.size());
        ItemEntity dropped = drops.stream().filter(e -> e instanceof InvulnerableItemEntity).findFirst().orElseThrow();
        assertSame(light, dropped.m_32055_());
        // 10 is the delay LivingDropsEvents sets with m_32010_.
        assertEquals(10, dropped.pickupDelay);
        assertEquals(3, dropped.m_20185_());
        assertEquals(5, dropped.m_20189_());
        // The exact-class check shows the mortal light is left as a plain ItemEntity.
        assertTrue(drops.stream().anyMatch(e -> e.getClass() == ItemEntity.class && e.m_32055_().m_150930_(ModItems.MORTAL_LIGHT.get())));
    }

    @Test
    void theInvulnerableItemSurvivesDamageAndDespawning() {
        var item = new InvulnerableItemEntity(server.level, 0, 64, 0, new ItemStack(ModItems.ETERNAL_LIGHT.get()));
        var plain = new ItemEntity(server.level, 0, 64, 0, new ItemStack(ModItems.ETERNAL_LIGHT.get()));
        server.level.m_7967_(item);
        server.level.m_7967_(plain);
        assertFalse(item.m_6469_(new DamageSource(DamageTypes.IN_FIRE, null), 5));
        assertFalse(item.m_6469_(new DamageSource(DamageTypes.EXPLOSION, null), 5));
        tick(server.level, 6000);
        assertTrue(plain.removed);
        assertFalse(item.removed);
        assertTrue(item.m_5825_() && item.glowingTag);
    }
}
