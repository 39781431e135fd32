// Stand-in for Minecraft's ItemCooldowns.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    public final Map<Item, Integer> remaining = new HashMap<>();

    /**
     * Never counts down, unlike Minecraft's.
     */
    public void m_41524_(Item item, int ticks) { remaining.put(item, ticks); }
}
