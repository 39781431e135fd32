package net.weldezo.client;

import net.weldezo.entity.SolarBossEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders every boss with a humanoid model, passing 0.5 as the shadow radius.
 */
public class SolarBossRenderer extends MobRenderer<SolarBossEntity, HumanoidModel<SolarBossEntity>> {

    public SolarBossRenderer(EntityRendererProvider.Context context) {
        super(context,
                new HumanoidModel<>(
                        context.m_174023_(ModelLayers.f_171162_)
                ),
                0.5f
        );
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
