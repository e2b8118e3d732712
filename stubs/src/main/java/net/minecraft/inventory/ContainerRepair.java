// Stand-in for Minecraft's ContainerRepair (the anvil): two inputs and an output. Updating the output
// posts Forge's AnvilUpdateEvent first, as Forge's onAnvilChange does; when no listener gives an output,
// vanilla's repair with the item's repair material applies (combining two items, enchanted books and
// renaming are not modelled). Taking the output costs the levels and the inputs.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;

public class ContainerRepair extends Container {
    private final IInventory field_82852_f = new InventoryBasic("Result", false, 1);
    private final IInventory field_82853_g = new InventoryBasic("Repair", true, 2) {
        @Override public void func_70296_d() { ContainerRepair.this.func_75130_a(this); }
    };
    public int field_82854_e;
    public int field_82856_l;
    private String field_82857_m = "";
    private final EntityPlayer field_82855_n;

    public ContainerRepair(InventoryPlayer playerInventory, World world, BlockPos pos, EntityPlayer player) {
        this.field_82855_n = player;
        // Only the three anvil slots are added, while Minecraft also adds the player's 36
        // inventory slots.
        func_75146_a(new Slot(field_82853_g, 0, 27, 47));
        func_75146_a(new Slot(field_82853_g, 1, 76, 47));
        func_75146_a(new Slot(field_82852_f, 0, 134, 47) {
            @Override public boolean func_75214_a(ItemStack stack) { return false; }
            @Override public boolean func_82869_a(EntityPlayer p) { return (p.field_71075_bZ.field_75098_d || p.field_71068_ca >= field_82854_e) && field_82854_e > 0 && func_75216_d(); }
            // Unlike Minecraft, taking the output never damages the anvil and plays no sound.
            @Override public ItemStack func_190901_a(EntityPlayer p, ItemStack stack) {
                if (!p.field_71075_bZ.field_75098_d) p.func_82242_a(-field_82854_e);
                ItemStack right = field_82853_g.func_70301_a(1);
                int used = field_82856_l;
                field_82853_g.func_70299_a(0, ItemStack.field_190927_a);
                if (used > 0 && right.func_190916_E() > used) { right.func_190918_g(used); field_82853_g.func_70299_a(1, right); }
                else field_82853_g.func_70299_a(1, ItemStack.field_190927_a);
                field_82854_e = 0;
                return stack;
            }
        });
    }

    @Override public void func_75130_a(IInventory inv) { super.func_75130_a(inv); if (inv == field_82853_g) func_82848_d(); }
    /**
     * Always true here, while Minecraft checks that the block at the position is still an anvil
     * and that the player is within reach.
     */
    @Override public boolean func_75145_c(EntityPlayer player) { return true; }

    /** updateRepairOutput */
    public void func_82848_d() {
        ItemStack left = field_82853_g.func_70301_a(0), right = field_82853_g.func_70301_a(1);
        field_82854_e = 1;
        field_82856_l = 0;
        if (left.func_190926_b() || right.func_190926_b()) { field_82852_f.func_70299_a(0, ItemStack.field_190927_a); field_82854_e = 0; return; }
        AnvilUpdateEvent e = new AnvilUpdateEvent(left, right, field_82857_m, 0);
        if (MinecraftForge.EVENT_BUS.post(e)) return;
        if (!e.getOutput().func_190926_b()) {
            field_82852_f.func_70299_a(0, e.getOutput());
            field_82854_e = e.getCost();
            field_82856_l = e.getMaterialCost();
            return;
        }
        ItemStack out = left.func_77946_l();
        int steps = 0;
        if (out.func_77984_f() && out.func_77973_b().func_82789_a(left, right)) {
            for (int k = Math.min(out.func_77952_i(), out.func_77958_k() / 4); k > 0 && steps < right.func_190916_E(); k = Math.min(out.func_77952_i(), out.func_77958_k() / 4), steps++)
                out.func_77964_b(out.func_77952_i() - k);
            field_82856_l = steps;
        }
        // The cost is just the number of repair steps. Minecraft also adds both inputs' prior-work
        // penalty, records a new repair cost on the output and hides the output from non-creative
        // players once the cost reaches 40.
        if (steps == 0) { out = ItemStack.field_190927_a; field_82854_e = 0; } else field_82854_e = steps;
        field_82852_f.func_70299_a(0, out);
    }
}
