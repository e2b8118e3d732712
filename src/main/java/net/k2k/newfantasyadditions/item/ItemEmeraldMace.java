/*
 * Registers the emerald mace as a mod element. initElements queues a supplier that builds a
 * BaseItemMace subclass on the emerald material and passes the Spartan weaponry tab to
 * func_77637_a. registerModels binds the item that Forge injects into block to its inventory
 * model, so block stays null until registration has happened. The subclass adds a Shift-dependent
 * tooltip line and accepts ore-dictionary emerald for repair.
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
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemEmeraldMace extends ElementsNewFantasyAdditionsMod.ModElement {

	@GameRegistry.ObjectHolder("new_fantasy_additions:emerald_mace")
	public static final Item block = null;

	public ItemEmeraldMace(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 418);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new BaseItemMace(NewFantasyModWeapons.EMERALD, "emerald_mace", 11F, -2.8F, 1.0F) {

			@Override
			protected void addExtraNotes(ItemStack pItemStack, World world, List<String> pTooltipComponents, boolean isShift) {
				if (isShift) {
					pTooltipComponents.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_full"));
				} else {
					pTooltipComponents.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_short"));
				}
			}

			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {

				if (repair.func_190926_b()) {
					return false;
				}

				int[] oreIDs = OreDictionary.getOreIDs(repair);

				for (int id :
						oreIDs) {
					if ("gemEmerald".equals(OreDictionary.getOreName(id))) {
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
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:emerald_mace", "inventory"));
	}
}
