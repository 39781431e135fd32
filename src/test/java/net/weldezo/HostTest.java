/*
 * Shared base for the server tests: the mod loads once per test class, and each test gets a newly
 * started server, so levels and players are not shared between tests.
 */
package net.weldezo;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

abstract class HostTest {
    MinecraftServer server;

    @BeforeAll
    static void loadTheMod() throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);
    }

    @BeforeEach
    void startServer() {
        server = new MinecraftServer().start();
    }

    /**
     * Overwrites slot 0 of f_35974_ and returns the very stack placed there, so tests can read its
     * tag later.
     */
    static ItemStack hold(Player player, Item item) {
        ItemStack stack = new ItemStack(item);
        player.m_150109_().f_35974_.set(0, stack);
        return stack;
    }

    static int energy(ItemStack stack) {
        return stack.m_41784_().m_128451_("energia");
    }

    /**
     * Throws IndexOutOfBoundsException when the player has no messages.
     */
    static String lastMessage(Player player) {
        return player.messages.get(player.messages.size() - 1).getString();
    }

    static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }
}
