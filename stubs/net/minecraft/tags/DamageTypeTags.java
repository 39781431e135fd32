// Stand-in for Minecraft's DamageTypeTags.
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

/**
 * Each tag here holds one fixed key, while Minecraft fills its tags from data.
 */
public interface DamageTypeTags {
    TagKey<DamageType> f_268745_ = new TagKey<>(Set.of(DamageTypes.IN_FIRE));
    TagKey<DamageType> f_268415_ = new TagKey<>(Set.of(DamageTypes.EXPLOSION));
}
