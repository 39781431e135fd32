/*
 * Grants or withdraws flight on each server tick, depending on whether the player carries an
 * eternal light, and charges that item's energia tag while the player is airborne. Creative and
 * spectator players are skipped, so their own flight is left alone. When energy runs out, flight
 * is revoked and a game-time deadline is saved in the player's persistent data. Until that
 * deadline passes, flight stays off even with the item present, and each change to the ability
 * flags is followed by m_6885_.
 */
package net.weldezo.event;

import net.weldezo.item.EternalLightItem;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "weldezo")
public class PlayerFlightEvents {

    private static final String FLIGHT_COOLDOWN_KEY = "flightCooldownUntil";
    /**
     * This is 1200 ticks, one minute at 20 ticks per second.
     */
    private static final int FLIGHT_COOLDOWN_TICKS = 20 * 60;
    private static final int FLY_ENERGY_COST = 1;
    private static final int FLY_TICK_RATE = 100;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs only at the end phase of each tick and only on the server.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_) return;
        
        Player player = event.player;
        if (player.m_7500_() || player.m_5833_()) return;

        CompoundTag data = player.getPersistentData();
        // A player with no stored deadline reads 0, so the cooldown check passes at any game time.
        long cooldownUntil = data.m_128454_(FLIGHT_COOLDOWN_KEY);
        long currentTime = player.m_9236_().m_46467_();

        if (currentTime < cooldownUntil) {
            if (player.m_150110_().f_35936_) {
                player.m_150110_().f_35936_ = false;
                player.m_150110_().f_35935_ = false;
                player.m_6885_();
            }
            return;
        }

        ItemStack eternalLightStack = findEternalLight(player);
        if (eternalLightStack.m_41619_()) {
            if (player.m_150110_().f_35936_) {
                player.m_150110_().f_35936_ = false;
                player.m_150110_().f_35935_ = false;
                player.m_6885_();
            }
            return;
        }

        if (!player.m_150110_().f_35936_) {
            player.m_150110_().f_35936_ = true;
            player.m_6885_();
        }

        // While flying, drain energy periodically; when empty, start the cooldown
        if (player.m_150110_().f_35935_ && player.f_19797_ % FLY_TICK_RATE == 0) {
            int currentEnergy = eternalLightStack.m_41784_().m_128451_("energia");
            if (currentEnergy >= FLY_ENERGY_COST) {
                eternalLightStack.m_41784_().m_128405_("energia", currentEnergy - FLY_ENERGY_COST);
            } else {
                player.m_150110_().f_35936_ = false;
                player.m_150110_().f_35935_ = false;
                player.m_6885_();
                data.m_128356_(FLIGHT_COOLDOWN_KEY, currentTime + FLIGHT_COOLDOWN_TICKS);
                player.m_5661_(Component.m_237113_("A Luz Eterna se apagou! Voo em cooldown."), true);
            }
        }
    }

    /**
     * Returns the first eternal light in the first list, then the second, or the shared empty
     * stack. The result is the live inventory stack, so energy edits in the caller change the
     * carried item.
     */
    private static ItemStack findEternalLight(Player player) {
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (stack.m_41720_() instanceof EternalLightItem) return stack;
        }
        for (ItemStack stack : player.m_150109_().f_35975_) {
            if (stack.m_41720_() instanceof EternalLightItem) return stack;
        }
        return ItemStack.f_41583_;
    }
}
