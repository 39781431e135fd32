/*
 * Adds a /recharge command that refills the Eternal Light item held in the main hand. The command
 * is open only to sources with permission level 2. It sets the stack's energy to the maximum and
 * reports back to the caller.
 */
package net.weldezo.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.weldezo.item.EternalLightItem;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class RechargeCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // A single literal with no arguments, so it takes no parameters and always acts on the
        // calling player.
        dispatcher.register(Commands.m_82127_("recharge")
                .requires(commandSourceStack -> commandSourceStack.m_6761_(2)) // Apenas admins (nível 2)
                .executes(context -> rechargeItem(context.getSource())));
    }

    /**
     * Returns 1 on success and 0 when the held item is wrong, which is the command's result count.
     */
    private static int rechargeItem(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_(); // Obtenha a entidade do jogador
        ItemStack heldItem = player.m_21205_();

        if (heldItem.m_41720_() instanceof EternalLightItem) {
            // Overwrites any existing value rather than adding to it, so the stack always ends at
            // MAX_ENERGY whatever charge it had before.
            heldItem.m_41784_().m_128405_("energia", EternalLightItem.MAX_ENERGY); // Recarrega a energia
            source.m_288197_(() -> Component.m_237113_("Luz Eterna recarregada com sucesso!"), true);
            return 1;
        } else {
            source.m_81352_(Component.m_237113_("Voc\u00ea precisa estar segurando a Luz Eterna para usar este comando."));
            return 0;
        }
    }
}
