// Stand-in for Minecraft's StructureTemplate: its size and its blocks.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
    private final Vec3i size;
    private final List<Pair<BlockPos, BlockState>> blocks;

    StructureTemplate(Vec3i size, List<Pair<BlockPos, BlockState>> blocks) {
        this.size = size;
        this.blocks = blocks;
    }

    public Vec3i m_163801_() { return size; }

    public boolean m_230328_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
        // Ignores pivot, settings and random, so nothing is rotated, mirrored or processed as
        // Minecraft does.
        for (Pair<BlockPos, BlockState> block : blocks) {
            BlockPos relative = block.getFirst();
            level.m_6933_(pos.m_7918_(relative.m_123341_(), relative.m_123342_(), relative.m_123343_()), block.getSecond(), flags, 512);
        }
        return true;
    }
}
