/*
 * Defines a shield item on ItemBaseShield and registers it like the other elements: initElements
 * queues a factory, Forge fills the ObjectHolder field, and registerModels maps that item to its
 * inventory model. The ItemCustom constructor passes 4280 to func_77656_e and sets the unlocalized
 * name, registry name and creative tab. The class fixes the display name, rarity and func_77619_b
 * value, and calls func_70015_d(10) on a living attacker in onShieldBlock. It builds a tooltip and
 * accepts "ingotPhoenix" ore stacks for repair.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemPhoenixShield extends ElementsNewFantasyAdditionsMod.ModElement {

	/**
	 * Forge fills this null field after registration, so registerModels depends on the item having
	 * been registered under "phoenix_shield".
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:phoenix_shield")
	public static final Item block = null;

	public ItemPhoenixShield(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 589);
	}

	@Override
	public void initElements() {
		// The list receives a factory, so ItemCustom is only built when that factory is called.
		this.elements.items.add(ItemCustom::new);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:phoenix_shield", "inventory"));
	}
	public static class ItemCustom extends ItemBaseShield {

		public ItemCustom() {
		super();
		// The tooltip hard-codes the text "Max Protection: 4280", so changing this number needs
		// the same change there.
		func_77656_e(4280);
		func_77655_b("phoenix_shield");
		setRegistryName("phoenix_shield");
		func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}
		
		/**
		 * Ignores the stack and returns the lookup of "item.phoenix_shield.name"; the "" + only
		 * makes the result a String.
		 */
		public String func_77653_i(ItemStack itemstack) {
			String s = ("" + I18n.func_74838_a("item.phoenix_shield.name"));
			return s;
		}
		
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}
		
		/**
		 * A fixed 28 for every stack.
		 */
		public int func_77619_b() {
			return 28;
		}

		@Override
		public void onShieldBlock(ItemStack stack, EntityPlayer entity, LivingAttackEvent e) {
			// instanceof is false when func_76346_g() returns null or a non-living entity, so such
			// blocks do nothing and the cast below cannot fail.
			if(e.getSource().func_76346_g() instanceof EntityLivingBase) {
			EntityLivingBase target = (EntityLivingBase) e.getSource().func_76346_g();
						target.func_70015_d(10);
			}
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
			// Superclass lines come first, then four added lines in a fixed order. Only the last
			// line switches between the _full and _short key on GuiScreen.func_146272_n().
			super.func_77624_a(stack, worldIn, tooltip, flagIn);
			tooltip.add("Max Protection: 4280");
			tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.phoenix_shield_on_block"));
			tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.material_bonus"));
			if(GuiScreen.func_146272_n()) {
				tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
			} else {
				tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
			}
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// Stacks for which repair.func_190926_b() is true are refused before any ore lookup.
			if (repair.func_190926_b())
				return false;
			
			int[] ids = OreDictionary.getOreIDs(repair);			
			// Any ore name "ingotPhoenix" accepts the stack. Otherwise the superclass decides,
			// including for a stack with an empty ID array.
			for (int id : ids) {
				String name = OreDictionary.getOreName(id);
				if("ingotPhoenix".equals(name)) return true;
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}
