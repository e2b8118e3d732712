// Stand-in for Minecraft's ItemTool: the harvest level for its tool class, wear on hits and breaks,
// damage and attack speed modifiers (no digging speed: nothing digs over time here).
package net.minecraft.item;

import com.google.common.collect.Multimap;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemTool extends Item {
    protected float field_77865_bY;
    protected float field_185065_c;
    protected Item.ToolMaterial field_77862_b;
    private String toolClass;

    protected ItemTool(float damage, float speed, Item.ToolMaterial material, Set<Block> effective) {
        this.field_77862_b = material;
        this.field_77777_bU = 1;
        func_77656_e(material.func_77997_a());
        this.field_77865_bY = damage + material.func_78000_c();
        this.field_185065_c = speed;
        func_77637_a(net.minecraft.creativetab.CreativeTabs.field_78040_i);
        if (this instanceof ItemPickaxe) toolClass = "pickaxe";
        else if (this instanceof ItemAxe) toolClass = "axe";
        else if (this instanceof ItemSpade) toolClass = "shovel";
        if (toolClass != null) setHarvestLevel(toolClass, material.func_77996_d());
    }
    protected ItemTool(Item.ToolMaterial material, Set<Block> effective) { this(0.0F, 0.0F, material, effective); }

    @Override public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { stack.func_77972_a(2, attacker); return true; }
    @Override public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity) {
        if (!world.field_72995_K && state.func_185887_b(world, pos) != 0.0D) stack.func_77972_a(1, entity);
        return true;
    }
    @Override public int func_77619_b() { return field_77862_b.func_77995_e(); }
    @Override public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        ItemStack mat = field_77862_b.getRepairItemStack();
        // Compares items only; Forge matches metadata unless it is the wildcard, then falls back
        // to super.
        return !mat.func_190926_b() && mat.func_77973_b() == repair.func_77973_b();
    }
    @Override public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        Multimap<String, AttributeModifier> map = super.func_111205_h(slot);
        if (slot == EntityEquipmentSlot.MAINHAND) {
            map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", field_77865_bY, 0));
            map.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", field_185065_c, 0));
        }
        return map;
    }
}
