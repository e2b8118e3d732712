/*
 * Defines four Skald armor pieces (head, chest, legs, feet) that share one material. initElements
 * queues one SkaldArmor supplier per slot; once Forge registers the items it fills the static
 * holder fields, and registerModels then binds each one to its inventory model, so it depends on
 * that registration having happened. SkaldArmor picks textures by slot and applies potion effects
 * each tick from the helmet and chestplate while world.field_72995_K is false. It also adds
 * slot-specific tooltips and accepts any "nuggetAngelic" ore-dictionary item for repair.
 */
package net.k2k.newfantasyadditions.item.armor;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.k2k.newfantasyadditions.register.NewFantasyModArmors;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemSkald extends ElementsNewFantasyAdditionsMod.ModElement {

    /**
     * Forge injects the item registered under this id after registration; until then the field is
     * null, which registerModels would pass on.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:skaldhelmet")
    public static final Item helmet = null;
    @GameRegistry.ObjectHolder("new_fantasy_additions:skaldbody")
    public static final Item body = null;
    @GameRegistry.ObjectHolder("new_fantasy_additions:skaldlegs")
    public static final Item legs = null;
    @GameRegistry.ObjectHolder("new_fantasy_additions:skaldboots")
    public static final Item boots = null;

    public ItemSkald(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 648);
    }

    @Override
    public void initElements() {
        // Suppliers defer construction of each SkaldArmor; every name must equal its ObjectHolder
        // path or the matching static field stays null.
        elements.items.add(
                () -> new SkaldArmor(NewFantasyModArmors.SKALD_MATERIAL, 0, EntityEquipmentSlot.HEAD, "skaldhelmet"));
        elements.items.add(
                () -> new SkaldArmor(NewFantasyModArmors.SKALD_MATERIAL, 0, EntityEquipmentSlot.CHEST, "skaldbody"));
        elements.items.add(
                () -> new SkaldArmor(NewFantasyModArmors.SKALD_MATERIAL, 0, EntityEquipmentSlot.LEGS, "skaldlegs"));
        elements.items.add(
                () -> new SkaldArmor(NewFantasyModArmors.SKALD_MATERIAL, 0, EntityEquipmentSlot.FEET, "skaldboots"));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event){
        // Binds metadata 0 of each piece to the inventory variant of the model named like its
        // registry id.
        ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:skaldhelmet", "inventory"));
        ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:skaldbody", "inventory"));
        ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:skaldlegs", "inventory"));
        ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:skaldboots", "inventory"));
    }

    /**
     * One class serves all four slots; per-piece behaviour is chosen by comparing field_77881_a or
     * the slot argument against EntityEquipmentSlot values.
     */
    public static class SkaldArmor extends BaseArmorItem{
        public SkaldArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name) {
            super(material, renderIndex, slot);
            func_77655_b(name);
            setRegistryName(name);
            func_77637_a(TabNewFantasyAetherAdditions.tab);
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type){
            // Chest and boots share layer 1 and leggings use layer 2, so a legs render asks for
            // skald_layer_2.png.
            if(slot == EntityEquipmentSlot.HEAD)
                return "new_fantasy_additions:textures/models/armor/skald_helmet.png";
            else if(slot == EntityEquipmentSlot.CHEST || slot == EntityEquipmentSlot.FEET)
                return "new_fantasy_additions:textures/models/armor/skald_layer_1.png";
            else if(slot == EntityEquipmentSlot.LEGS)
                return "new_fantasy_additions:textures/models/armor/skald_layer_2.png";

            // Reached only for slots outside the four armor slots, such as the hands.
            return null;
        }

        @Override
        public EnumRarity func_77613_e(ItemStack stack){
            return EnumRarity.UNCOMMON;
        }

        @Override
        public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
            if(!world.field_72995_K) {
                // Forge calls onArmorTick for every worn piece, so this test limits the effect to
                // the HEAD instance that is actually in the player's head slot.
                if(this.field_77881_a == EntityEquipmentSlot.HEAD && player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == this){
                    // Reapplied each tick with a 100-tick duration and amplifier 1, so it never
                    // runs out while worn and lapses within 100 ticks of removal; both false flags
                    // mark it non-ambient and hide particles.
                    player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 100, 1, false, false));
                }

                if(this.field_77881_a == EntityEquipmentSlot.CHEST && player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == this){
                    // Example: with func_110143_aJ at 14 and func_110138_aP at 20, 14 < 20 grants
                    // the effect; at 20 against 20 the removal branch runs instead.
                    if (player.func_110143_aJ() < player.func_110138_aP()) {
                        player.func_70690_d(
                                new PotionEffect(MobEffects.field_76428_l, 100, 0, false, false));
                    }
                    else{
                        // Removing it once the values are equal stops the effect lingering for the
                        // rest of its 100 ticks.
                        player.func_184589_d(MobEffects.field_76428_l);
                    }
                }
            }
        }
        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag){
            // Only the helmet and chestplate get tooltip lines; leggings and boots add nothing.
            if(this.field_77881_a == EntityEquipmentSlot.HEAD)
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.skald_helmet_info"));
            else if(this.field_77881_a == EntityEquipmentSlot.CHEST){
                // GuiScreen.func_146272_n() picks the "full" text when true and the "short" text
                // otherwise.
                if(GuiScreen.func_146272_n())
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.skaldic_song_full"));
                else
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.skaldic_song_short"));
            }
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // When repair.func_190926_b() is true the answer is false, skipping both the ore
            // lookup and the parent check.
            if (repair.func_190926_b())
                return false;

            // One matching ore name is enough, e.g. a stack registered under several names is
            // accepted as soon as "nuggetAngelic" comes up.
            for(int id : OreDictionary.getOreIDs(repair)) {
                String oreName = OreDictionary.getOreName(id);
                if("nuggetAngelic".equals(oreName))
                    return true;
            }
            // Otherwise the parent's repair rule decides.
            return super.func_82789_a(toRepair, repair);
        }
    }

}
