// Stand-in for Wizardry's WizardryRecipes: the items a mana flask can charge, and the charging itself.
package electroblob.wizardry.registry;

import electroblob.wizardry.item.IManaStoringItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.item.ItemStack;

public class WizardryRecipes {
    private static final List<IManaStoringItem> MANA_FLASK_CHARGEABLE = new ArrayList<>();

    public static void addToManaFlaskCharging(IManaStoringItem item) { if (!MANA_FLASK_CHARGEABLE.contains(item)) MANA_FLASK_CHARGEABLE.add(item); }
    public static List<IManaStoringItem> getManaFlaskChargeable() { return Collections.unmodifiableList(MANA_FLASK_CHARGEABLE); }

    /** Crafting the stack with a mana flask holding flaskMana: returns the charged copy, or the empty stack. */
    public static ItemStack chargeWithFlask(ItemStack stack, int flaskMana) {
        if (stack.func_190926_b() || !MANA_FLASK_CHARGEABLE.contains(stack.func_77973_b())) return ItemStack.field_190927_a;
        IManaStoringItem item = (IManaStoringItem) stack.func_77973_b();
        if (item.isManaFull(stack)) return ItemStack.field_190927_a;
        ItemStack result = stack.func_77946_l();
        item.rechargeMana(result, flaskMana);
        return result;
    }
}
