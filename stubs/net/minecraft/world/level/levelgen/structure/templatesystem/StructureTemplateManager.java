// Stand-in for Minecraft's StructureTemplateManager: reads data/<namespace>/structures/<path>.nbt from the class path.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.datafixers.util.Pair;
import java.io.*;
import java.util.*;
import net.kyori.adventure.nbt.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplateManager {
    public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
        String path = "data/" + id.namespace() + "/structures/" + id.path() + ".nbt";
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
            if (in == null) return Optional.empty();
            CompoundBinaryTag nbt = BinaryTagIO.unlimitedReader().read(in, BinaryTagIO.Compression.GZIP);
            List<BlockState> palette = new ArrayList<>();
            // Only the Name of each palette entry is read, and the block's default state is used,
            // so block state properties in the file are lost; Minecraft reads full states and also
            // the template's entities.
            for (var entry : nbt.getList("palette")) palette.add(block(((CompoundBinaryTag) entry).getString("Name")).m_49966_());
            List<Pair<BlockPos, BlockState>> blocks = new ArrayList<>();
            for (var entry : nbt.getList("blocks")) {
                CompoundBinaryTag block = (CompoundBinaryTag) entry;
                blocks.add(Pair.of(pos(block.getList("pos")), palette.get(block.getInt("state"))));
            }
            return Optional.of(new StructureTemplate(pos(nbt.getList("size")), blocks));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    private static BlockPos pos(ListBinaryTag xyz) { return new BlockPos(xyz.getInt(0), xyz.getInt(1), xyz.getInt(2)); }

    private static Block block(String name) {
        if (name.equals(Blocks.f_50016_.name)) return Blocks.f_50016_;
        return name.equals(Blocks.f_50677_.name) ? Blocks.f_50677_ : new Block(name);
    }
}
