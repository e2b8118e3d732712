/*
 * Leg-slot armor drawn with a skirt model supplied by the mod proxy, using one fixed texture path
 * per textureName. Repairs are matched in two steps. Vanilla materials compare the repair item
 * directly, and the mod's materials compare ore dictionary names. A material matched by neither
 * falls back to the parent repair check.
 */
package net.k2k.newfantasyadditions.item.armor;

import net.k2k.newfantasyadditions.NewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.item.ItemChainmail;
import net.k2k.newfantasyadditions.register.NewFantasyModArmors;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

public class BaseSkirtItem extends ItemArmor {

    /**
     * Base of the texture file name. For example, bronze gives
     * new_fantasy_additions:textures/models/armor/bronze_2.png.
     */
    private final String textureName;

    public BaseSkirtItem (ArmorMaterial material, String textureName) {
        super(material, 0, EntityEquipmentSlot.LEGS);
        this.textureName = textureName;
    }

    @Override
    public String getArmorTexture (ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        // Appliquer la texture pour les jambes
        return "new_fantasy_additions:textures/models/armor/" + textureName + "_2.png";
    }

    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel (EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
        ModelBiped model = NewFantasyAdditionsMod.proxy.getSkirtModel();
        if (model != null) {
            // func_178686_a is applied with _default as its argument only when a model exists.
            model.func_178686_a(_default);
        }
        return model;
    }

    @Override
    public boolean func_82789_a (ItemStack toRepair, ItemStack repair)
    {
        // An empty repair stack is rejected before any material is looked at.
        if (repair.func_190926_b()) return false;

        // The five vanilla materials return their result directly, so a vanilla material never
        // reaches the ore dictionary or the parent check.
        ArmorMaterial mat = this.func_82812_d();

        // Handle vanilla materials directly
        if (mat == ArmorMaterial.LEATHER)
            return repair.func_77973_b() == Items.field_151116_aA;
        if (mat == ArmorMaterial.CHAIN)
            return repair.func_77973_b() == ItemChainmail.block;
        if (mat == ArmorMaterial.IRON)
            return repair.func_77973_b() == Items.field_151042_j;
        if (mat == ArmorMaterial.GOLD)
            return repair.func_77973_b() == Items.field_151043_k;
        if (mat == ArmorMaterial.DIAMOND)
            return repair.func_77973_b() == Items.field_151045_i;

        // For modded materials, we'll check OreDict
        int[] ids = OreDictionary.getOreIDs(repair);

        // Every ore name of the repair stack is tried, and the first name that fits this material
        // returns true. For example, a stack registered as ingotBronze repairs BRONZE_MATERIAL.
        for (int id : ids) {
            String name = OreDictionary.getOreName(id);

            if (mat == NewFantasyModArmors.BRASS_MATERIAL && name.equals("ingotBrass")) return true;
            if (mat == NewFantasyModArmors.BRONZE_MATERIAL && name.equals("ingotBronze")) return true;
            if (mat == NewFantasyModArmors.EMERALD_MATERIAL && name.equals("gemEmerald")) return true;
            if (mat == NewFantasyModArmors.RUBY_MATERIAL && name.equals("gemRuby")) return true;
            if (mat == NewFantasyModArmors.SAPPHIRE_MATERIAL && name.equals("gemSapphire")) return true;
            if (mat == NewFantasyModArmors.OBSIDIAN_MATERIAL && name.equals("ingotObsidian")) return true;
            if (mat == NewFantasyModArmors.CINCINNASITE_MATERIAL && name.equals("blockCincinnasite")) return true;
            if (mat == NewFantasyModArmors.MITHRIL_MATERIAL && name.equals("ingotMithril")) return true;
        }

        // Reached when the stack has no ore ids or none of its names fits this material.
        return super.func_82789_a(toRepair, repair);
    }
}
