/*
 * Registers a cincinnasite katana whose item is a public ItemBaseKatana subclass, created by a
 * supplier queued in initElements. The subclass fills the addExtraNotes hook with a short or full
 * fireproof note chosen by isShift. Its repair check accepts stacks that carry the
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
public class ItemCincinnasiteKatana extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge sets this field after the item with this id is registered; it is null until then, and
	 * registerModels depends on it.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:cincinnasite_katana")
	public static final Item block = null;
	public ItemCincinnasiteKatana(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 346);
	}

	@Override
	public void initElements() {
		// The supplier builds a new ItemCustom only when invoked.
		elements.items.add(
				() -> new ItemCustom()
		);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cincinnasite_katana", "inventory"));
	}

	public static class ItemCustom extends ItemBaseKatana {

		public ItemCustom() {
			// The name string goes to the base constructor and must stay the same as the holder id
			// and the model location.
			super(
				NewFantasyModWeapons.CINCINNASITE,
				"cincinnasite_katana",
				8.5f,
				-2.0f
			);
			// Set in the constructor, so every instance gets the tab.
			this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift)
		{
			// Exactly one fireproof line is added: the full text for isShift true, the short one
			// otherwise.
			if (isShift) {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
			} else {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
			}
		}

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // An empty-check that answers true returns false before any ore lookup; otherwise any
            // exact blockCincinnasite ore name accepts the stack, and with none ItemBaseKatana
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
