/*
 * Registers a cordium scythe as a nested subclass of the scythe base, created through a deferred
 * supplier. The constructor forwards the material, name and stats to the base and places the item
 * in the weaponry creative tab. Repair also accepts an amber ingot from the "ee" namespace when it
 * is registered. registerModels attaches the inventory model through the Forge-filled holder.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemCordiumScythe extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Null until Forge injects the item registered under this name.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:cordium_scythe")
	public static final Item block = null;

	public ItemCordiumScythe(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 376);
	}

	@Override
	public void initElements() {
		// Construction waits until the element list calls the supplier.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cordium_scythe", "inventory"));
	}

	public static class ItemCustom extends ItemBaseScythe {

		public ItemCustom() {
			// The two floats are passed unchanged; the scythe base decides how they affect damage
			// and speed.
			super(NewFantasyModWeapons.CORDIUM, "cordium_scythe", 25F, -3f);
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// If nothing is registered under that name the result is null, so only the parent's
			// repair check applies.
			Item amberIngot = Item.func_111206_d("ee:amber_ingot");
			if (amberIngot != null && repair.func_77973_b() == amberIngot) {
				return true;
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}
