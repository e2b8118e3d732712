/*
 * Registers the emerald shield. initElements queues a supplier for ItemCustom, an ItemBaseShield
 * configured in its constructor, and registerModels binds the item that Forge injects into block
 * to its inventory model. ItemCustom fixes its display name to one translation key and appends a
 * protection line to the inherited tooltip. It also returns a constant from func_77619_b and
 * accepts ore-dictionary emerald for repair.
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
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemEmeraldShield extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:emerald_shield")
	public static final Item block = null;

	public ItemEmeraldShield(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 423);
	}

	@Override
	public void initElements() {
		elements.items.add( () -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:emerald_shield", "inventory"));
	}

	public static class ItemCustom extends ItemBaseShield {
		public ItemCustom() {
			// This 3276 and the literal in the tooltip line below are written separately, so
			// changing one means changing the other to match.
			func_77656_e(3276);
			func_77655_b("emerald_shield");
			setRegistryName("emerald_shield");
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		/**
		 * Every stack gets the same translated name, whatever data it carries.
		 */
		public String func_77653_i(ItemStack stack) {
			return I18n.func_74838_a("item.emerald_shield.name");
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// The inherited lines are added first, so within this method the protection line comes
			// last.
			super.func_77624_a(itemstack, world, list, flag);
			list.add("Max Protection: 3276");
		}
		public int func_77619_b() {
			return 14;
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
	}
}
