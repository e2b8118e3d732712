/*
 * Declares the cordium shield on top of ItemBaseShield. initElements queues a supplier for
 * ItemCustom, which fixes its numbers, name and tab, adds a fixed tooltip line and accepts amber
 * ingots from another mod as repair material. registerModels binds the inventory model to the
 * instance Forge injects into block.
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
public class ItemCordiumShield extends ElementsNewFantasyAdditionsMod.ModElement {

	@GameRegistry.ObjectHolder("new_fantasy_additions:cordium_shield")
	public static final Item block = null;

	public ItemCordiumShield(ElementsNewFantasyAdditionsMod instance) {
		super(instance,378);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:cordium_shield", "inventory"));
	}

	public static class ItemCustom extends ItemBaseShield {

		public ItemCustom() {
			super();
			// The tooltip below repeats 3274 as a literal, so the two values must be changed
			// together.
			func_77656_e(3274);
			this.func_77655_b("cordium_shield");
			setRegistryName("cordium_shield");
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		/**
		 * The stack is ignored and the translation of one fixed key is returned, so every cordium
		 * shield shows the same name.
		 */
		public String func_77653_i(ItemStack itemstack) {
			return I18n.func_74838_a("item.cordium_shield.name");
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// The superclass's lines are added first, and the protection line is appended after
			// them.
			super.func_77624_a(itemstack, world, list, flag);
			list.add("Max Protection: 3274");
		}

		public int func_77619_b() {
			return 17;
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// The item is looked up by name on every call. If nothing is registered under that id
			// the lookup gives null, and the check falls through to the superclass rule. Only the
			// Item is compared, so metadata and the damaged stack play no part.
			Item amberIngot = Item.func_111206_d("ee:amber_ingot");
			if (amberIngot != null && repair.func_77973_b() == amberIngot) {
				return true;
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}
