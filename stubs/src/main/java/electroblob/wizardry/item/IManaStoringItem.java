// Stand-in for Wizardry's IManaStoringItem: an item that holds mana.
package electroblob.wizardry.item;

import net.minecraft.item.ItemStack;

public interface IManaStoringItem {
    int getMana(ItemStack stack);
    void setMana(ItemStack stack, int mana);
    int getManaCapacity(ItemStack stack);

    default void rechargeMana(ItemStack stack, int mana) { setMana(stack, Math.min(getMana(stack) + mana, getManaCapacity(stack))); }
    default boolean isManaFull(ItemStack stack) { return getMana(stack) >= getManaCapacity(stack); }
    default boolean isManaEmpty(ItemStack stack) { return getMana(stack) <= 0; }
}
