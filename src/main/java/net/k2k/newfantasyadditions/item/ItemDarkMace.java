/*
 * Registers a mace built as an anonymous BaseItemMace subclass with the DARK material and binds
 * its inventory model on the client. The subclass adds an undead-damage note to the tooltip and
 * widens anvil repair to one external item. The factory queued in initElements builds the item,
 * and Forge then injects the registered instance into block. registerModels needs that injection
 * to have happened, because it passes block straight to ModelLoader.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemDarkMace extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Stays null until Forge injects the item registered under this id.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:dark_mace")
	public static final Item block = null;
	public ItemDarkMace(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 695);
	}

	@Override
	public void initElements() {
		// Each call of the supplier builds a new anonymous instance, and the supplier returns what
		// func_77637_a returns on it.
		elements.items.add(() -> new BaseItemMace(NewFantasyModWeapons.DARK, "dark_mace", 22f, -2.8F, 1f) {
			// Tooltip note: damage against undead
			@Override
			protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift) {
				// Each call adds exactly one line to the tooltip: the translated _full key when
				// isShift is true, otherwise the _short key.
				if (isShift) {
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_full"));
				}
				else {
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_short"));
				}
			}

			// Allow Anvil Repairs with Dark Ingot
			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				Item darkIngot = Item.func_111206_d("ee:dark_ingot");
				// A null lookup skips the match, so only BaseItemMace's rule applies.
				if (darkIngot != null && repair.func_77973_b() == darkIngot) {
					return true;
				}
				return super.func_82789_a(toRepair, repair);
			}
		}.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:dark_mace", "inventory"));
	}
}
