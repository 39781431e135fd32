// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public final EntityType<?> type;
    private final Level f_19853_;
    private double x;
    private double y;
    private double z;
    public int f_19797_;
    public boolean removed;
    public boolean noGravity;
    public boolean invulnerable;
    public boolean glowingTag;
    public boolean shiftKeyDown;
    public boolean customNameVisible;
    public Component customName;
    public Vec3 deltaMovement = Vec3.f_82478_;
    private final CompoundTag persistentData = new CompoundTag();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
    }

    public Level m_9236_() { return f_19853_; }
    /**
     * Only counts ticks, while Minecraft's tick also runs the base entity updates.
     */
    public void m_8119_() { f_19797_++; }
    public void onAddedToWorld() { }
    public final double m_20185_() { return x; }
    public final double m_20186_() { return y; }
    public final double m_20189_() { return z; }
    public double m_20227_(double scale) { return y + type.height * scale; }
    public double m_20208_(double scale) { return x + type.width * (2 * f_19853_.f_46441_.m_188501_() - 1) * scale; }
    public double m_20187_() { return y + type.height * f_19853_.f_46441_.m_188501_(); }
    public double m_20262_(double scale) { return z + type.width * (2 * f_19853_.f_46441_.m_188501_() - 1) * scale; }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_20219_(Vec3 pos) { m_6034_(pos.x(), pos.y(), pos.z()); }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public final AABB m_20191_() {
        double half = type.width / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public double m_20275_(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public double m_20280_(Entity other) { return m_20275_(other.x, other.y, other.z); }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }
    public final void m_146915_(boolean glowing) { glowingTag = glowing; }
    public void m_6593_(Component name) { customName = name; }
    public void m_20340_(boolean visible) { customNameVisible = visible; }
    public CompoundTag getPersistentData() { return persistentData; }
    public boolean m_6084_() { return !removed; }
    public boolean m_6144_() { return shiftKeyDown; }
    public boolean m_5833_() { return false; }
    public boolean m_5825_() { return false; }
    public boolean m_6060_() { return false; }
    public boolean m_6128_() { return false; }
    /**
     * Only the invulnerable flag counts here; Minecraft also checks removal and sources that
     * bypass invulnerability.
     */
    public boolean m_6673_(DamageSource source) { return invulnerable; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public boolean m_142535_(float distance, float multiplier, DamageSource source) { return false; }
    public void m_213846_(Component message) { }
    public void m_6457_(ServerPlayer player) { }
    public void m_6452_(ServerPlayer player) { }
}
