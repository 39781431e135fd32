/*
 * Loads the mod by itself, without HostTest. Checks that each registered object sits under its
 * expected id in the Forge registries, and that the mod's creative tab has the expected icon,
 * title and contents.
 */
package net.weldezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.weldezo.init.ModEntities;
import net.weldezo.init.ModItems;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void theLoaderFindsAndRegistersTheMod() throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);

        assertSame(ModItems.MORTAL_LIGHT.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("weldezo:mortal_light")));
        assertSame(ModItems.ETERNAL_LIGHT.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("weldezo:eternal_light")));
        assertSame(ModItems.SOLAR_BOSS_SPAWN_EGG.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("weldezo:solar_boss_spawn_egg")));
        // The boss entity type is registered as weldezo:radiance, not under the name of its
        // ModEntities field.
        assertSame(ModEntities.SOLAR_BOSS.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("weldezo:radiance")));
        assertSame(ModEntities.INVULNERABLE_ITEM.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("weldezo:invulnerable_item")));

        CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation("weldezo:into_the_light_tab"));
        assertSame(ModItems.ETERNAL_LIGHT.get(), tab.getIconItem().m_41720_());
        assertEquals("Rumo à Luz", tab.getDisplayName().getString());
        // List equality means the tab lists exactly these three items, in this order.
        assertEquals(List.of(ModItems.MORTAL_LIGHT.get(), ModItems.ETERNAL_LIGHT.get(), ModItems.SOLAR_BOSS_SPAWN_EGG.get()),
                tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
    }
}
