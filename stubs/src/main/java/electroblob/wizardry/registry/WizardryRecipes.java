// Stand-in for Wizardry's WizardryRecipes: the stand-in has no mana flask crafting, so registering an item
// for it keeps nothing.
package electroblob.wizardry.registry;

import electroblob.wizardry.item.IManaStoringItem;

public class WizardryRecipes {
    public static void addToManaFlaskCharging(IManaStoringItem item) { }
}
