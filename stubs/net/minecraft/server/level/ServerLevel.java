// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final StructureTemplateManager structureManager = new StructureTemplateManager();
    public final List<ParticleOptions> particles = new ArrayList<>();

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer m_7654_() { return server; }

    @Override
    public ServerLevel m_6018_() { return this; }
    public StructureTemplateManager m_215082_() { return structureManager; }
    public void m_8615_(long time) { dayTime = time; }

    /**
     * Only raining is kept; clearTime, weatherTime and thundering are dropped, while Minecraft
     * stores them.
     */
    public void m_8606_(int clearTime, int weatherTime, boolean raining, boolean thundering) {
        this.raining = raining;
    }

    /**
     * Records the type count times and returns count, while Minecraft sends packets and returns
     * how many players received them.
     */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        for (int i = 0; i < count; i++) particles.add(type);
        return count;
    }

    public List<ServerPlayer> getPlayers() {
        return entities.stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList();
    }

    public List<ServerPlayer> m_8795_(Predicate<? super ServerPlayer> filter) {
        return getPlayers().stream().filter(filter).toList();
    }
}
