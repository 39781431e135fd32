// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public GameType gameMode = GameType.SURVIVAL;
    private final FoodData foodData = new FoodData();
    public int permissionLevel;
    public final List<Component> messages = new ArrayList<>();

    public Player(Level level) { super(EntityType.PLAYER, level); }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        List<ItemStack> stacks = new ArrayList<>(inventory.f_35974_);
        stacks.addAll(inventory.f_35975_);
        for (int slot = 0; slot < stacks.size(); slot++) {
            ItemStack stack = stacks.get(slot);
            if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, m_9236_(), this, slot, slot == 0);
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public FoodData m_36324_() { return foodData; }

    public ItemStack m_21120_(InteractionHand hand) {
        // The main hand is always slot 0 and the off hand always empty, unlike Minecraft, which
        // uses the selected hotbar slot and the off-hand slot.
        return hand == InteractionHand.MAIN_HAND ? inventory.f_35974_.get(0) : ItemStack.f_41583_;
    }

    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public boolean m_7500_() { return gameMode == GameType.CREATIVE; }

    @Override
    public boolean m_5833_() { return gameMode == GameType.SPECTATOR; }
    public boolean m_36391_(boolean ignoreHunger) { return ignoreHunger || foodData.foodLevel < 20 || m_7500_(); }
    public void m_6885_() { }

    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        // No pickup delay or throw motion is set, unlike Minecraft's, which waits 40 ticks before
        // pickup.
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), stack);
        m_9236_().m_7967_(item);
        return item;
    }

    @Override
    public void m_213846_(Component message) { messages.add(message); }
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

    @Override
    protected void dropEquipment(List<ItemEntity> drops) {
        // Drops everything even with keepInventory on, unlike Minecraft.
        for (List<ItemStack> stacks : List.of(inventory.f_35974_, inventory.f_35975_))
            for (int slot = 0; slot < stacks.size(); slot++) {
                if (!stacks.get(slot).m_41619_())
                    drops.add(new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), stacks.get(slot)));
                stacks.set(slot, ItemStack.f_41583_);
            }
    }
}
