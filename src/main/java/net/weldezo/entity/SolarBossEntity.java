/*
 * Defines a boss monster whose addition to a server level starts two processes that m_8119_
 * advances on each call. The first is arena construction: startArenaConstruction feeds a structure
 * template through a BlockPlacer into buildQueue, and buildArenaTick empties that queue in
 * batches. The second is an eclipse that moves the level time from startEclipseTime toward
 * TARGET_NIGHT_TIME over ECLIPSE_DURATION_TICKS calls. m_8119_ also picks the active navigation
 * from isFlying, updates the boss bar, counts down cooldowns and fires lightning bursts once
 * m_21223_ falls to half of m_21233_. m_6667_ drops an item and undoes the time, weather and
 * game-rule changes.
 */
package net.weldezo.entity;

import com.mojang.datafixers.util.Pair;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.function.Predicate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.weldezo.init.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.lighting.LevelLightEngine;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.ticks.LevelTickAccess;

/**
 * Boss monster that, once added to a server level, builds an arena from the "weldezo:arena"
 * template in batches, pulls world time toward TARGET_NIGHT_TIME, and swaps between ground and
 * flying navigation every tick depending on isFlying.
 */
public class SolarBossEntity extends Monster {
    // --- Estado de Evento Solar ---
    private boolean eclipseInProgress = false;
    /**
     * Counts m_8119_ calls since the eclipse began; when it reaches ECLIPSE_DURATION_TICKS, the
     * next call ends the eclipse.
     */
    private int eclipseTickCounter = 0;
    /**
     * Position within the 24000 day where the interpolation starts; onAddedToWorld sets it to a
     * value no greater than TARGET_NIGHT_TIME, so the time only moves forward.
     */
    private long startEclipseTime = 0L;
    private static final int ECLIPSE_DURATION_TICKS = 200; // cerca de 10 segundos
    private static final long TARGET_NIGHT_TIME = 13000L;  // nightfall (6000=noon, 18000=midnight)
    private boolean hasTriggeredLightningAttack = false;
    // --- Estados e Flags ---
    private int eclipseTicks = 0;
    private boolean eclipseStarted = false;
    /**
     * Decremented once per m_8119_ call while positive; resetExplosionCooldown sets it back to
     * MAX_EXPLOSION_COOLDOWN.
     */
    private int explosionCooldown = 0;
    private static final int MAX_EXPLOSION_COOLDOWN = 300;
    private boolean isExplosionCharging;
    private boolean isFlying = false;
    /**
     * The goal registered in m_8099_; m_8119_ swaps in the flying navigation that it steers.
     */
    private FlyToTargetGoal flyGoal;

    // --- Lógica de Construção da Arena ---
    private boolean isArenaBuilding = false;
    /**
     * This same queue object is handed to the BlockPlacer, which fills it, and buildArenaTick
     * drains it in insertion order.
     */
    private final Queue<Pair<BlockPos, BlockState>> buildQueue = new LinkedList<>();
    /**
     * Queue size right after filling; it is the denominator for the progress percentage and is set
     * only when the template is found.
     */
    private int initialBuildQueueSize = 0;
    /**
     * Counts calls down to the next progress message; 0 means a message goes out on the next build
     * call.
     */
    private int buildProgressCooldown = 0;
    /**
     * Upper bound on blocks placed per buildArenaTick call; a 1000-block arena takes 4 calls (300,
     * 300, 300, 100).
     */
    private static final int BLOCKS_PER_TICK = 300;

    // --- Navegação ---
    private final PathNavigation groundNavigation;

