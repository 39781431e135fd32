// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block("minecraft:air");
    public static final Block f_50677_ = new Block("minecraft:structure_block");
}
