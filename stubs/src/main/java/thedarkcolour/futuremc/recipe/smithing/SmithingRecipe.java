// Stand-in for FutureMC's SmithingRecipe: base + addition -> output; the output keeps the base's NBT and damage.
package thedarkcolour.futuremc.recipe.smithing;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

public class SmithingRecipe {
    private final Ingredient input;
    private final Ingredient material;
    private final ItemStack output;

    public SmithingRecipe(Ingredient input, Ingredient material, ItemStack output) { this.input = input; this.material = material; this.output = output; }

    public ItemStack getOutput() { return output; }

    public boolean matches(ItemStack base, ItemStack addition) {
        return base != null && addition != null && !base.func_190926_b() && !addition.func_190926_b() && input.apply(base) && material.apply(addition);
    }

    public ItemStack getResult(ItemStack base) {
        ItemStack result = output.func_77946_l();
        if (base.func_77978_p() != null) result.func_77982_d(base.func_77978_p().func_74737_b());
        if (result.func_77984_f() && base.func_77984_f()) result.func_77964_b(Math.min(base.func_77952_i(), result.func_77958_k() - 1));
        return result;
    }
}
