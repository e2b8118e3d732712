/*
 * Registers one adamantite saber with the mod's element system. The constructor hands 287 to the
 * parent, initElements queues a supplier that builds ItemCustom, and on the client registerModels
 * binds the item Forge injects into block to its inventory model. ItemCustom sets up an
 * ItemBaseSaber from NewFantasyModWeapons.ADAMANTITE with 27f and -2.4f, and it takes any stack
 * tagged ingotAdamantite as repair material.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemAdamantiteSaber extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Null until Forge injects the item registered under the annotated name, so code that reads it
	 * earlier gets null.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:adamantite_saber")
	public static final Item block = null;

	public ItemAdamantiteSaber(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 287);
	}

	@Override
	public void initElements() {
		// A supplier is queued instead of an item, so ItemCustom is only constructed when the
		// element list invokes it.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:adamantite_saber", "inventory"));
	}

	public static class ItemCustom extends ItemBaseSaber {
		public ItemCustom() {
			super(NewFantasyModWeapons.ADAMANTITE, "adamantite_saber", 27f, -2.4f);
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}
		
		
		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.RARE;
		}
		
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// An empty repair stack is refused before any ore dictionary lookup.
			if (repair.func_190926_b()) {
				return false;
			}

			// Can repair with items that share an ore dictionary tag
			int[] ids = OreDictionary.getOreIDs(repair);
			for(int id : ids) {
				// One matching name is enough. A stack tagged with two names, the second being
				// ingotAdamantite, returns true on the second pass, and a stack with no ids skips
				// the loop.
				if ("ingotAdamantite".equals(OreDictionary.getOreName(id))){
					return true;
				}
			}
			// Untagged stacks fall back to the parent saber's repair rule.
			return super.func_82789_a(toRepair, repair);
		}
		
	}
}
