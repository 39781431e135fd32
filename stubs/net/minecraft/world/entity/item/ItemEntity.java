// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private static final int LIFESPAN = 6000;
    private ItemStack item = ItemStack.f_41583_;
    public int age;
    public int pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.ITEM, level);
        m_6034_(x, y, z);
        item = stack;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (++age >= LIFESPAN) removed = true;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Any damage that is not ignored removes the item at once, while Minecraft's first takes
        // it off a health of 5.
        if (m_6673_(source)) return false;
        removed = true;
        return true;
    }

    public ItemStack m_32055_() { return item; }
    public void m_32045_(ItemStack stack) { item = stack; }
    public void m_32010_(int delay) { pickupDelay = delay; }
    public void m_32064_() { age = -LIFESPAN; }
}
