// Stand-in for Minecraft's Item, with Forge's crafting remainder hooks.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    public final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    @Override
    public Item m_5456_() { return this; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Always passes, even for food, which Minecraft starts eating.
        return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
    }

    /**
     * Returns the stack untouched, while Minecraft's eats food here.
     */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { return stack; }
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { }
    public boolean m_142522_(ItemStack stack) { return false; }
    /**
     * Fixed full width, while Minecraft's shrinks with damage.
     */
    public int m_142158_(ItemStack stack) { return 13; }
    /**
     * Fixed white, while Minecraft's shades by damage.
     */
    public int m_142159_(ItemStack stack) { return 0xFFFFFF; }
    public boolean m_5812_(ItemStack stack) { return false; }
    public UseAnim m_6164_(ItemStack stack) { return properties.food == null ? UseAnim.NONE : UseAnim.EAT; }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { }
    public boolean hasCraftingRemainingItem(ItemStack stack) { return false; }
    public ItemStack getCraftingRemainingItem(ItemStack stack) { return ItemStack.f_41583_; }

    public static class Properties {
        public int maxStackSize = 64;
        public Rarity rarity;
        public boolean fireResistant;
        public FoodProperties food;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Properties m_41486_() {
            fireResistant = true;
            return this;
        }

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
