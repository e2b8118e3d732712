/*
 * Registers a shield built on ItemBaseShield and binds its inventory model on the client.
 * ItemCustom sets its own limit, names and tab, shows a fixed translated name and an extra tooltip
 * line, widens anvil repair to one external item, and returns 19 from func_77619_b. Forge injects
 * the registered instance into block, and registerModels then uses block.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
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
public class ItemDarkShield extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:dark_shield")
	public static final Item block = null;
	public ItemDarkShield(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 699);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemDarkShield.ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:dark_shield", "inventory"));
	}
	public static class ItemCustom extends ItemBaseShield {
		public ItemCustom() {
			// The value 4374 is repeated as a literal in the tooltip below, so the two must be
			// changed together.
			func_77656_e(4374);
			func_77655_b("dark_shield");
			// Must match the path in the ObjectHolder id, or block stays null.
			setRegistryName("dark_shield");
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		public String func_77653_i(ItemStack itemstack) {
			// Always translates the same key, so the result does not depend on itemstack.
			return I18n.func_74838_a("item.dark_shield.name");
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// This is fixed English text, not a translation key, so it reads the same in every
			// language.
			list.add("Max Protection: 4374");
		}

		// Allow Anvil Repairs with Dark Ingot
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			Item darkIngot = Item.func_111206_d("ee:dark_ingot");
			// A null lookup skips the match and defers to ItemBaseShield.
			if (darkIngot != null && repair.func_77973_b() == darkIngot) {
				return true;
			}
			return super.func_82789_a(toRepair, repair);
		}

		@Override
		public int func_77619_b() {
			return 19;
		}
	}
}
