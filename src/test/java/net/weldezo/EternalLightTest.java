/*
 * Checks the eternal light through its own methods, called directly rather than through player
 * input. A plain use and a use with shift held both spend the stack's "energia", daylight under
 * open sky refills it up to 500, and the bar and tooltip show it. Each test starts with a fresh
 * level-0 player holding a fresh light in slot 0. The last test checks that the mortal light gives
 * a new stack of itself as its crafting remainder.
 */
package net.weldezo;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.weldezo.init.ModItems;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EternalLightTest extends HostTest {
    ServerPlayer player;
    ItemStack light;
    Item item;

    @BeforeEach
    void holdALight() {
        player = server.addPlayer(0);
        light = hold(player, ModItems.ETERNAL_LIGHT.get());
        item = light.m_41720_();
    }

    @Test
    void useSpendsEnergyOnRegeneration() {
        light.m_41784_().m_128405_("energia", 150);
        // 150 energy covers one use: it costs 100, leaving 50, adds f_19605_ for 100 ticks at
        // amplifier 1 and puts the item on a 40-tick cooldown.
        assertEquals(InteractionResult.SUCCESS, item.m_7203_(server.level, player, MAIN_HAND).result());
        assertEquals(new MobEffectInstance(MobEffects.f_19605_, 100, 1), player.m_21124_(MobEffects.f_19605_));
        assertEquals(50, energy(light));
        assertEquals(40, player.m_36335_().remaining.get(item));

        // With 50 left, below the 100 a use costs, the same call fails and tells the player.
        assertEquals(InteractionResult.FAIL, item.m_7203_(server.level, player, MAIN_HAND).result());
        assertEquals("Sem energia solar!", lastMessage(player));
    }

    @Test
    void eatingSpendsEnergyAndKeepsTheStack() {
        light.m_41784_().m_128405_("energia", 300);
        // Shift held selects eating instead of the plain use; the stack is kept and 250 of the 300
        // energy is spent.
        player.shiftKeyDown = true;
        player.m_36324_().foodLevel = 10;
        assertEquals(InteractionResult.CONSUME, item.m_7203_(server.level, player, MAIN_HAND).result());
        assertEquals(MAIN_HAND, player.usedItemHand);
        assertSame(light, light.m_41671_(server.level, player));
        assertEquals(50, energy(light));
        assertEquals(20, player.m_36324_().foodLevel);
        for (var effect : List.of(MobEffects.f_19605_, MobEffects.f_19617_, MobEffects.f_19606_, MobEffects.f_19607_))
            assertNotNull(player.m_21124_(effect));

        assertEquals(InteractionResult.FAIL, item.m_7203_(server.level, player, MAIN_HAND).result());
        assertEquals("Energia insuficiente para consumir a luz!", lastMessage(player));
    }

    @Test
    void rechargesInDaylightUnderTheOpenSkyUpTo500() {
        tick(server.level, 100);
        // 100 ticks in daylight with no block above add one point of energy.
        assertEquals(1, energy(light));
        // A stone block three above the player covers the sky; the single check after the night
        // phase shows that neither the covered phase nor daytime 14000 added energy.
        server.level.m_7731_(player.m_20183_().m_7918_(0, 3, 0), new Block("minecraft:stone").m_49966_(), 3);
        tick(server.level, 100);
        server.level.blocks.clear();
        server.level.m_8615_(14000);
        tick(server.level, 100);
        assertEquals(1, energy(light));

        server.level.m_8615_(0);
        light.m_41784_().m_128405_("energia", 500);
        tick(server.level, 100);
        assertEquals(500, energy(light));
    }

    @Test
    void barAndTooltipShowTheEnergy() {
        light.m_41784_().m_128405_("energia", 250);
        assertEquals(7, item.m_142158_(light));
        List<Component> tooltip = new ArrayList<>();
        item.m_7373_(light, server.level, tooltip, null);
        assertEquals("Energia solar: 250/500", tooltip.get(0).getString());
    }

    @Test
    void mortalLightStaysInTheCraftingGrid() {
        Item mortal = ModItems.MORTAL_LIGHT.get();
        ItemStack used = new ItemStack(mortal);
        assertTrue(mortal.hasCraftingRemainingItem(used));
        ItemStack remainder = mortal.getCraftingRemainingItem(used);
        assertNotSame(used, remainder);
        assertSame(mortal, remainder.m_41720_());
    }
}
