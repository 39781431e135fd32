// Stand-in for Minecraft's TagKey: the keys that the tag holds.
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.resources.ResourceKey;

public record TagKey<T>(Set<ResourceKey<T>> values) {}
