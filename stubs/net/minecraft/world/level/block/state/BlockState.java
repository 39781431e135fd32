// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;

public record BlockState(Block block) {
    public boolean m_60713_(Block other) { return block == other; }
    /**
     * Gives a blank state; Minecraft gives the block's fluid.
     */
    public FluidState m_60819_() { return new FluidState(); }
}
