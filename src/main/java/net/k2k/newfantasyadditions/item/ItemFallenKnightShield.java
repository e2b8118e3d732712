/*
 * Registers the fallen knight shield on top of ItemBaseShield and sets its durability, translation
 * key, registry name, creative tab, enchantability, display name, tooltip and repair item. The
 * supplier queued in initElements creates the instance. The client model binding reads the
 * ObjectHolder field that Forge fills after registration.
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

//Fallen Knight Shield
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemFallenKnightShield extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:fallen_knight_shield")
	public static final Item block = null;

	public ItemFallenKnightShield(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 472);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:fallen_knight_shield", "inventory"));
	}

	public static class ItemCustom extends ItemBaseShield {
		public ItemCustom() {
			super();
			// Sets maximum durability to 2059. The tooltip line below repeats this number as a
			// literal, so both must change together.
			func_77656_e(2059);
			func_77655_b("fallen_knight_shield");
			setRegistryName("fallen_knight_shield");
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		public String func_77653_i(ItemStack stack) {
			// The name is translated on every call rather than cached, so it follows the current
			// language; a key missing from the lang file shows up as the raw key.
			return "" + ("" + I18n.func_74838_a("item.fallen_knight_shield.name"));
		}

		@Override
		public int func_77619_b() {
			// Enchantability 9; a higher value gives better enchantments at the table for the same
			// level cost.
			return 9;
		}

		@Override
		@SideOnly(Side.CLIENT)
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// Superclass lines are added first, so the protection line always ends the tooltip.
			super.func_77624_a(itemstack, world, list, flag);
			list.add("Max Protection: 2059");
		}

		@Override
		public boolean func_82789_a(final ItemStack toRepair, final ItemStack repair) {
			// The named ingot repairs the shield when it is registered; a null lookup or any other
			// item defers to the base shield.
			final Item i = Item.func_111206_d("da:knight_ingot");
			if (i != null && repair.func_77973_b() == i)
				return true;
			return super.func_82789_a(toRepair, repair);
		}
	}
}
