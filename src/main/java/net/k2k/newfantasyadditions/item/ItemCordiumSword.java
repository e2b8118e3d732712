/*
 * Registers one sword as a mod element. initElements queues a supplier that builds an anonymous
 * ItemSword of the CORDIUM material. The registry later fills the ObjectHolder field with that
 * item, and registerModels, which runs on the client only, binds the item to its inventory model.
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

/**
 * The cordium sword: an ItemSword of the CORDIUM material, so its damage (material bonus + 3) and
 * speed (-2.4) are ItemSword's own; repaired by the ee:amber_ingot item.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemCordiumSword extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * This stays null until Forge injects the item registered under this name, so registerModels
	 * must run after item registration.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:cordium_sword")
	public static final Item block = null;

	public ItemCordiumSword(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1612);
	}

	@Override
	public void initElements() {
		// The supplier defers construction, and the chained calls run on each new instance before
		// it is added.
		elements.items.add(() -> new ItemSword(NewFantasyModWeapons.CORDIUM) {
			public Set<String> getToolClasses(ItemStack stack) {
				// The map exists only so its key set can be returned, so the level 4 is dropped
				// with the values.
				HashMap<String, Integer> ret = new HashMap<>();
				ret.put("sword", 4);
				return ret.keySet();
			}

			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				// On this test the method refuses at once, so neither the amber lookup nor the
				// material rule sees the stack.
				if (repair.func_190926_b())
					return false;
				// Null when no item is registered under that name; then only the material rule applies.
				Item ingot = Item.func_111206_d("ee:amber_ingot");
				// The check compares the Item by identity, so any stack of that item qualifies
				// whatever its other data.
				if (ingot != null && repair.func_77973_b() == ingot)
					return true;
				// Any other stack falls to ItemSword's own rule for the CORDIUM material.
				return super.func_82789_a(toRepair, repair);
			}
		}.func_77655_b("cordium_sword").setRegistryName("cordium_sword").func_77637_a(TabNewFantasyItems.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// This binds metadata 0 of the injected item to the inventory variant of the same name.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cordium_sword", "inventory"));
	}
}
