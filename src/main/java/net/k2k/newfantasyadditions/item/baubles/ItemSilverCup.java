/*
 * Declares a charm-slot Baubles item with a rarity and tooltip but no behaviour in either Baubles
 * hook. initElements adds a supplier of the inner class to elements.items, and Forge fills the
 * static holder from the registry name silver_cup. registerModels binds the inventory model to
 * that holder, so the holder must be filled before models are registered.
 */
package net.k2k.newfantasyadditions.item.baubles;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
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
public class ItemSilverCup extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null until injected; nothing in this class writes it.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:silver_cup")
    public static final Item block = null;

    public ItemSilverCup(ElementsNewFantasyAdditionsMod instance) {
        // 714 goes unchanged to the ModElement constructor.
        super(instance, 714);
    }

    @Override
    public void initElements() {
        // The lambda defers construction until the loader calls it.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("new_fantasy_additions:silver_cup", "inventory"));
    }

    public static class ItemCustom extends Item implements IBauble {
        public ItemCustom() {
            func_77656_e(0);
            field_77777_bU = 1;
            func_77655_b("silver_cup");
            // Must equal silver_cup, the path in the holder key, or block stays null.
            setRegistryName("silver_cup");
            this.func_77637_a(TabNewFantasyAetherAdditions.tab);
        }

        /**
         * RARE for any stack; the argument is unused.
         */
        public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.RARE;
        }

        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list,
                                 ITooltipFlag flag) {
            // One line from a fixed key passed to I18n.func_74838_a; world and flag are ignored.
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.silver_cup_info"));
        }

        @Override
        public BaubleType getBaubleType(ItemStack itemstack) {
            // CHARM is the slot type, unlike the amulet and ring items in this package.
            return BaubleType.CHARM;
        }

        @Override
        public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
        }

        @Override
        public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
        }
    }
}
