/*
 * Draws the solar boss on the client as a humanoid model with a fixed texture. The static handler
 * registers this renderer's constructor for the boss type. Its client-only mod-bus subscription
 * keeps it off dedicated servers.
 */
package net.weldezo.client;

import net.weldezo.WeldeZoMod;
import net.weldezo.entity.SolarBossEntity;
import net.weldezo.init.ModEntities;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = WeldeZoMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SolarBossRenderer extends MobRenderer<SolarBossEntity, HumanoidModel<SolarBossEntity>> {

    public SolarBossRenderer(EntityRendererProvider.Context context) {
        // The model is baked from a vanilla humanoid layer, and 0.5f is the shadow radius passed
        // to MobRenderer.
        super(context,
                new HumanoidModel<>(
                        context.m_174023_(ModelLayers.f_171162_)
                ),
                0.5f
        );
    }

    @SubscribeEvent
    public static void registerRenderer(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference acts as the provider, so a new renderer is built from each
        // context the game supplies.
        event.registerEntityRenderer(ModEntities.SOLAR_BOSS.get(), SolarBossRenderer::new);
    }

    /**
     * The entity argument is unused, so every boss shares this one texture under the weldezo
     * namespace.
     */
    @Override
    public ResourceLocation m_5478_(SolarBossEntity entity) {
        return new ResourceLocation("weldezo", "textures/entity/radiance.png");
    }
}
