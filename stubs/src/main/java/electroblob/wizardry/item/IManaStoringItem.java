// Stand-in for Wizardry's IManaStoringItem: an item that holds mana.
package electroblob.wizardry.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IManaStoringItem {
    int getMana(ItemStack stack);
    void setMana(ItemStack stack, int mana);
    int getManaCapacity(ItemStack stack);

    default void consumeMana(ItemStack stack, int mana, EntityLivingBase wielder) { setMana(stack, Math.max(getMana(stack) - mana, 0)); }
    default void rechargeMana(ItemStack stack, int mana) { setMana(stack, Math.min(getMana(stack) + mana, getManaCapacity(stack))); }
    default boolean isManaFull(ItemStack stack) { return getMana(stack) >= getManaCapacity(stack); }
    default boolean isManaEmpty(ItemStack stack) { return getMana(stack) <= 0; }
    default float getFullness(ItemStack stack) { return getManaCapacity(stack) == 0 ? 0 : (float) getMana(stack) / getManaCapacity(stack); }
    default boolean showManaInWorkbench(EntityPlayer player, ItemStack stack) { return true; }
}
