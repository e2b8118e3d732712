// Stand-in for Baubles' IBauble: an item worn in the bauble inventory, with the hooks the inventory calls.
package baubles.api;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IBauble {
    BaubleType getBaubleType(ItemStack itemstack);
    /** Called once a tick for each worn bauble (BaublesApi.tickWorn). */
    default void onWornTick(ItemStack itemstack, EntityLivingBase player) { }
    default void onEquipped(ItemStack itemstack, EntityLivingBase player) { }
    default void onUnequipped(ItemStack itemstack, EntityLivingBase player) { }
}
