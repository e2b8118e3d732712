// Stand-in for Baubles' BaublesApi: one bauble inventory per player, kept here instead of in a capability.
package baubles.api;

import baubles.api.cap.BaublesContainer;
import baubles.api.cap.IBaublesItemHandler;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class BaublesApi {
    private static final Map<EntityPlayer, BaublesContainer> HANDLERS = new WeakHashMap<>();

    public static IBaublesItemHandler getBaublesHandler(EntityPlayer player) {
        if (player == null) return null;
        synchronized (HANDLERS) { return HANDLERS.computeIfAbsent(player, BaublesContainer::new); }
    }

    /** What Baubles' player tick does: onWornTick for each worn bauble. EntityPlayer's update calls it once a tick. */
    public static void tickWorn(EntityPlayer player) {
        IBaublesItemHandler h = getBaublesHandler(player);
        for (int i = 0; i < h.getSlots(); i++) {
            ItemStack s = h.getStackInSlot(i);
            if (!s.func_190926_b() && s.func_77973_b() instanceof IBauble) ((IBauble) s.func_77973_b()).onWornTick(s, player);
        }
    }
}
