// Stand-in for Minecraft's ItemSword: damage 4 + material, speed -2.4, wear on hits and breaks.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemSword extends Item {
    private final float field_150934_a;
    private final Item.ToolMaterial field_150933_b;

    public ItemSword(Item.ToolMaterial material) {
        this.field_150933_b = material;
        this.field_77777_bU = 1;
        func_77656_e(material.func_77997_a());
        func_77637_a(net.minecraft.creativetab.CreativeTabs.field_78037_j);
        this.field_150934_a = 3.0F + material.func_78000_c();
    }
    public float func_150931_i() { return field_150933_b.func_78000_c(); }
    @Override public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { stack.func_77972_a(1, attacker); return true; }
    @Override public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity) {
        if (state.func_185887_b(world, pos) != 0.0D) stack.func_77972_a(2, entity);
        return true;
    }
    /**
     * No destroy-speed override: vanilla's sword breaks webs at 15 and plants and leaves at 1.5.
     */
    @Override public boolean func_150897_b(IBlockState state) { return state.func_177230_c() == net.minecraft.init.Blocks.field_150321_G; }
    @Override public int func_77619_b() { return field_150933_b.func_77995_e(); }
    @Override public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        ItemStack mat = field_150933_b.getRepairItemStack();
        // Compares items only; Forge also checks metadata unless it is the wildcard, and falls
        // back to super.
        return !mat.func_190926_b() && mat.func_77973_b() == repair.func_77973_b();
    }
    @Override public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        Multimap<String, AttributeModifier> map = super.func_111205_h(slot);
        if (slot == EntityEquipmentSlot.MAINHAND) {
            map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", field_150934_a, 0));
            map.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.4000000953674316D, 0));
        }
        return map;
    }
}
