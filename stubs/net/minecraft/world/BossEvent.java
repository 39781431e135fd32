// Stand-in for Minecraft's BossEvent.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    public final Component name;
    public final BossBarColor color;
    public final BossBarOverlay overlay;
    protected float progress = 1.0F;

    protected BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        this.name = name;
        this.color = color;
        this.overlay = overlay;
    }

    /**
     * One value each here, while Minecraft defines several colors and overlays.
     */
    public enum BossBarColor { YELLOW }
    public enum BossBarOverlay { PROGRESS }
}
