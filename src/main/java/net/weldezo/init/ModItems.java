/*
 * Registers three items and one creative tab through two deferred registers. The tab's icon and
 * contents suppliers call get() on the item entries, so they only work once item registration has
 * run.
 */
package net.weldezo.init;

import net.weldezo.item.EternalLightItem;
import net.weldezo.item.MortalLightItem;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "weldezo");
    /**
     * Shares the "weldezo" namespace with ITEMS, so the tab id becomes
     * weldezo:into_the_light_tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(
        Registries.f_279569_, "weldezo"
    );

    public static final RegistryObject<Item> MORTAL_LIGHT = ITEMS.register("mortal_light",
        MortalLightItem::new);

    public static final RegistryObject<Item> ETERNAL_LIGHT = ITEMS.register("eternal_light",
        EternalLightItem::new);

    public static final RegistryObject<Item> SOLAR_BOSS_SPAWN_EGG = ITEMS.register("solar_boss_spawn_egg",
        () -> new ForgeSpawnEggItem(ModEntities.SOLAR_BOSS, 0xFDDA0D, 0xFF7518, new Item.Properties()));

    public static final RegistryObject<CreativeModeTab> INTO_THE_LIGHT_TAB = CREATIVE_MODE_TABS.register(
        "into_the_light_tab",
        () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ETERNAL_LIGHT.get()))
            .m_257941_(Component.m_237115_("creativetab.into_the_light_tab"))
            .m_257501_((pParameters, pOutput) -> {
                // Items appear in the tab in this order: mortal light, eternal light, spawn egg.
                pOutput.m_246326_(MORTAL_LIGHT.get());
                pOutput.m_246326_(ETERNAL_LIGHT.get());
                pOutput.m_246326_(SOLAR_BOSS_SPAWN_EGG.get());
            })
            .m_257652_()
    );
}
