// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final List<ServerBossEvent> bossBars = new ArrayList<>();

    public ServerPlayer(ServerLevel level) { super(level); }
    /**
     * overlay is ignored and the message is only recorded.
     */
    public void m_240418_(Component message, boolean overlay) { messages.add(message); }
}
