// Stand-in for Minecraft's Level: blocks, entities, time and weather of one world.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource(0);
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    protected long gameTime;
    protected long dayTime;
    protected boolean raining;

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public void tick() {
        gameTime++;
        if (gameRules.m_46170_(GameRules.f_46140_).m_46223_()) dayTime++;
        for (Entity entity : new ArrayList<>(entities))
            if (!entity.removed) entity.m_8119_();
        entities.removeIf(entity -> entity.removed);
    }

    public long m_46467_() { return gameTime; }
    public long m_46468_() { return dayTime; }
    /**
     * Based on time of day alone, while Minecraft uses the sky darkness and the dimension.
     */
    public boolean m_46461_() { return dayTime % 24000 < 13000; }
    public boolean m_46471_() { return raining; }
    public GameRules m_46469_() { return gameRules; }
    public RandomSource m_213780_() { return f_46441_; }
    public MinecraftServer m_7654_() { return null; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /**
     * Always reports true, while Minecraft returns false when nothing changed or the position is
     * out of bounds.
     */
    public boolean m_6933_(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        if (state.m_60713_(Blocks.f_50016_)) blocks.remove(pos);
        else blocks.put(pos.m_7949_(), state);
        return true;
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { return m_6933_(pos, state, flags, 512); }

    /**
     * Any stored block above counts, even a transparent one, unlike Minecraft.
     */
    public boolean m_45527_(BlockPos pos) {
        return blocks.keySet().stream().noneMatch(p -> p.m_123341_() == pos.m_123341_()
                && p.m_123343_() == pos.m_123343_() && p.m_123342_() > pos.m_123342_());
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        entity.onAddedToWorld();
        for (Entity other : new ArrayList<>(entities))
            if (other instanceof ServerPlayer player && other != entity) entity.m_6457_(player);
        return true;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities)
            if (type.isInstance(entity) && !entity.removed && entity.m_20191_().intersects(box) && filter.test(type.cast(entity)))
                found.add(type.cast(entity));
        return found;
    }

    /**
     * Only records the explosion, while Minecraft's breaks blocks and hurts entities.
     */
    public Explosion m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(source, x, y, z, power, interaction);
        explosions.add(explosion);
        return explosion;
    }

    public enum ExplosionInteraction { MOB }
}
