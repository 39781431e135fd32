// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort((a, b) -> Integer.compare(a.priority, b.priority));
    }

    public void tick() {
        for (WrappedGoal w : goals)
            if (w.running && !w.goal.m_8045_()) w.stop();
        for (WrappedGoal w : goals) {
            if (w.running || !w.goal.m_8036_()) continue;
            // Any running goal with an equal or lower priority number that shares a flag blocks
            // this one, unlike Minecraft, which also asks whether the running goal can be
            // interrupted.
            if (goals.stream().anyMatch(o -> o.running && o.priority <= w.priority && o.sharesFlag(w))) continue;
            goals.stream().filter(o -> o.running && o.sharesFlag(w)).forEach(WrappedGoal::stop);
            w.running = true;
            w.goal.m_8056_();
        }
        for (WrappedGoal w : goals)
            if (w.running) w.goal.m_8037_();
    }

    private static class WrappedGoal {
        final int priority;
        final Goal goal;
        boolean running;

        WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        boolean sharesFlag(WrappedGoal other) { return !Collections.disjoint(goal.getFlags(), other.goal.getFlags()); }

        void stop() {
            running = false;
            goal.m_8041_();
        }
    }
}
