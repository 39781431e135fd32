// Stand-in for Minecraft's CommandSourceStack of a player.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    private final ServerPlayer player;

    public CommandSourceStack(ServerPlayer player) { this.player = player; }
    public boolean m_6761_(int level) { return player.permissionLevel >= level; }
    public ServerPlayer m_81375_() { return player; }
    /**
     * broadcastToOps is ignored here, and the message goes only to the player; Minecraft can also
     * tell operators.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) { player.m_213846_(message.get()); }
    public void m_81352_(Component message) { player.m_213846_(message); }
}
