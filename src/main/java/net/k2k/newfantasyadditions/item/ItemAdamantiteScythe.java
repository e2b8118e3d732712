/*
 * Registers the adamantite scythe as a mod element. The constructor passes 288 to the parent,
 * initElements queues a supplier for ItemCustom, and registerModels, on the client only, maps
 * metadata 0 of the injected item to its inventory model. ItemCustom builds an ItemBaseScythe from
 * NewFantasyModWeapons.ADAMANTITE with 47f and -3f and reports RARE for every stack. It treats
 * stacks tagged ingotAdamantite as repair material before deferring to the parent.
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
public class ItemAdamantiteScythe extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Left null until Forge fills it with the item registered as adamantite_scythe, and
	 * registerModels reads whatever it holds at that point.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:adamantite_scythe")
	public static final Item block = null;

	public ItemAdamantiteScythe(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 288);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// The model location uses the same name as the ObjectHolder key, with the inventory
		// variant mapped for metadata 0 only.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:adamantite_scythe", "inventory"));
	}

	public static class ItemCustom extends ItemBaseScythe {
		public ItemCustom() {
			super(NewFantasyModWeapons.ADAMANTITE, "adamantite_scythe", 47f, -3f);
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}
		
		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.RARE;
		}
		
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// Empty stacks return false straight away, so getOreIDs never sees one.
			if (repair.func_190926_b()) {
				return false;
			}

			// Can repair with items that share an ore dictionary tag
			int[] ids = OreDictionary.getOreIDs(repair);
			for(int id : ids) {
				// Ore names are compared exactly, case included, and any one matching id returns
				// true, for instance the second id of a stack with two tags.
				if ("ingotAdamantite".equals(OreDictionary.getOreName(id))){
					return true;
				}
			}
			// Without an ingotAdamantite tag, the answer comes from ItemBaseScythe's own check.
			return super.func_82789_a(toRepair, repair);
		}
	}
}
