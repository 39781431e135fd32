/*
 * Loads the mod for each side and checks that the boss renderer is subscribed only on the client.
 * On the client it bakes its model from ModelLayers.f_171162_ and points at a texture file that
 * exists under /assets/weldezo/ on the classpath.
 */
package net.weldezo;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.weldezo.client.SolarBossRenderer;
import net.weldezo.init.ModEntities;
import org.junit.jupiter.api.Test;

class RendererTest {
    @Test
    void onlyTheClientRegistersTheBossRenderer() throws Exception {
        assertFalse(ModLoader.load(Dist.DEDICATED_SERVER).subscribers.contains(SolarBossRenderer.class));
        ModLoader client = ModLoader.load(Dist.CLIENT);
        var renderer = (SolarBossRenderer) client.renderers.get(ModEntities.SOLAR_BOSS.get()).create(new EntityRendererProvider.Context());
        assertSame(ModelLayers.f_171162_, renderer.model.root.layer());
        // A null entity is passed, so the texture does not come from the entity.
        ResourceLocation texture = renderer.m_5478_(null);
        assertEquals("weldezo:textures/entity/radiance.png", texture.toString());
        assertNotNull(getClass().getResource("/assets/weldezo/" + texture.path()));
    }
}
