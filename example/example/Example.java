// The host's part: loads the mod as Forge would on a dedicated server and plays a few moves.
package example;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.weldezo.init.ModItems;

public class Example {
    public static void main(String[] args) throws Exception {
        // Loads the mod for the dedicated-server side before the server starts, so the registry
        // key lists printed below already hold its entries.
        ModLoader.load(Dist.DEDICATED_SERVER);
        MinecraftServer server = new MinecraftServer().start();
        // Level 2 is the permission the recharge command accepts; a level-0 player is refused with
        // CommandSyntaxException.
        ServerPlayer player = server.addPlayer(2);

        System.out.println("Items: " + ForgeRegistries.ITEMS.getKeys());
        System.out.println("Entity types: " + ForgeRegistries.ENTITY_TYPES.getKeys());

        // Slot 0 of f_35974_ gets the eternal light whose "energia" the command refills and that
        // is read back below.
        player.m_150109_().f_35974_.set(0, new ItemStack(ModItems.ETERNAL_LIGHT.get()));
        int result = server.runCommand(player, "recharge");
        System.out.println("/recharge returned " + result + ": " + player.messages.get(player.messages.size() - 1).getString()
                + " (energia " + player.m_21205_().m_41784_().m_128451_("energia") + ")");

        // Cleared so the loop at the end prints only what the boss spawn and the ticks send.
        player.messages.clear();
        ((ForgeSpawnEggItem) ModItems.SOLAR_BOSS_SPAWN_EGG.get()).spawn(server.level, 4, 0, 0);
        for (int tick = 0; tick < 300; tick++) server.level.tick();
        player.messages.forEach(message -> System.out.println("Told: " + message.getString()));
        System.out.println("Day time after 300 ticks: " + server.level.m_46468_());
    }
}
