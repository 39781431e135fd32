// Stand-in for Minecraft's PathNavigation: walks its mob straight toward the entity it was sent to.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class PathNavigation {
    private static final double STEP = 0.25;
    protected final Mob mob;
    protected boolean flying;
    private Entity target;
    private double speed;

    public PathNavigation(Mob mob, Level level) { this.mob = mob; }

    public boolean m_5624_(Entity target, double speed) {
        this.target = target;
        this.speed = speed;
        // Always true here, while Minecraft returns false when it finds no path.
        return true;
    }

    public void m_26573_() { target = null; }

    public void tick() {
        if (target == null) return;
        double dx = target.m_20185_() - mob.m_20185_();
        double dy = flying ? target.m_20186_() - mob.m_20186_() : 0;
        double dz = target.m_20189_() - mob.m_20189_();
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (distance == 0) return;
        double step = Math.min(distance, STEP * speed) / distance;
        mob.m_6034_(mob.m_20185_() + dx * step, mob.m_20186_() + dy * step, mob.m_20189_() + dz * step);
    }
}
