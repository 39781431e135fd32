package net.weldezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.weldezo.entity.SolarBossEntity;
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
        assertSame(ModEntities.SOLAR_BOSS.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("weldezo:radiance")));
        assertSame(ModEntities.INVULNERABLE_ITEM.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("weldezo:invulnerable_item")));

        CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation("weldezo:into_the_light_tab"));
        assertSame(ModItems.ETERNAL_LIGHT.get(), tab.getIconItem().m_41720_());
        assertEquals("Rumo à Luz", tab.getDisplayName().getString());
        assertEquals(List.of(ModItems.MORTAL_LIGHT.get(), ModItems.ETERNAL_LIGHT.get(), ModItems.SOLAR_BOSS_SPAWN_EGG.get()),
                tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());

        MinecraftServer server = new MinecraftServer().start();
        SolarBossEntity boss = ModEntities.SOLAR_BOSS.get().m_20615_(server.level);
        assertEquals(400, boss.m_21233_());

        ServerPlayer player = server.addPlayer(0);
        player.m_150109_().m_36054_(new ItemStack(ModItems.ETERNAL_LIGHT.get()));
        player.m_8119_();
        assertTrue(player.m_150110_().f_35936_, "PlayerFlightEvents is subscribed");
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(boss, new DamageSource(DamageTypes.PLAYER_ATTACK, player)));
        assertEquals(1, player.getPersistentData().m_128451_("mortal_light_kills"), "KillCounterEvents is subscribed");
    }
}