    /**
     * Captures the navigation present at construction so m_8119_ and m_8107_ can restore it after
     * f_21344_ has been replaced by the flying goal's navigation.
     */
    public SolarBossEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.m_6593_(Component.m_237113_("Radiante Solar"));
        this.m_20340_(true);
        this.f_21364_ = 500;
        this.isExplosionCharging = false;
        this.groundNavigation = this.m_21573_();
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 400.0)
                .m_22268_(Attributes.f_22281_, 25.0)
                .m_22268_(Attributes.f_22279_, 0.4)
                .m_22268_(Attributes.f_22277_, 128.0)
                .m_22268_(Attributes.f_22284_, 6.0)
                .m_22268_(Attributes.f_22278_, 1.0); // resistência a knockback
    }

    @Override
    protected void m_8099_() {
        // flyGoal is assigned only here, and m_8119_ dereferences it whenever isFlying is true.
        super.m_8099_();
        // Flutuação e aquático
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Jogador mais próximo (foco)
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        // Two target goals compete: the plain player target at priority 1 and the custom 32-range
        // player goal at priority 2.
        this.f_21346_.m_25352_(2, new CustomPlayerTargetGoal(this, 32));
        // Voa em direção ao alvo
        this.f_21345_.m_25352_(2, this.flyGoal = new FlyToTargetGoal(this));
        // Ataque de explosão
        this.f_21345_.m_25352_(3, new ExplodeAttackGoal(this));
        // Dispara bolas de fogo à distância
        this.f_21345_.m_25352_(4, new SolarFlareGoal(this));
        // Conjura raio solar durante o dia
        this.f_21345_.m_25352_(5, new SunbeamGoal(this));
        // Ataque corpo-a-corpo quando possível
        this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 1.2D, false));
        // Vagar aleatoriamente e olhar para jogadores
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        // Mover em direção ao alvo
        this.f_21345_.m_25352_(9, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
    }

    /**
     * Counts down in m_8119_; it gates triggerLightningBurst so bursts fire at most once every 150
     * calls.
     */
    private int lightningCooldown = 0;
    // --- Drop de item customizado ao morrer ---
    @Override
    public void m_6667_(DamageSource cause) {
        super.m_6667_(cause);
        // The drop and the message are sent only when f_46443_ is false; the time and weather
        // reset below checks for a ServerLevel separately.
        if (!this.m_9236_().f_46443_) {
            Level lvl = this.m_9236_();
            // The drop spawns 0.5 above the boss's feet and carries a single ETERNAL_LIGHT stack.
            InvulnerableItemEntity drop = new InvulnerableItemEntity(
                    lvl,
                    this.m_20185_(),
                    this.m_20186_() + 0.5,
                    this.m_20189_(),
                    new ItemStack(ModItems.ETERNAL_LIGHT.get())
            );
            lvl.m_7967_(drop);
            // Only a player credited through m_7639_ gets the message; other deaths still drop the
            // item.
            if (cause.m_7639_() instanceof Player player) {
                player.m_213846_(Component.m_237113_("Você absorveu a essência da luz!"));
            }
        }

        // Undoes the eclipse: time is set to 1000, rain is stopped and the f_46140_ rule is set
        // back to true, mirroring the false that m_8119_ sets when the eclipse ends.
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8615_(1000L);
            serverLevel.m_8606_(0, 0, false, false); // encerra a chuva
            serverLevel
                    .m_46469_()
                    .m_46170_(GameRules.f_46140_)
                    .m_46246_(true, serverLevel.m_7654_()); // reativa o ciclo de dia
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Atualiza construção da arena, se estiver ativa
        if (isArenaBuilding && !this.m_9236_().f_46443_) {
            // Construction runs before the navigation swap, so a batch is placed in the same call
            // that m_8107_ holds the boss still.
            buildArenaTick();
        }

        // Barra de boss e alterna entre flying e ground navigation
        bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
        // The navigation is reassigned on every call rather than only on change, so whatever
        // setFlying last stored decides the next call's pathing.
        if (isFlying()) {
            this.m_20242_(true);
            this.f_21344_ = flyGoal.getNavigation();
        } else {
            this.m_20242_(false);
            this.f_21344_ = groundNavigation;
        }

        // --- Lógica do Eclipse (suavizada e sem loop) ---
        if (!this.m_9236_().f_46443_ && eclipseInProgress) {
            // The counter increments before progress is computed, so the first call already moves
            // the time by 1/200 of the span and the 200th lands exactly on TARGET_NIGHT_TIME.
            if (eclipseTickCounter < ECLIPSE_DURATION_TICKS) {
                eclipseTickCounter++;
                ServerLevel serverLevel = (ServerLevel) this.m_9236_();
                // Example: start 6000, target 13000, counter 100 of 200 gives progress 0.5,
                // timeToAdd 3500 and time 9500; the modulo keeps the result within the current
                // 24000-tick day.
                float progress = eclipseTickCounter / (float) ECLIPSE_DURATION_TICKS;
                long timeToAdd = (long) ((TARGET_NIGHT_TIME - startEclipseTime) * progress);
                serverLevel.m_8615_(serverLevel.m_46468_() / 24000L * 24000L + (startEclipseTime + timeToAdd) % 24000L);
            } else {
                // Finaliza o eclipse
                this.m_9236_()
                        .m_46469_()
                        .m_46170_(GameRules.f_46140_)
                        .m_46246_(false, this.m_9236_().m_7654_());
                // Clearing the flag makes this branch run once; the f_46140_ rule stays false
                // until m_6667_ sets it back.
                eclipseInProgress = false;
            }
        }

        // Atualiza cooldowns
        if (explosionCooldown > 0) explosionCooldown--;
        if (lightningCooldown > 0) lightningCooldown--;

        // Lógica exclusiva do servidor
        if (!this.m_9236_().f_46443_) {
            // Trigger de raio solar em baixa vida
            if (lightningCooldown <= 0 && this.m_21223_() <= this.m_21233_() * 0.5F) {
                // With a 150 cooldown and health at or below half, bursts repeat every 150 calls
                // for as long as the boss stays in that range.
                triggerLightningBurst();
                lightningCooldown = 150;
            }
            // Partículas de carga de explosão
            if (isExplosionCharging) {
                ((ServerLevel) this.m_9236_()).m_8767_(
                        ParticleTypes.f_123756_,
                        this.m_20208_(0.5), this.m_20187_(), this.m_20262_(0.5),
                        2, 0, 0, 0, 0
                );
            }
        }
    }

    // Métodos para ExplodeAttackGoal
    public int getExplosionCooldown() { return explosionCooldown; }
    /**
     * Called by ExplodeAttackGoal after an explosion, which then waits out 300 m_8119_ decrements.
     */
    public void resetExplosionCooldown() { this.explosionCooldown = MAX_EXPLOSION_COOLDOWN; }
    public void setExplosionCharging(boolean charging) { this.isExplosionCharging = charging; }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        // Constrói a arena no servidor, uma só vez: a marca fica nos dados salvos com a entidade
        if (!this.m_9236_().f_46443_ && this.m_9236_() instanceof ServerLevel serverLevel && !this.getPersistentData().m_128471_("started")) {
            // The flag is written before construction starts, so a reload of this entity finds it
            // set and skips the arena and the eclipse.
            this.getPersistentData().m_128379_("started", true);
            startArenaConstruction(serverLevel);

            // Inicia o sistema de Eclipse
            eclipseInProgress = true;
            eclipseTickCounter = 0;
            // Example: a stored time of 30000 gives 6000 here, so the eclipse runs from 6000 to
            // 13000.
            startEclipseTime = serverLevel.m_46468_() % 24000L;
            // A start past 13000 would make the interpolation run backward; 15000 is replaced by
            // 6000, so the time goes forward to nightfall.
            if (startEclipseTime > TARGET_NIGHT_TIME) {
                startEclipseTime = 6000L;
            }
            // Ativa a chuva
            serverLevel.m_8606_(6000, 0, true, false);
            // Efeito de aura solar inicial
            if (this.f_19797_ % 20 == 0) {
                // This runs only during onAddedToWorld, so at most one burst of particles appears,
                // and only if f_19797_ is a multiple of 20 at that moment.
                serverLevel.m_8767_(ParticleTypes.f_123810_,
                        this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(),
                        10, 0.5, 1.0, 0.5, 0.01);
            }
        }
    }

    /**
     * isArenaBuilding is set before the template lookup. If the template is absent nothing is
     * queued, and the next buildArenaTick finds the queue empty, clears the flag and announces
     * completion.
     */
    private void startArenaConstruction(ServerLevel serverLevel) {
        this.isArenaBuilding = true;
        ResourceLocation structureLocation = new ResourceLocation("weldezo", "arena");

        serverLevel.m_215082_().m_230407_(structureLocation).ifPresent(template -> {
            // Centres the template on the boss and one block lower. Example: a 31 by 21 footprint
            // gives offsets of −15 on x and −10 on z, because integer division drops the half.
            BlockPos centerPos = m_20183_().m_7918_(-template.m_163801_().m_123341_() / 2, -1, -template.m_163801_().m_123343_() / 2);
            StructurePlaceSettings placeSettings = new StructurePlaceSettings().m_74392_(true);
            BlockPlacer blockPlacer = new BlockPlacer(this.buildQueue);

            // Preenche a fila com os blocos da estrutura
            template.m_230328_(blockPlacer, centerPos, centerPos, placeSettings, serverLevel.m_213780_(), 2);

            // The size is read after m_230328_ returns, so it counts every block the BlockPlacer
            // accepted.
            this.initialBuildQueueSize = this.buildQueue.size();

            if (this.initialBuildQueueSize > 0) {
                broadcastToPlayers(Component.m_237113_("Iniciando construção da arena..."));
            } else {
                // An empty template leaves nothing to build, and m_8107_ releases the boss on its
                // next call.
                this.isArenaBuilding = false;
            }
        });
    }

    /**
     * Each call places up to BLOCKS_PER_TICK queued states with flags 2 | 16 and reports progress
     * every 20 calls.
     */
    private void buildArenaTick() {
        if (buildProgressCooldown > 0) buildProgressCooldown--;
        // The empty check comes before placing, so the completion message is sent on the call
        // after the last batch.
        if (buildQueue.isEmpty()) {
            if (isArenaBuilding) {
                isArenaBuilding = false;
                broadcastToPlayers(Component.m_237113_("Arena construída! Prepare-se para a batalha!"));
            }
            return;
        }
        for (int i = 0; i < BLOCKS_PER_TICK && !buildQueue.isEmpty(); i++) {
            Pair<BlockPos, BlockState> blockData = buildQueue.poll();
            if (blockData != null)
                m_9236_().m_7731_(blockData.getFirst(), blockData.getSecond(), 2 | 16);
        }
        if (buildProgressCooldown <= 0) {
            int remaining = buildQueue.size();
            int built = initialBuildQueueSize - remaining;
            // Example: 1000 queued and 300 placed gives 300 / 1000 × 100 = 30%. The float cast
            // prevents integer division from producing 0, and initialBuildQueueSize is above 0
            // whenever blocks were queued.
            int percentage = (int) (((float) built / initialBuildQueueSize) * 100);
            broadcastToPlayers(Component.m_237113_("Construindo arena... " + percentage + "%"));
            buildProgressCooldown = 20;
        }
    }

    /**
     * Sends to each ServerPlayer whose m_20280_ to the boss is under 4096.0, with the overlay flag
     * set to true.
     */
    private void broadcastToPlayers(Component message) {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            for (ServerPlayer player : serverLevel.m_8795_(p -> p.m_20280_(this) < 4096.0)) {
                player.m_240418_(message, true);
            }
        }
    }

    /**
     * A ServerLevelAccessor passed to the template as the placement target. Instead of changing a
     * world, its m_6933_ records each block into the shared queue, so buildArenaTick can place the
     * blocks later in batches. The remaining methods return fixed or null values.
     */
    private static class BlockPlacer implements ServerLevelAccessor {
        private final Queue<Pair<BlockPos, BlockState>> queue;
        public BlockPlacer(Queue<Pair<BlockPos, BlockState>> queue) { this.queue = queue; }

        @Override
        public boolean m_6933_(BlockPos pPos, BlockState pNewState, int pFlags, int pRecursionLeft) {
            // States matching Blocks.f_50016_ or Blocks.f_50677_ are not queued, so those template
            // positions leave the existing world blocks untouched.
            if (!pNewState.m_60713_(Blocks.f_50016_) && !pNewState.m_60713_(Blocks.f_50677_))
                queue.add(Pair.of(pPos.m_7949_(), pNewState));
            // Returns true even for skipped states, so the template treats every placement as
            // done.
            return true;
        }
        // Implementações vazias
        @Override public BiomeManager m_7062_() { return null; }
        @Override public int m_7445_() { return 0; }
        @Override public ChunkAccess m_6522_(int x, int z, ChunkStatus requiredStatus, boolean nonnull) { return null; }
        @Override public LevelData m_6106_() { return null; }
        @Override public boolean m_7740_(BlockPos pPos, boolean pDropBlock, @Nullable Entity pEntity, int pRecursionLeft) { return false; }
        public long getSeed() { return 0; }
        @Override public LevelTickAccess<Block> m_183326_() { return null; }
        @Override public LevelTickAccess<Fluid> m_183324_() { return null; }
        @Override public ServerLevel m_6018_() { return null; }
        @Override public ChunkSource m_7726_() { return null; }
        @Override public RandomSource m_213780_() { return RandomSource.m_216327_(); }
        @Override public void m_5594_(@Nullable Player pPlayer, BlockPos pPos, SoundEvent pSound, SoundSource pCategory, float pVolume, float pPitch) { }
        @Override public void m_7106_(ParticleOptions pParticleData, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) { }
        @Override public void m_5898_(@Nullable Player pPlayer, int pType, BlockPos pPos, int pData) { }
        @Override public void m_214171_(GameEvent pGameEvent, Vec3 pPosition, GameEvent.Context pContext) { }
        @Override public RegistryAccess m_9598_() { return RegistryAccess.f_243945_; }
        @Override public List<Entity> m_6249_(@Nullable Entity pEntity, AABB pArea, Predicate<? super Entity> pPredicate) { return Collections.emptyList(); }
        @Override public <T extends Entity> List<T> m_142425_(EntityTypeTest<Entity, T> pEntityTypeTest, AABB pArea, Predicate<? super T> pPredicate) { return Collections.emptyList(); }
        @Override public List<Player> m_6907_() { return Collections.emptyList(); }
        @Override public long m_183596_() { return 0; }
        @Override public int m_141937_() { return -2032; }
        @Override public int m_141928_() { return 4064; }
        @Override public DimensionType m_6042_() { return null; }
        @Nullable @Override public BlockEntity m_7702_(BlockPos pPos) { return null; }
        /**
         * Every read reports Blocks.f_50016_'s default state, so the template sees an empty target
         * wherever it looks.
         */
        @Override public BlockState m_8055_(BlockPos pPos) { return Blocks.f_50016_.m_49966_(); }
        @Override public FluidState m_6425_(BlockPos pPos) { return Blocks.f_50016_.m_49966_().m_60819_(); }
        @Override public WorldBorder m_6857_() { return null; }
        @Override public boolean m_5776_() { return false; }
        @Override public int m_5736_() { return 63; }
        @Override public float m_7717_(Direction pDirection, boolean pShade) { return 1.0F; }
        @Override public LevelLightEngine m_5518_() { return null; }
        @Override public boolean m_7433_(BlockPos pPos, Predicate<BlockState> pPredicate) { return false; }
        @Override public boolean m_142433_(BlockPos pPos, Predicate<FluidState> pPredicate) { return false; }
        @Override public boolean m_7471_(BlockPos pPos, boolean pIsMoving) { return false; }
        @Override public int m_6924_(Heightmap.Types pHeightmapType, int pX, int pZ) { return 0; }
        @Override public DifficultyInstance m_6436_(BlockPos pPos) { return null; }
        @Override public Holder<Biome> m_203675_(int pX, int pY, int pZ) { return null; }
        @Override public FeatureFlagSet m_246046_() { return FeatureFlagSet.m_246902_(); }
        @Nullable @Override public MinecraftServer m_7654_() { return null; }
    }

    /**
     * Applies an effect with duration Integer.MAX_VALUE before the normal spawn setup runs, so it
     * lasts for the life of the boss.
     */
    @Override
    public SpawnGroupData m_6518_(
            ServerLevelAccessor world,
            @Nonnull DifficultyInstance difficulty,
            @Nonnull MobSpawnType reason,
            @Nullable SpawnGroupData spawnData,
            @Nullable CompoundTag dataTag
    ) {
        // Efeito permanente ao surgir
        this.m_7292_(new MobEffectInstance(MobEffects.f_19619_, Integer.MAX_VALUE));

        return super.m_6518_(world, difficulty, reason, spawnData, dataTag);
    }

    /**
     * Strikes one bolt at the boss's block, then rolls separately for each block in two flat
     * squares at the same height. Positions in the inner square are also in the outer one, so a
     * block can be struck twice.
     */
    private void triggerLightningBurst() {
        BlockPos center = this.m_20183_();
        Level level = this.m_9236_();

        // Relâmpago no centro
        LightningBolt lightning = EntityType.f_20465_.m_20615_(level);
        lightning.m_20219_(Vec3.m_82539_(center));
        level.m_7967_(lightning);

        // Área 11x11 (~10% chance)
        for (BlockPos pos : BlockPos.m_121940_(center.m_7918_(-5, 0, -5), center.m_7918_(5, 0, 5))) {
            // The inner square is 11 by 11, or 121 positions, each struck when the roll is below
            // 0.10.
            if (level.f_46441_.m_188501_() < 0.10f) {
                LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
                bolt.m_20219_(Vec3.m_82539_(pos));
                level.m_7967_(bolt);
            }
        }

        // Área 21x21 (~5% chance)
        for (BlockPos pos : BlockPos.m_121940_(center.m_7918_(-10, 0, -10), center.m_7918_(10, 0, 10))) {
            // The outer square is 21 by 21, or 441 positions, each with a 0.05 threshold.
            if (level.f_46441_.m_188501_() < 0.05f) {
                LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
                bolt.m_20219_(Vec3.m_82539_(pos));
                level.m_7967_(bolt);
            }
        }
    }

    /**
     * Progress is set from m_21223_ / m_21233_ in both m_8119_ and m_8107_; m_6457_ and m_6452_
     * add and remove players from the bar.
     */
    private final ServerBossEvent bossInfo = new ServerBossEvent(
            Component.m_237115_("boss.weldezo.radiance"),
            BossEvent.BossBarColor.YELLOW,
            BossEvent.BossBarOverlay.PROGRESS
    );
    // Mostra barra de boss para jogadores
    @Override public void m_6457_(ServerPlayer player) { super.m_6457_(player); bossInfo.m_6543_(player); }
    // Remove barra de boss para jogadores
    @Override public void m_6452_(ServerPlayer player) { super.m_6452_(player); bossInfo.m_6539_(player); }

    /**
     * While the arena is building, this stops the navigation, zeroes m_20256_ and returns before
     * super.m_8107_, so no movement or other super logic runs until the queue is empty.
     */
    @Override
    public void m_8107_() {
        if (isArenaBuilding) {
            this.m_21573_().m_26573_();
            this.m_20256_(Vec3.f_82478_);
            return;
        }
        // Only the ground navigation is restored here; the flying navigation is installed in
        // m_8119_.
        if (isFlying()) { this.m_20242_(true); }
        else { this.m_20242_(false); this.f_21344_ = groundNavigation; }
        super.m_8107_();
        bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {

        // Returns false without calling super, so sources matching either tag or
        // DamageTypes.f_268450_ deal no damage; all others fall through to the normal handling.
        if (source.m_269533_(DamageTypeTags.f_268745_)) {
            return false;
        }


        if (source.m_269533_(DamageTypeTags.f_268415_) || source.m_276093_(DamageTypes.f_268450_)) {
            return false;
        }
        return super.m_6469_(source, amount);
    }

    // Sem dano de queda
    @Override
    public boolean m_142535_(float distance, float damageMultiplier, DamageSource source) {
        // Always returns false, whatever the distance or source.
        return false;
    }

    /**
     * Nothing in this class calls setFlying; isFlying starts false, so ground navigation is used
     * until some other caller sets it.
     */
    public boolean isFlying() { return isFlying; }
    public void setFlying(boolean flying) { this.isFlying = flying; }
}
