/*
 * Checks how the eternal light drives f_35936_ and f_35935_ on server ticks. A light with energy
 * sets f_35936_, flying with f_35935_ spends that energy, and an emptied light clears both flags
 * for a 1200-tick cooldown. A survival player without a light loses f_35936_; creative players are
 * left alone; spectators and a client-side player get nothing from a held light.
 */
package net.weldezo;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.weldezo.init.ModItems;
import org.junit.jupiter.api.Test;

class PlayerFlightTest extends HostTest {
    @Test
    void flyingSpendsEnergyAndAnEmptyLightGroundsThePlayerFor1200Ticks() {
        ServerPlayer player = server.addPlayer(0);
        Abilities abilities = player.m_150110_();
        ItemStack light = hold(player, ModItems.ETERNAL_LIGHT.get());
        light.m_41784_().m_128405_("energia", 1);
        // Daytime 14000 adds no energy, so the single point set above can only drain.
        server.level.m_8615_(14000);
        tick(server.level, 1);
        assertTrue(abilities.f_35936_);

        abilities.f_35935_ = true;
        // Over 99 ticks of flight the one point is spent.
        tick(server.level, 99);
        assertEquals(0, energy(light));
        tick(server.level, 100);
        assertFalse(abilities.f_35936_ || abilities.f_35935_);
        assertEquals("A Luz Eterna se apagou! Voo em cooldown.", lastMessage(player));

        // Refilling to 500 does not lift the cooldown: the flag stays off for 1199 ticks and
        // returns on the 1200th.
        light.m_41784_().m_128405_("energia", 500);
        tick(server.level, 1199);
        assertFalse(abilities.f_35936_);
        tick(server.level, 1);
        assertTrue(abilities.f_35936_);
    }

    @Test
    void noLightGroundsTheSurvivorAndLeavesOthersAlone() {
        ServerPlayer survivor = server.addPlayer(0);
        survivor.m_150110_().f_35936_ = true;
        ServerPlayer creative = server.addPlayer(0);
        creative.gameMode = GameType.CREATIVE;
        creative.m_150110_().f_35936_ = true;
        ServerPlayer spectator = server.addPlayer(0);
        spectator.gameMode = GameType.SPECTATOR;
        hold(spectator, ModItems.ETERNAL_LIGHT.get());
        tick(server.level, 1);
        assertFalse(survivor.m_150110_().f_35936_);
        assertTrue(creative.m_150110_().f_35936_);
        assertFalse(spectator.m_150110_().f_35936_);

        // A Player on Level(true), ticked directly through m_8119_, gets no f_35936_ from its
        // light.
        Player onClient = new Player(new Level(true));
        hold(onClient, ModItems.ETERNAL_LIGHT.get());
        onClient.m_8119_();
        assertFalse(onClient.m_150110_().f_35936_);
    }
}
