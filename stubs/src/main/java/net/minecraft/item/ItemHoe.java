// Stand-in for Minecraft's ItemHoe: tills grass and dirt into farmland.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import net.minecraft.block.Block;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemHoe extends Item {
    private final float field_185072_b;

    public ItemHoe(Item.ToolMaterial material) {
        this.field_77777_bU = 1;
        func_77656_e(material.func_77997_a());
        func_77637_a(net.minecraft.creativetab.CreativeTabs.field_78040_i);
        this.field_185072_b = material.func_78000_c() + 1.0F;
    }
    @Override public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = player.func_184586_b(hand);
        // Forge posts a hoe-use event here; this stub doesn't.
        if (!player.func_175151_a(pos.func_177972_a(facing), facing, stack)) return EnumActionResult.FAIL;
        Block block = world.func_180495_p(pos).func_177230_c();
        // All dirt variants till and grass paths don't; vanilla turns coarse dirt to dirt and
        // tills paths.
        if (facing != EnumFacing.DOWN && world.func_175623_d(pos.func_177984_a()) && (block == Blocks.field_150349_c || block == Blocks.field_150346_d)) {
            // Vanilla also plays a till sound and sets the block only server-side.
            world.func_180501_a(pos, Blocks.field_150458_ak.func_176223_P(), 11);
            stack.func_77972_a(1, player);
            return EnumActionResult.SUCCESS;
        }
        return EnumActionResult.PASS;
    }
    @Override public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        Multimap<String, AttributeModifier> map = super.func_111205_h(slot);
        if (slot == EntityEquipmentSlot.MAINHAND) {
            map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 0.0D, 0));
            map.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", field_185072_b - 4.0F, 0));
        }
        return map;
    }
}
