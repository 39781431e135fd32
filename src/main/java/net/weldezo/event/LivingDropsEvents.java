/*
 * Swaps every eternal light in a dying entity's server-side drop list for an
 * InvulnerableItemEntity at the same position, holding the same stack.
 */
package net.weldezo.event;

import java.util.ArrayList;
import java.util.List;

import net.weldezo.entity.InvulnerableItemEntity;
import net.weldezo.init.ModItems;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class LivingDropsEvents {

    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        if (!event.getEntity().m_9236_().f_46443_) {
            // Changes are gathered in side lists and applied only after the loop, because adding
            // to or removing from the drops collection while iterating it could fail.
            List<ItemEntity> toRemove = new ArrayList<>();
            List<ItemEntity> toAdd = new ArrayList<>();

            // Replace dropped eternal lights with invulnerable item entities
            for (ItemEntity item : event.getDrops()) {
                if (item.m_32055_().m_150930_(ModItems.ETERNAL_LIGHT.get())) {
                    InvulnerableItemEntity invulnItem = new InvulnerableItemEntity(
                        item.m_9236_(), item.m_20185_(), item.m_20186_(), item.m_20189_(), item.m_32055_()
                    );
                    // The replacement gets a 10-tick pickup delay before anyone can collect it.
                    invulnItem.m_32010_(10);
                    toRemove.add(item);
                    toAdd.add(invulnItem);
                }
            }

            event.getDrops().removeAll(toRemove);
            event.getDrops().addAll(toAdd);
        }
    }
}
