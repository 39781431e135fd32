package net.weldezo.entity;

import net.weldezo.init.ModEntities;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Drops an item entity that lasts and resists harm. Both constructors apply the same flags, and
 * the overrides return fixed answers whatever they are given.
 */
public class InvulnerableItemEntity extends ItemEntity {
    /**
     * This constructor takes only the type and level. The second one also sets the position and
     * the stack.
     */
    public InvulnerableItemEntity(EntityType<? extends InvulnerableItemEntity> type, Level level) {
        super(type, level);
        this.initInvulnerableProps();
    }

    public InvulnerableItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(ModEntities.INVULNERABLE_ITEM.get(), level);
        this.m_6034_(x, y, z);
        this.m_32045_(stack);
        this.initInvulnerableProps();
    }

    /**
     * Shared by both constructors, so an entity ends up with the same flags however it is created.
     */
    private void initInvulnerableProps() {
        this.m_20331_(true);
        this.m_20242_(false);
        this.m_32064_();
        this.m_146915_(true);
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    @Override
    public boolean m_6673_(DamageSource source) {
        // The source is ignored, so every damage source is refused.
        return true;
    }

    @Override
    public boolean m_6060_() {
        return false;
    }

    @Override
    public boolean m_6128_() {
        return true;
    }
}
