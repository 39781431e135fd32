// Stand-in for Minecraft's MoveTowardsTargetGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class MoveTowardsTargetGoal extends Goal {
    /**
     * Ignores all arguments, unlike Minecraft's.
     */
    public MoveTowardsTargetGoal(Mob mob, double speed, float within) { }
}
