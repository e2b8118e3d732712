/*
 * Declares one wearable Baubles item for the mod's element loader and binds its inventory model on
 * the client. initElements adds a supplier of the inner item class to elements.items. The registry
 * later fills the static holder, and registerModels reads that holder, so it depends on the holder
 * having been filled first. The inner class fixes rarity, tooltip and slot type, and both of its
 * Baubles hooks are empty.
 */
package net.k2k.newfantasyadditions.item.baubles;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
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
public class ItemPendantOfUndead extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null until Forge injects the item registered as pendant_of_undead; nothing in this class
     * assigns it.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:pendant_of_undead")
    public static final Item block = null;
    public ItemPendantOfUndead(ElementsNewFantasyAdditionsMod instance) {
        // 705 goes unchanged to the ModElement constructor; each element in this package passes a
        // different number.
        super(instance, 705);
    }

    @Override
    public void initElements() {
        // A supplier is stored rather than an instance, so no ItemCustom is built until the loader
        // invokes it.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Only metadata 0 gets a model, and block must already hold the injected item when this
        // runs.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:pendant_of_undead", "inventory"));
    }
    public static class ItemCustom extends Item implements IBauble {
        public ItemCustom() {
            func_77656_e(0);
            field_77777_bU = 1;
            func_77655_b("pendant_of_undead");
            // The registry name must equal the path of the holder key above, or block stays null
            // and registerModels is handed null.
            setRegistryName("pendant_of_undead");
            this.func_77637_a(TabNewFantasyItems.tab);

        }
        public EnumRarity func_77613_e(ItemStack stack) {
            // Same rarity for every stack; the argument is not read.
            return EnumRarity.RARE;
        }
        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            // One line is added, from a fixed key passed to I18n.func_74838_a; world and flag are
            // not consulted.
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.pendant_of_undead_info"));
        }

        @Override
        public BaubleType getBaubleType(ItemStack itemstack) {
            // AMULET confines the item to the Baubles amulet slot.
            return BaubleType.AMULET;
        }

        @Override
        public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
        }

        /**
         * Nothing to undo on removal, since onWornTick does no work.
         */
        @Override
        public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {

        }
    }
}
