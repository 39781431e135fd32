/*
 * Implements a single-stack, fire-resistant item whose stack NBT holds an energia counter between
 * 0 and MAX_ENERGY. Sunlight slowly charges it while it is carried. Right-clicking spends 100 for
 * a short effect, while sneak-using eats it for 250 without removing it. The flight tick handler
 * drains the same tag, and the bar and tooltip show its level.
 */
package net.weldezo.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class EternalLightItem extends Item {

    /**
     * Writes in this class keep energia inside 0..MAX_ENERGY as long as it starts there.
     */
    public static final int MAX_ENERGY = 500;
    private static final int ABILITY_COST = 100;
    private static final int FOOD_COST = 250;
    private static final int RECHARGE_RATE_TICKS = 100;

    /**
     * Stacks to one so each stack carries its own energia tag. The food properties make it edible
     * through the sneak-use path below.
     */
    public EternalLightItem() {
        super(new Properties()
            .m_41487_(1)
            .m_41497_(Rarity.EPIC)
            .m_41486_()
            .m_41489_(new FoodProperties.Builder()
                .m_38760_(20)
                .m_38758_(2.0f)
                .m_38765_()
                .m_38767_()
            )
        );
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity livingEntity) {
        // Eating consumes energy instead of the item itself
        if (livingEntity instanceof Player player && !level.f_46443_) {
            // A stack with no tag reads 0. The clamp means a stack at 100 would end at 0 rather
            // than going negative, though eating only starts at 250 or more.
            int currentEnergy = stack.m_41784_().m_128451_("energia");
            stack.m_41784_().m_128405_("energia", Math.max(0, currentEnergy - FOOD_COST));
            // Hunger and saturation come from this item's food properties, as if it were eaten
            // normally.
            player.m_36324_().m_38712_(this, stack);

            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 2));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 2400, 3));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1200, 1));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 2400, 0));
        }
        return stack;
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        // Recharges slowly while the holder is under the open sky during the day
        if (!level.f_46443_ && entity instanceof Player && level.m_46467_() % RECHARGE_RATE_TICKS == 0) {
            if (level.m_46461_() && level.m_45527_(entity.m_20183_())) {
                int currentEnergy = stack.m_41784_().m_128451_("energia");
                if (currentEnergy < MAX_ENERGY) {
                    stack.m_41784_().m_128405_("energia", currentEnergy + 1);
                }
            }
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        int currentEnergy = stack.m_41784_().m_128451_("energia");

        if (player.m_6144_()) {
            if (currentEnergy >= FOOD_COST && player.m_36391_(false)) {
                player.m_6672_(hand);
                return InteractionResultHolder.m_19096_(stack);
            } else {
                // The message appears only when energy, not hunger, blocks eating, and only the
                // server sends it so it does not show twice.
                if (!level.f_46443_ && currentEnergy < FOOD_COST) {
                    player.m_5661_(Component.m_237113_("Energia insuficiente para consumir a luz!"), true);
                }
                return InteractionResultHolder.m_19100_(stack);
            }
        } else {
            if (currentEnergy >= ABILITY_COST) {
                if (!level.f_46443_) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 1));
                    stack.m_41784_().m_128405_("energia", currentEnergy - ABILITY_COST);
                }
                // The 40-tick cooldown is set on both sides so the client also blocks rapid reuse,
                // while the energy change stays server-only.
                player.m_36335_().m_41524_(this, 40);
                return InteractionResultHolder.m_19090_(stack);
            } else {
                if (!level.f_46443_) {
                    player.m_5661_(Component.m_237113_("Sem energia solar!"), true);
                }
                return InteractionResultHolder.m_19100_(stack);
            }
        }
    }

    @Override
    public boolean m_142522_(ItemStack stack) {
        return true;
    }

    @Override
    public int m_142158_(ItemStack stack) {
        // Maps energy onto the 13-step bar: 250 gives round(6.5) = 7, 500 fills all 13, and 0
        // leaves it empty.
        return Math.round(13.0F * stack.m_41784_().m_128451_("energia") / MAX_ENERGY);
    }

    @Override
    public int m_142159_(ItemStack stack) {
        return 0xFFD700;
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.EAT;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
        int currentEnergy = stack.m_41784_().m_128451_("energia");
        tooltipComponents.add(Component.m_237110_("tooltip.weldezo.eternal_light.energy", currentEnergy, MAX_ENERGY));
    }
}
