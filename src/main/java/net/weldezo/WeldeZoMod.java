/*
 * Sets up the mod when Forge constructs it. The constructor attaches the item, entity and
 * creative-tab registers to the mod bus. It puts the drop, flight and kill-counter event classes
 * and the command listener on the game bus. The static attribute handler supplies the boss's
 * attributes once its entity type exists.
 */
package net.weldezo;

import net.weldezo.command.RechargeCommand;
import net.weldezo.entity.SolarBossEntity;
import net.weldezo.event.KillCounterEvents;
import net.weldezo.event.LivingDropsEvents;
import net.weldezo.event.PlayerFlightEvents;
import net.weldezo.init.ModEntities;
import net.weldezo.init.ModItems;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Entry point for the mod. Forge constructs it, and the static attribute handler below is found
 * through the MOD-bus subscriber annotation; the game bus gets the event classes and a listener.
 */
@Mod("weldezo")
@Mod.EventBusSubscriber(modid = WeldeZoMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class WeldeZoMod {
    public static final String MODID = "weldezo";

    public WeldeZoMod() {
        // The registers are attached here, in the constructor, so that their entries are created
        // when the mod bus fires its registration events.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.ITEMS.register(bus);
        ModEntities.REGISTER.register(bus);
        ModItems.CREATIVE_MODE_TABS.register(bus);

        // Passing a class rather than an instance registers only that class's static
        // @SubscribeEvent methods.
        MinecraftForge.EVENT_BUS.register(LivingDropsEvents.class);
        MinecraftForge.EVENT_BUS.register(PlayerFlightEvents.class);
        MinecraftForge.EVENT_BUS.register(KillCounterEvents.class);
        // Commands use an instance method reference, and the false flag means a cancelled command
        // event is not delivered.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, RegisterCommandsEvent.class, this::registerCommands);
    }

    public void registerCommands(RegisterCommandsEvent event) {
        RechargeCommand.register(event.getDispatcher());
    }

    @SubscribeEvent
    public static void entityAttributeEvent(EntityAttributeCreationEvent event) {
        // Without this the boss type has no attribute map, so the builder from createAttributes is
        // finished here and bound to the registered type.
        event.put(ModEntities.SOLAR_BOSS.get(), SolarBossEntity.createAttributes().m_22265_());
    }
}
