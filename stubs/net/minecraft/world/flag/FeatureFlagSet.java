// Stand-in for Minecraft's FeatureFlagSet.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
    public static FeatureFlagSet m_246902_() { return new FeatureFlagSet(); }
}
