// Stand-in for Minecraft's LevelLightEngine.
package net.minecraft.world.level.lighting;

public class LevelLightEngine {}
