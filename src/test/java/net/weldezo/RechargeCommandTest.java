/*
 * Runs the recharge command through the stub dispatcher: a level-2 player holding an eternal light
 * gets it refilled to 500 and a result of 1.
 */
package net.weldezo;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.weldezo.init.ModItems;
import org.junit.jupiter.api.Test;

class RechargeCommandTest extends HostTest {
    @Test
    void anOperatorRechargesTheHeldEternalLight() throws Exception {
        ServerPlayer operator = server.addPlayer(2);
        ItemStack light = hold(operator, ModItems.ETERNAL_LIGHT.get());
        light.m_41784_().m_128405_("energia", 120);

        assertEquals(1, server.runCommand(operator, "recharge"));
        assertEquals(500, energy(light));
        assertEquals("Luz Eterna recarregada com sucesso!", lastMessage(operator));
    }

    @Test
    void anythingElseInHandOrTooLowAPermissionIsRefused() throws Exception {
        ServerPlayer operator = server.addPlayer(2);
        ItemStack other = hold(operator, ModItems.MORTAL_LIGHT.get());
        // Any other held item makes the command return 0 and leaves that stack's energy untouched.
        assertEquals(0, server.runCommand(operator, "recharge"));
        assertEquals(0, energy(other));
        assertEquals("Você precisa estar segurando a Luz Eterna para usar este comando.", lastMessage(operator));

        ServerPlayer guest = server.addPlayer(0);
        ItemStack light = hold(guest, ModItems.ETERNAL_LIGHT.get());
        // At level 0 the requirement fails, and the dispatcher stub throws before the command
        // runs, so the light keeps 0 energy.
        assertThrows(CommandSyntaxException.class, () -> server.runCommand(guest, "recharge"));
        assertEquals(0, energy(light));
    }
}
