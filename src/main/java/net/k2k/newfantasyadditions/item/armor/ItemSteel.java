/*
 * Defines four steel armor pieces sharing STEEL_MATERIAL. initElements queues them as suppliers,
 * Forge fills the static holders once they are registered, and registerModels then maps each
 * holder to its inventory model. SteelArmor chooses a texture per slot and widens repair to any
 * item carrying the "ingotSteel" ore-dictionary name; it adds no effects or tooltips.
 */
package net.k2k.newfantasyadditions.item.armor;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.k2k.newfantasyadditions.register.NewFantasyModArmors;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemSteel extends ElementsNewFantasyAdditionsMod.ModElement {

    /**
     * Holds null until Forge injects the item registered as steelhelmet; the other three fields
     * work the same way, and registerModels depends on them being filled.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:steelhelmet")
    public static final Item helmet = null;
    @GameRegistry.ObjectHolder("new_fantasy_additions:steelbody")
    public static final Item body = null;
    @GameRegistry.ObjectHolder("new_fantasy_additions:steellegs")
    public static final Item legs = null;
    @GameRegistry.ObjectHolder("new_fantasy_additions:steelboots")
    public static final Item boots = null;

    public ItemSteel(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 657);
    }

    @Override
    public void initElements() {
        // Suppliers defer construction; each name must equal the ObjectHolder path so the matching
        // static field receives the instance.
        elements.items.add(
                () -> new SteelArmor(NewFantasyModArmors.STEEL_MATERIAL, 0, EntityEquipmentSlot.HEAD, "steelhelmet"));
        elements.items.add(
                () -> new SteelArmor(NewFantasyModArmors.STEEL_MATERIAL, 0, EntityEquipmentSlot.CHEST, "steelbody"));
        elements.items.add(
                () -> new SteelArmor(NewFantasyModArmors.STEEL_MATERIAL, 0, EntityEquipmentSlot.LEGS, "steellegs"));
        elements.items.add(
                () -> new SteelArmor(NewFantasyModArmors.STEEL_MATERIAL, 0, EntityEquipmentSlot.FEET, "steelboots"));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event){
        // Binds metadata 0 of each piece to the inventory variant of the model named like its
        // registry id.
        ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:steelhelmet", "inventory"));
        ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:steelbody", "inventory"));
        ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:steellegs", "inventory"));
        ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:steelboots", "inventory"));
    }

    public static class SteelArmor extends BaseArmorItem{
        public SteelArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name) {
            super(material, renderIndex, slot);
            func_77655_b(name);
            setRegistryName(name);
            func_77637_a(TabNewFantasyItems.tab);
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type){
            // Chest and boots share steel_layer_1.png and leggings use steel_layer_2.png, so a
            // legs render asks for the second layer.
            if(slot == EntityEquipmentSlot.HEAD)
                return "new_fantasy_additions:textures/models/armor/steel_helmet.png";
            else if(slot == EntityEquipmentSlot.CHEST || slot == EntityEquipmentSlot.FEET)
                return "new_fantasy_additions:textures/models/armor/steel_layer_1.png";
            else if(slot == EntityEquipmentSlot.LEGS)
                return "new_fantasy_additions:textures/models/armor/steel_layer_2.png";

            // Only slots outside the four armor slots reach this return.
            return null;
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // When repair.func_190926_b() is true the answer is false without checking ore names
            // or the parent rule.
            if (repair.func_190926_b())
                return false;

            // Returns true on the first ore id named "ingotSteel", so an ingot from any source
            // repairs steel armor if it is registered under that name.
            for(int id : OreDictionary.getOreIDs(repair)) {
                String oreName = OreDictionary.getOreName(id);
                if("ingotSteel".equals(oreName))
                    return true;
            }
            // Items without that ore name fall back to the parent's repair rule.
            return super.func_82789_a(toRepair, repair);
        }
    }
}
