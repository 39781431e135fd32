// Stand-in for Minecraft's SmallFireball.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SmallFireball extends Entity {
    public final LivingEntity owner;

    public SmallFireball(Level level, LivingEntity owner, double dx, double dy, double dz) {
        super(EntityType.SMALL_FIREBALL, level);
        this.owner = owner;
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // Sets velocity here, while Minecraft stores this as per-tick acceleration.
        m_20256_(new Vec3(dx / length * 0.1, dy / length * 0.1, dz / length * 0.1));
    }
}
