/*
 * Registers one sword as a mod element. initElements queues a supplier that builds an anonymous
 * ItemSword of the EMERALD material. The registry later fills the ObjectHolder field with that
 * item, and the client-only registerModels binds the item to its inventory model.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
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
 * The emerald sword: an ItemSword of the EMERALD material, so its damage (material bonus + 3) and
 * speed (-2.4) are ItemSword's own; repaired by any gemEmerald stack.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemEmeraldSword extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * This stays null until Forge injects the item under this name, and registerModels reads it
	 * after that.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:emerald_sword")
	public static final Item block = null;

	public ItemEmeraldSword(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1613);
	}

	@Override
	public void initElements() {
		// Each supplier call yields a fresh instance with its name and tab already set.
		elements.items.add(() -> new ItemSword(NewFantasyModWeapons.EMERALD) {
			public Set<String> getToolClasses(ItemStack stack) {
				// Only the key set is returned, so the level 3 never reaches callers.
				HashMap<String, Integer> ret = new HashMap<>();
				ret.put("sword", 3);
				return ret.keySet();
			}

			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				// On this test the method returns false before the ore dictionary is consulted.
				if (repair.func_190926_b())
					return false;
				// The loop walks every ore dictionary id on the stack and accepts at the first one
				// named gemEmerald. Any mod's emerald registered under that name therefore works,
				// and a stack with no ids skips straight to the material rule.
				for (int id : OreDictionary.getOreIDs(repair))
					if ("gemEmerald".equals(OreDictionary.getOreName(id)))
						return true;
				return super.func_82789_a(toRepair, repair);
			}
		}.func_77655_b("emerald_sword").setRegistryName("emerald_sword").func_77637_a(TabNewFantasyItems.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// This binds metadata 0 of the injected item to its inventory variant.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:emerald_sword", "inventory"));
	}
}
