// Stand-in for the Aether's AetherEnchantment: one altar entry (input stack -> output stack, time in
// ticks). The one-item form is a repair: the altar gives the same item back undamaged.
package com.gildedgames.the_aether.api.enchantments;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class AetherEnchantment extends IForgeRegistryEntry.Impl<AetherEnchantment> {
    private final ItemStack input, output;
    private final int timeRequired;

    public AetherEnchantment(Item item, int timeRequired) { this(new ItemStack(item), new ItemStack(item), timeRequired); }
    public AetherEnchantment(ItemStack input, Item output, int timeRequired) { this(input, new ItemStack(output), timeRequired); }
    public AetherEnchantment(ItemStack input, ItemStack output, int timeRequired) {
        this.input = input;
        this.output = output;
        this.timeRequired = timeRequired;
        ResourceLocation name = input.func_77973_b() == null ? null : input.func_77973_b().getRegistryName();
        if (name == null) name = new ResourceLocation("minecraft", "air");
        setRegistryName(name.func_110624_b(), name.func_110623_a() + "_meta_" + (input.func_77984_f() ? 0 : input.func_77960_j()));
    }

    public ItemStack getInput() { return input; }
    public int getTimeRequired() { return timeRequired; }
    private boolean isRepair() { return input.func_77973_b() == output.func_77973_b() && input.func_77984_f(); }

    /** Same item, and for items without durability the same metadata. */
    public boolean matches(ItemStack stack) {
        return stack != null && !stack.func_190926_b() && stack.func_77973_b() == input.func_77973_b()
                && (stack.func_77984_f() || stack.func_77960_j() == input.func_77960_j());
    }

    /** What the altar gives for one item of the stack: a repair keeps the stack's NBT and clears its damage. */
    public ItemStack getResult(ItemStack stack) {
        if (isRepair()) {
            ItemStack r = stack.func_77946_l();
            r.func_190920_e(1);
            r.func_77964_b(0);
            return r;
        }
        return output.func_77946_l();
    }
}
