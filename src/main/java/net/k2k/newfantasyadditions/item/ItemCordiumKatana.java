/*
 * Registers a cordium katana as a nested subclass of the katana base, built by a deferred
 * supplier. The constructor sets the material, name and stats through the base and assigns the
 * weaponry creative tab. Repair also accepts an amber ingot from the "ee" namespace when it
 * exists. registerModels binds the inventory model through the Forge-filled holder.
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
public class ItemCordiumKatana extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge populates this after registration; it is null before then.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:cordium_katana")
	public static final Item block = null;

	public ItemCordiumKatana(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 371);
	}

	@Override
	public void initElements() {
		// The item is constructed only when the supplier is invoked.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cordium_katana", "inventory"));
	}

	public static class ItemCustom extends ItemBaseKatana {

		public ItemCustom() {
			// The float stats are interpreted by the katana base, not here.
			super(NewFantasyModWeapons.CORDIUM, "cordium_katana", 19F, -2f);
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			Item amberIngot = Item.func_111206_d("ee:amber_ingot");
			// Returns true for the amber ingot without asking the parent; if the lookup finds
			// nothing, the parent's material rule alone applies.
			return (amberIngot != null && repair.func_77973_b() == amberIngot) || super.func_82789_a(toRepair, repair);
		}
	}
}
