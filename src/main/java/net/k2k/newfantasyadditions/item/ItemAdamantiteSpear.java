/*
 * Registers the adamantite spear as an anonymous ItemBaseSpear built from
 * NewFantasyModWeapons.ADAMANTITE with 27f and -2.6f, created inside the supplier that
 * initElements queues. The subclass reports the sword tool class, RARE rarity and an
 * ingotAdamantite repair tag, and the chained func_77637_a call places it in the mod tab. On the
 * client, registerModels maps metadata 0 of the injected item to its inventory model.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.Set;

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
public class ItemAdamantiteSpear extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Filled by Forge from the adamantite_spear registry entry and null until then.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:adamantite_spear")
	public static final Item block = null;

	public ItemAdamantiteSpear(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 290);
	}

	@Override
	public void initElements() {
		// This returns an item
		elements.items.add(() -> new ItemBaseSpear(NewFantasyModWeapons.ADAMANTITE, "adamantite_spear", 27f, -2.6f) {
			@Override
			public Set<String> getToolClasses(ItemStack itemstack) {
				// A new map is built on every call and only its key set is returned, so callers
				// get a set holding just "sword"; the 4 stored with it is not part of the result.
				HashMap<String, Integer> ret = new HashMap();
				ret.put("sword", 4);
				return ret.keySet();
			}
			
			@Override
			public EnumRarity func_77613_e(ItemStack stack) {
				return EnumRarity.RARE;
			}
			
			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				// Empty repair stacks are turned down first.
				if (repair.func_190926_b()) {
					return false;
				}

				// Can repair with items that share an ore dictionary tag
				int[] ids = OreDictionary.getOreIDs(repair);
				for(int id : ids) {
					// A single ingotAdamantite id anywhere in the stack's ore ids returns true,
					// and a stack with no such id goes on to the parent spear's check.
					if ("ingotAdamantite".equals(OreDictionary.getOreName(id))){
						return true;
					}
				}
				return super.func_82789_a(toRepair, repair);
			}
			
		}.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:adamantite_spear", "inventory"));
	}
}
