/*
 * Registers the cincinnasite ruby battle axe, an ItemAxe subclass on the CINCINNASITE_RUBY
 * material that goes into the Spartan weaponry tab. Forge fills the block holder, and
 * registerModels binds its inventory model. On the client, its tooltip adds a weapon properties
 * heading and a fireproof line after the inherited lines. The fireproof line is long or short
 * depending on GuiScreen.func_146272_n(). Stacks ore-named blockCincinnasite repair it, and
 * otherwise the inherited rule decides.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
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
public class ItemCincinnasiteRubyBattleAxe extends ElementsNewFantasyAdditionsMod.ModElement {
    @GameRegistry.ObjectHolder("new_fantasy_additions:cincinnasite_ruby_battle_axe")
    public static final Item block = null;

    public ItemCincinnasiteRubyBattleAxe(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 351);
    }

    @Override
    public void initElements() {
        // Built like the plain ruby axe but with a separate registry name and the mod's own tab,
        // so the two items never share a holder.
        this.elements.items.add(() -> new ItemAxeCustom().func_77655_b("cincinnasite_ruby_battle_axe").setRegistryName("cincinnasite_ruby_battle_axe").func_77637_a(TabNewFantasySpartanWeaponry.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cincinnasite_ruby_battle_axe", "inventory"));
    }

    private static class ItemAxeCustom extends ItemAxe {
        protected ItemAxeCustom() {
            // 17 attack damage and -3 speed, three damage more than the plain ruby axe.
            super(NewFantasyModWeapons.CINCINNASITE_RUBY, 17F, -3.0F);
            // Harvest level 3 under the "axe" tool class.
            setHarvestLevel("axe", 3);
        }
        
        /**
         * Client-only, since it calls GuiScreen. The inherited lines come first, then the
         * properties heading, then one fireproof line.
         */
        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
            super.func_77624_a(stack, worldIn, list, flagIn);
            // Read once before any line is added. true selects the full fireproof text.
            boolean isShift = GuiScreen.func_146272_n();
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
            if (isShift) {
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
            } else {
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
            }
        }
        
        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // When repair.func_190926_b() is true, the answer is false and the ore dictionary is
            // not queried.
            if (repair.func_190926_b()) {
                return false;
            }
            // Any one blockCincinnasite ore name among the stack's IDs makes it a valid repair.
            for (int oreID : OreDictionary.getOreIDs(repair)) {
                String oreName = OreDictionary.getOreName(oreID);
                if("blockCincinnasite".equals(oreName)) {
                    return true;
                }
            }
            // Reached only without an ore match.
            return super.func_82789_a(toRepair, repair);
        }
    }
}
