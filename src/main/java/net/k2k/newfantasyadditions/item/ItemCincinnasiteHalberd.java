/*
 * Registers a cincinnasite halberd whose item is a public ItemBaseHalberd subclass, created by a
 * supplier queued in initElements. The subclass fills the addExtraNotes hook with a short or full
 * fireproof note chosen by isShift. Its repair check accepts any stack carrying the
 * blockCincinnasite ore name before deferring to the base class. registerModels binds the item
 * Forge injects into block to its inventory model.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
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
public class ItemCincinnasiteHalberd extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge fills this field with the item registered under this id once registration has run; it
	 * is null before that and is read by registerModels.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:cincinnasite_halberd")
	public static final Item block = null;
	public ItemCincinnasiteHalberd(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 344);
	}

	@Override
	public void initElements() {
		// The supplier defers building ItemCustom until it is invoked.
		elements.items.add(
				() -> new ItemCustom()
		);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cincinnasite_halberd", "inventory"));
	}

	public static class ItemCustom extends ItemBaseHalberd {

		public ItemCustom() {
			// The name string goes to the base constructor here, not through chained calls; it has
			// to match the holder id and the model location.
			super(NewFantasyModWeapons.CINCINNASITE,
				"cincinnasite_halberd",
				17.5f,
				-2.8f
			);
			// The creative tab is set inside the constructor, so each new instance gets it.
			this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift)
		{
			// Exactly one fireproof line is added: the full text when isShift is true, otherwise
			// the short one.
			if (isShift) {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
			} else {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
			}
		}

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // An empty-check that answers true returns false before any ore lookup; otherwise any
            // exact blockCincinnasite ore name accepts the stack, and with none the base class
            // decides.
            if (repair.func_190926_b()) return false;
            for (int id : OreDictionary.getOreIDs(repair)) {
                String oreName = OreDictionary.getOreName(id);
                if ("blockCincinnasite".equals(oreName)) {
                    return true;
                }
            }
            return super.func_82789_a(toRepair, repair);
        }
	}

}
