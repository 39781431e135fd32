/*
 * Defines a stackable, fire-resistant, always-glinting item that comes back to the crafting grid
 * whenever a recipe uses it.
 */
package net.weldezo.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class MortalLightItem extends Item {

    public MortalLightItem() {
        super(new Item.Properties()
            .m_41487_(64)
            .m_41497_(Rarity.EPIC)
            .m_41486_());
    }

    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }

    // Stays in the crafting grid after use
    @Override
    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        // The remainder is a fresh single item with no NBT, so any tag on the used stack is not
        // carried over.
        return new ItemStack(this);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }
}
