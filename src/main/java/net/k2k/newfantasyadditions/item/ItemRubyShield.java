/*
 * Registers a ruby shield whose ItemCustom extends ItemBaseShield and is configured in its own
 * constructor rather than through a material. That constructor passes 2970 to func_77656_e and
 * uses "ruby_shield" for both func_77655_b and setRegistryName. The tooltip repeats that 2970, the
 * display name comes from one fixed translation key, and ore dictionary stacks named "gemRuby"
 * repair the shield.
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
public class ItemRubyShield extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:ruby_shield")
	public static final Item block = null;

	public ItemRubyShield(ElementsNewFantasyAdditionsMod instance) { super(instance, 619); }

	@Override
	public void initElements() {
		elements.items.add(ItemCustom::new);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:ruby_shield", "inventory"));
	}

	public static class ItemCustom extends ItemBaseShield {
		public ItemCustom() {
			// The tooltip literal below hard-codes the same 2970, so change both together.
			this.func_77656_e(2970);
			this.func_77655_b("ruby_shield");
			// This must resolve to the id in the ObjectHolder above, or the block field is never
			// filled.
			this.setRegistryName("ruby_shield");
			this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		public int func_77619_b() {
			return 10;
		}

		/**
		 * Ignores the stack and always translates "item.ruby_shield.name", so every ruby shield
		 * shows the same name.
		 */
		public String func_77653_i(ItemStack stack) {
			return I18n.func_74838_a("item.ruby_shield.name");
		}

		@Override
		@SideOnly(Side.CLIENT)
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// Base lines come first, followed by the fixed "Max Protection: 2970" line, which is
			// not translated.
			super.func_77624_a(itemstack, world, list, flag);
			list.add("Max Protection: 2970");
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			if (repair.func_190926_b()) {
				return false;
			} else {
				// Any ore ID named "gemRuby" returns true. Otherwise ItemBaseShield decides.
				int[] oreIDs = OreDictionary.getOreIDs(repair);

				for (int id : oreIDs) {
					String oreName = OreDictionary.getOreName(id);
					if ("gemRuby".equals(oreName)) {
						return true;
					}
				}

				return super.func_82789_a(toRepair, repair);
			}
		}
	}
}
