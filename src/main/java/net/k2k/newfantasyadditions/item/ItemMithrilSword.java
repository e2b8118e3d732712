/*
 * Registers the mithril sword as a mod element. initElements queues a supplier for an anonymous
 * ItemSword of MITHRIL, named and tabbed in one chain, and the registry name mithril_sword is what
 * the ObjectHolder resolves into block for registerModels. Its overrides return a fixed tool class
 * set and accept ore dictionary mithril ingots for repair.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The mithril sword: an ItemSword of the MITHRIL material, so its damage (material bonus + 3) and
 * speed (-2.4) are ItemSword's own; repaired by any ingotMithril stack.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemMithrilSword extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:mithril_sword")
	public static final Item block = null;

	public ItemMithrilSword(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1624);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemSword(NewFantasyModWeapons.MITHRIL) {
			// Only the key set is returned, so callers always see {"sword"}.
			public Set<String> getToolClasses(ItemStack stack) {
				HashMap<String, Integer> ret = new HashMap<>();
				ret.put("sword", 4);
				return ret.keySet();
			}

			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				// Empty stacks are rejected before the ore dictionary is queried.
				if (repair.func_190926_b())
					return false;
				// A stack may carry several ore ids; if any of them is named ingotMithril, repair
				// is allowed. For example, a stack registered as both ingotMithril and another
				// name still passes.
				for (int id : OreDictionary.getOreIDs(repair))
					if ("ingotMithril".equals(OreDictionary.getOreName(id)))
						return true;
				// If no ore name matched, the material's repair rule decides.
				return super.func_82789_a(toRepair, repair);
			}
		}.func_77655_b("mithril_sword").setRegistryName("mithril_sword").func_77637_a(TabNewFantasyAetherAdditions.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:mithril_sword", "inventory"));
	}
}
