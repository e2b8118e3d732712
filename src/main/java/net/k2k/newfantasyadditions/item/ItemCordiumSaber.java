/*
 * Registers a cordium saber as a nested subclass of the saber base, built by a deferred supplier.
 * Its constructor passes the material, name and stats to the base and assigns the weaponry
 * creative tab. Repair also accepts an amber ingot from the "ee" namespace. The inventory model is
 * bound in registerModels through the holder Forge fills.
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
public class ItemCordiumSaber extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge injects the registered saber here; it is null before registration.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:cordium_saber")
	public static final Item block = null;

	public ItemCordiumSaber(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 375);
	}

	@Override
	public void initElements() {
		// The saber is constructed only when this supplier is invoked.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cordium_saber", "inventory"));
	}

	public static class ItemCustom extends ItemBaseSaber {

		public ItemCustom() {
			// The saber base decides what the two float values mean.
			super(NewFantasyModWeapons.CORDIUM, "cordium_saber", 19F, -2.4f);
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// The name lookup runs on every repair check; a null result skips straight to the
			// parent's material rule.
			Item amberIngot = Item.func_111206_d("ee:amber_ingot");
			if (amberIngot != null && repair.func_77973_b() == amberIngot) {
				return true;
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}
