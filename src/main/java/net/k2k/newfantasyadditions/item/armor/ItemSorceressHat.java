/*
 * Registers a single head-slot sorceress hat built on BaseMagicArmorItem with the WIZARD armour
 * class, the SORCERY element and a fixed protection array. initElements queues the supplier, Forge
 * fills the helmet holder after registration, and registerModels then binds its inventory model,
 * so it needs the item registered first.
 */
package net.k2k.newfantasyadditions.item.armor;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.item.ItemWizardArmour;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemSorceressHat extends ElementsNewFantasyAdditionsMod.ModElement {

    /**
     * Null until Forge injects the item registered under this id; registerModels reads it, so it
     * must run after registration.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:sorceress_hathelmet")
    public static final Item helmet = null;
    /**
     * Passed unchanged to every SorceressHat; only the last of its four entries is nonzero.
     */
    private static final int[] SORCERESS_PROTECTION = new int[]{0, 0, 0, 2};
    public ItemSorceressHat(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 652);
    }

    @Override
    public void initElements() {
        // Only a HEAD instance is queued, although the constructor accepts any slot.
        elements.items.add(() -> new SorceressHat(ItemWizardArmour.ArmourClass.WIZARD, EntityEquipmentSlot.HEAD, "sorceress_hathelmet"));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event){
        ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:sorceress_hathelmet", "inventory"));
    }

    public static class SorceressHat extends BaseMagicArmorItem{

        public SorceressHat(ItemWizardArmour.ArmourClass armourClass, EntityEquipmentSlot equipmentSlot, String name) {
            super(armourClass, equipmentSlot, Element.SORCERY, SORCERESS_PROTECTION);
            func_77655_b(name);
            setRegistryName(name);
            func_77637_a(TabNewFantasyItems.tab);
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
            // One texture for every slot and layer type; the hat is only registered for the head.
            return "new_fantasy_additions:textures/models/armor/sorceress_hat.png";
        }

        @Override
        public EnumRarity func_77613_e(ItemStack stack){
            return EnumRarity.UNCOMMON;
        }
        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag){
            // The parent's tooltip lines come first, then one hat line whose long or short form
            // GuiScreen.func_146272_n() chooses.
            super.func_77624_a(stack, world, list, flag);
            if(GuiScreen.func_146272_n())
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.sorceress_hat_info_full"));
            else
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.sorceress_hat_info_short"));
        }
    }


}
