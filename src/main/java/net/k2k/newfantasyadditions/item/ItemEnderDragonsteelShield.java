/*
 * Registers the ender dragonsteel shield as a mod element whose item, ItemCustom, builds on
 * ItemBaseShield. Unlike the weapons it sets its own durability, names and tab in the constructor,
 * and it overrides display name, enchantability and tooltip directly instead of through base
 * hooks. initElements queues the supplier, Forge injects the built item into block, and
 * registerModels then binds its model.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The ender dragonsteel shield: an ItemBaseShield with no block effect of its own, fireproof
 * (FireproofItemsHandler), repaired by the dragonsteel ingot like the other dragonsteel weapons.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemEnderDragonsteelShield extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge injects the item registered as ender_dragonsteel_shield here, and the field is null
	 * before then. registerModels must therefore run after item registration.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragonsteel_shield")
	public static final Item block = null;

	public ItemEnderDragonsteelShield(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1622);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:ender_dragonsteel_shield", "inventory"));
	}

	public static class ItemCustom extends ItemBaseShield {
		public ItemCustom() {
			// No caller gives it: 5000 is a guess, the material's 3000 uses + 2000 as for the mithril
			// shield, below the adamantite shield's 6000. The tooltip repeats it.
			func_77656_e(5000);
			func_77655_b("ender_dragonsteel_shield");
			// This registry name, under the mod's namespace, is what the ObjectHolder above looks
			// up.
			setRegistryName("ender_dragonsteel_shield");
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		public String func_77653_i(ItemStack stack) {
			// The display name always comes from this fixed translation key and ignores the stack
			// passed in.
			return I18n.func_74838_a("item.ender_dragonsteel_shield.name");
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.RARE;
		}

		// The ENDER_DRAGONSTEEL material's enchantability.
		public int func_77619_b() {
			return 23;
		}

		/**
		 * Client-only, so servers never reach the GuiScreen call inside.
		 */
		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
			// Calling super first keeps the base class's lines above the ones added here.
			super.func_77624_a(stack, worldIn, list, flagIn);
			// This line is a plain literal and is not translated, unlike the fireproof lines
			// below.
			list.add("Max Protection: 5000");
			// This picks the full or short fireproof line, matching the isShift branch of the
			// weapons' addExtraNotes.
			if (GuiScreen.func_146272_n()) {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
			} else {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
			}
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// The dragonsteel ingot repairs the shield outright; any other stack is left to
			// ItemBaseShield's rule.
			return repair.func_77973_b() == ItemEnderDragonsteelIngot.block || super.func_82789_a(toRepair, repair);
		}
	}
}
