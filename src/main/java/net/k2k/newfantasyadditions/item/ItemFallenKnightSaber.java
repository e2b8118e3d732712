/*
 * Registers the fallen knight saber, an ItemBaseSaber subclass on the FALLEN_KNIGHT material,
 * through a supplier queued in initElements. On the client, registerModels maps metadata 0 of the
 * injected item to its inventory model, so it depends on registration having already filled the
 * ObjectHolder field.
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

//Fallen Knight Sabre
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemFallenKnightSaber extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:fallen_knight_saber")
	public static final Item block = null;

	public ItemFallenKnightSaber(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 471);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:fallen_knight_saber", "inventory"));
	}

	public static class ItemCustom extends ItemBaseSaber {

		public ItemCustom() {
			// Arguments pass straight to the base saber constructor; the tab is set once that
			// constructor has finished.
			super(NewFantasyModWeapons.FALLEN_KNIGHT, "fallen_knight_saber", 7, (float) -2.4);
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		public boolean func_82789_a(final ItemStack toRepair, final ItemStack repair) {
			// The ingot is looked up by name on each call; when it is missing or the stack holds
			// something else, the superclass repair rule applies.
			final Item i = Item.func_111206_d("da:knight_ingot");
			if (i != null && repair.func_77973_b() == i)
				return true;
			return super.func_82789_a(toRepair, repair);
		}
	}
}
