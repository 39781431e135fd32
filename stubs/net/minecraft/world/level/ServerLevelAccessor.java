// Stand-in for Minecraft's ServerLevelAccessor.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.lighting.LevelLightEngine;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.ticks.LevelTickAccess;

public interface ServerLevelAccessor {
    boolean m_6933_(BlockPos pos, BlockState state, int flags, int recursionLeft);
    BlockState m_8055_(BlockPos pos);
    RandomSource m_213780_();
    MinecraftServer m_7654_();
    ServerLevel m_6018_();
    default BiomeManager m_7062_() { return null; }
    default int m_7445_() { return 0; }
    default ChunkAccess m_6522_(int x, int z, ChunkStatus status, boolean nonnull) { return null; }
    default LevelData m_6106_() { return null; }
    /**
     * Does nothing and reports false, while a real level breaks the block.
     */
    default boolean m_7740_(BlockPos pos, boolean drop, Entity entity, int recursionLeft) { return false; }
    default LevelTickAccess<Block> m_183326_() { return null; }
    default LevelTickAccess<Fluid> m_183324_() { return null; }
    default ChunkSource m_7726_() { return null; }
    default void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { }
    default void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { }
    default void m_5898_(Player player, int type, BlockPos pos, int data) { }
    default void m_214171_(GameEvent event, Vec3 position, GameEvent.Context context) { }
    default RegistryAccess m_9598_() { return RegistryAccess.f_243945_; }
    /**
     * Always empty, so entity searches through this interface find nothing, unlike a real level.
     */
    default List<Entity> m_6249_(Entity except, AABB area, Predicate<? super Entity> filter) { return List.of(); }
    default <T extends Entity> List<T> m_142425_(EntityTypeTest<Entity, T> test, AABB area, Predicate<? super T> filter) { return List.of(); }
    default List<? extends Player> m_6907_() { return List.of(); }
    default long m_183596_() { return 0; }
    /**
     * Fixed at the overworld's -64 floor and 384 height, while a real level reads both from its
     * dimension type.
     */
    default int m_141937_() { return -64; }
    default int m_141928_() { return 384; }
    default DimensionType m_6042_() { return null; }
    default BlockEntity m_7702_(BlockPos pos) { return null; }
    default FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }
    default WorldBorder m_6857_() { return null; }
    default boolean m_5776_() { return false; }
    /**
     * Fixed at 63, while a real server level asks its chunk generator.
     */
    default int m_5736_() { return 63; }
    default float m_7717_(Direction direction, boolean shade) { return 1.0F; }
    default LevelLightEngine m_5518_() { return null; }
    default boolean m_7433_(BlockPos pos, Predicate<BlockState> test) { return test.test(m_8055_(pos)); }
    default boolean m_142433_(BlockPos pos, Predicate<FluidState> test) { return test.test(m_6425_(pos)); }
    /**
     * Always writes air, while Minecraft leaves the position's fluid behind.
     */
    default boolean m_7471_(BlockPos pos, boolean moving) { return m_6933_(pos, Blocks.f_50016_.m_49966_(), 3, 512); }
    default int m_6924_(Heightmap.Types type, int x, int z) { return 0; }
    default DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }
    default Holder<Biome> m_203675_(int x, int y, int z) { return null; }
    default FeatureFlagSet m_246046_() { return FeatureFlagSet.m_246902_(); }
}
