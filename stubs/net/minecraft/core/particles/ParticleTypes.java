// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123756_ = new ParticleOptions() {};
    public static final ParticleOptions f_123810_ = new ParticleOptions() {};
}
