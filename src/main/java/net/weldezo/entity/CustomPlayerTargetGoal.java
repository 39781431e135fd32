package net.weldezo.entity;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * Picks the nearest live, non-spectator player inside a box. Line of sight is never checked.
 */
public class CustomPlayerTargetGoal extends TargetGoal {
    private final Mob mob;
    private LivingEntity target;
    private final double searchRadius;

    public CustomPlayerTargetGoal(Mob mob, double searchRadius) {
        super(mob, false);
        this.mob = mob;
        this.searchRadius = searchRadius;
    }

    /**
     * Horizontal reach is searchRadius and vertical reach is fixed at 16. With radius 32, the box
     * spans 64 blocks plus the mob's own width.
     */
    @Override
    public boolean m_8036_() {
        // Obtém o nível do mob
        Level level = this.mob.m_9236_();

        // Define a área de busca ao redor do mob
        AABB searchBox = this.mob.m_20191_().m_82377_(this.searchRadius, 16.0D, this.searchRadius);

        // Encontra todos os jogadores vivos e não espectadores na área
        List<Player> players = level.m_6443_(Player.class, searchBox,
                player -> player.m_6084_() && !player.m_5833_());

        // Se houver jogadores, escolhe o mais próximo
        if (!players.isEmpty()) {
            // List.sort is stable, so equally distant players keep the order the level returned
            // them in.
            players.sort(Comparator.comparingDouble(this.mob::m_20280_));
            this.target = players.get(0);
            return true;
        }

        return false;
    }

    @Override
    public void m_8056_() {
        // Define o alvo no Mob
        this.mob.m_6710_(this.target);
        super.m_8056_();
    }

    /**
     * The chosen target is kept at any distance until it dies. It is only replaced when m_8036_
     * picks again.
     */
    @Override
    public boolean m_8045_() {
        // Mantém o alvo enquanto estiver vivo (não necessariamente no range)
        return this.target != null && this.target.m_6084_();
    }
}
