/*
 * Registers a cincinnasite battle axe as a mod element. initElements queues a supplier that builds
 * a private ItemAxe subclass. registerModels binds the item Forge injects into the block holder to
 * its inventory model. The axe adds a weapon-properties line and one of two fireproof lines to its
 * tooltip, and accepts any stack carrying the blockCincinnasite ore dictionary name as repair
 * material.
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
public class ItemCincinnasiteBattleAxe extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge fills this final field with the item registered under this id once item registration
	 * has run; until then it is null, so registerModels only works after that point.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:cincinnasite_battle_axe")
    public static final Item block = null;
    public ItemCincinnasiteBattleAxe(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 341);
    }

    @Override
    public void initElements() {
        // The lambda defers construction until the supplier is invoked; the bare name used here,
        // the holder id and the model location must all keep the same spelling, or the holder
        // stays null and the model is not bound.
        elements.items.add(() -> new ItemAxeCustom()
            .func_77655_b("cincinnasite_battle_axe")
            .setRegistryName("cincinnasite_battle_axe")
            .func_77637_a(TabNewFantasySpartanWeaponry.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Binds metadata 0 to the inventory variant of the model named after the item.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cincinnasite_battle_axe", "inventory"));
    }

    private static class ItemAxeCustom extends ItemAxe {

		protected ItemAxeCustom() {
			// ItemAxe takes the material followed by damage and speed, so this axe gets 13.5 and
			// -3.0 on top of the cincinnasite material.
			super(NewFantasyModWeapons.CINCINNASITE, 
				13.5f,
				-3.0f
			);
			// Sets harvest level 3 for the axe tool class on this item.
			this.setHarvestLevel("axe",3);
		}

        @SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {

			// The superclass lines go first so the mod's lines are appended after them.
			super.func_77624_a(stack, worldIn, list, flagIn);

			boolean isShift = GuiScreen.func_146272_n();

			// The weapon-properties line is added on every call; only the fireproof line after it
			// depends on isShift.
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
			if (isShift) {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
			} else {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
			}
		
		}

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // An empty-check that answers true ends the check with false before any ore dictionary
            // lookup.
            if (repair.func_190926_b()) return false;
            // A stack can carry several ore names; the first one equal to blockCincinnasite
            // accepts it, and the comparison is exact and case-sensitive.
            for (int id : OreDictionary.getOreIDs(repair)) {
                String oreName = OreDictionary.getOreName(id);
                if ("blockCincinnasite".equals(oreName)) {
                    return true;
                }
            }
            // With no matching ore name, the ItemAxe rules decide, so whatever repair material the
            // superclass accepts keeps working.
            return super.func_82789_a(toRepair, repair);
        }
	}
}
