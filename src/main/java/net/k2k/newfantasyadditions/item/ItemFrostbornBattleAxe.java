/*
 * Registers the frostborn battle axe, an axe on the FROSTBORN material that slows anything it
 * hits. Its tooltip describes this effect, with the detail depending on the Shift key.
 * initElements queues a supplier that builds the axe and then sets its translation key, registry
 * name and creative tab in one chain. registerModels on the client reads the ObjectHolder field
 * that Forge fills after registration. Repair accepts a named ingot and falls back to the material
 * rule.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

//Frostborn Battle Axe
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemFrostbornBattleAxe extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:frostborn_battle_axe")
	public static final Item block = null;

	public ItemFrostbornBattleAxe(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 477);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> (new ItemAxeCustom()).func_77655_b("frostborn_battle_axe").setRegistryName("frostborn_battle_axe").func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:frostborn_battle_axe", "inventory"));
	}

	private static class ItemAxeCustom extends ItemAxe {
		protected ItemAxeCustom() {
			// The vanilla axe constructor takes 13.5 as attack damage and -3.0 as attack speed;
			// harvest level 3 for axe blocks is set on top of that.
			super(NewFantasyModWeapons.FROSTBORN, 13.5F, -3.0F);
			setHarvestLevel("axe", 3);
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, EntityLivingBase entity, EntityLivingBase attacker) {
			// The superclass call runs first for its side effects; its result is ignored, and true
			// is always returned.
			super.func_77644_a(itemstack, entity, attacker);
			// Gives the entity that was hit, not the attacker, slowness for 100 ticks at amplifier
			// 0. At 20 ticks per second that is five seconds at the first level.
			entity.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 0));
			return true;
		}

		@Override
		@SideOnly(Side.CLIENT)
		public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
			super.func_77624_a(stack, worldIn, list, flagIn);
			// Shift state is read each time the tooltip is built, so holding the key while
			// hovering switches to the full text.
			boolean isShift = GuiScreen.func_146272_n();
			// The header line is always added, and exactly one of the two frozen touch lines
			// follows it.
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));

			if (isShift)
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.frozen_touch_full"));
			else list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.frozen_touch_short"));
		}

		@Override
		public boolean func_82789_a(final ItemStack toRepair, final ItemStack repair) {
			// Repairs with da:draugr_ingot when that item is registered; a null lookup or any
			// other stack sends the decision to the material.
			final Item i = Item.func_111206_d("da:draugr_ingot");
			if (i != null && repair.func_77973_b() == i)
				return true;
			return super.func_82789_a(toRepair, repair);
		}

	}
}
