// Stand-in for Minecraft's LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    public Entity lookAt;

    /**
     * Only stores the entity; speeds are ignored and no turning follows, unlike Minecraft.
     */
    public void m_24960_(Entity entity, float yawSpeed, float pitchSpeed) { lookAt = entity; }
}
