/*
 * Registers the cincinnasite shield as an ItemBaseShield subclass. The constructor sets its
 * durability, translation key, registry name and tab, and it uses no weapon material. Forge fills
 * the block holder, and registerModels binds its inventory model. Its display name comes from a
 * fixed translation key. On the client, its tooltip adds a protection figure, a material bonus
 * line and a fireproof line after the inherited lines. Repairs accept blockCincinnasite ore-named
 * stacks first, and a fixed enchantability is returned.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemCincinnasiteShield extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge injects the registered item. It stays null if no item is registered under this name.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:cincinnasite_shield")
    public static final Item block = null;
    public ItemCincinnasiteShield(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 357);
    }
    @Override
    public void initElements() {
        // The factory builds a fresh ItemCustom only when the element list calls it.
        this.elements.items.add(() -> new ItemCustom());
    }
    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cincinnasite_shield", "inventory"));
    }
    
    public static class ItemCustom extends ItemBaseShield {
        public ItemCustom() {
            // The value 1276 is passed here, and the tooltip repeats 1276 as a plain string.
            // Nothing ties the two, so changing one means changing the other.
            this.func_77656_e(1276);
            this.func_77655_b("cincinnasite_shield");
            // Matches the holder and model name used by the outer class.
            this.setRegistryName("cincinnasite_shield");
            this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        @Override
        public String func_77653_i(ItemStack stack) {
            // The stack argument is ignored, so every shield stack shows the same localized name.
            return I18n.func_74838_a("item.cincinnasite_shield.name");
        }
        
        /**
         * Client-only because it reads GuiScreen. The inherited lines come first.
         */
        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
            super.func_77624_a(stack, worldIn, list, flagIn);
            // A fixed, untranslated string that does not read the stack's damage or durability.
            list.add("Max Protection: 1276");
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.material_bonus"));
            // true selects the full fireproof text, and otherwise the short one is added.
            if (GuiScreen.func_146272_n()) {
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
            } else {
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
            }
        }
        
        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // When repair.func_190926_b() is true, the answer is false.
            if (repair.func_190926_b()) {
                return false;
            }
            for (int oreID : OreDictionary.getOreIDs(repair)) {
                String oreName = OreDictionary.getOreName(oreID);
                if("blockCincinnasite".equals(oreName)) {
                    return true;
                }
            }
            // Without a blockCincinnasite match, ItemBaseShield's rule decides.
            return super.func_82789_a(toRepair, repair);
        }
        
        /**
         * Returns the constant 10 for every stack, independent of any material.
         */
        @Override
        public int func_77619_b() {
            return 10;
        }
    }
}
