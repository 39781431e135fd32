// Stand-in for Minecraft's FoodData.
package net.minecraft.world.food;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FoodData {
    public int foodLevel = 20;
    public float saturationLevel = 5;

    public void m_38712_(Item item, ItemStack stack) {
        // Throws on a non-food item, while Minecraft ignores it.
        FoodProperties food = item.properties.food;
        foodLevel = Math.min(foodLevel + food.nutrition(), 20);
        saturationLevel = Math.min(saturationLevel + food.nutrition() * food.saturation() * 2, foodLevel);
    }
}
