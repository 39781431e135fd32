// Stand-in for Minecraft's MinecraftServer: one level and the command dispatcher.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class MinecraftServer {
    public final ServerLevel level = new ServerLevel(this);
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public MinecraftServer start() {
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        return this;
    }

    public ServerPlayer addPlayer(int permissionLevel) {
        ServerPlayer player = new ServerPlayer(level);
        player.permissionLevel = permissionLevel;
        level.m_7967_(player);
        return player;
    }

    /**
     * Passes CommandSyntaxException on to the caller, while Minecraft's command path reports it to
     * the source as a failure.
     */
    public int runCommand(ServerPlayer player, String command) throws CommandSyntaxException {
        return dispatcher.execute(command, new CommandSourceStack(player));
    }
}
