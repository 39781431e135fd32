// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.withSize(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.withSize(4, ItemStack.f_41583_);

    public boolean m_36054_(ItemStack stack) {
        // Never merges into matching stacks, unlike Minecraft's.
        int slot = f_35974_.indexOf(ItemStack.f_41583_);
        if (slot < 0) return false;
        f_35974_.set(slot, stack);
        return true;
    }
}
