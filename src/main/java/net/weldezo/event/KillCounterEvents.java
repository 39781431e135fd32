/*
 * Counts each player's kills on the server and, at KILLS_REQUIRED, grants one mortal light with a
 * chat message. The count and a one-time flag are kept in the player's persistent NBT.
 */
package net.weldezo.event;

import net.weldezo.init.ModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "weldezo")
public class KillCounterEvents {

    private static final String KILLS_TAG = "mortal_light_kills";
    private static final String REWARD_TAG = "has_mortal_light_reward";
    private static final int KILLS_REQUIRED = 500;

    @SubscribeEvent
    public static void onEntityKilled(LivingDeathEvent event) {
        if (!(event.getSource().m_7639_() instanceof Player player)) return;
        if (player.m_9236_().f_46443_) return;

        CompoundTag data = player.getPersistentData();
        // The reward is granted only once per player
        if (data.m_128471_(REWARD_TAG)) return;

        // A missing tag reads as 0, so the first kill stores 1. With 499 stored, the next kill
        // stores 500 and triggers the reward.
        int kills = data.m_128451_(KILLS_TAG) + 1;
        data.m_128405_(KILLS_TAG, kills);

        if (kills >= KILLS_REQUIRED) {
            // The flag is set before the item is handed out, and once set the early return above
            // also stops the counter from growing.
            data.m_128379_(REWARD_TAG, true);
            ItemStack reward = new ItemStack(ModItems.MORTAL_LIGHT.get());
            // A full inventory drops the reward at the player's feet instead.
            if (!player.m_150109_().m_36054_(reward)) player.m_36176_(reward, false);
            player.m_213846_(Component.m_237113_("Ao atingir 500 eliminações, você sente um poder sombrio se materializar em suas mãos."));
        }
    }
}
