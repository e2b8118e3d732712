/*
 * Defines a scythe item built on ItemBaseScythe and registers it through the mod's element system.
 * initElements queues a factory for ItemCustom, Forge fills the ObjectHolder field with the
 * registered item, and registerModels binds that item to its inventory model. ItemCustom fixes the
 * rarity and decides the per-hit result in onScytheHit. It also adds three tooltip keys picked by
 * the shift flag, and accepts any ore-dictionary "ingotPhoenix" stack as repair material before
 * deferring to the superclass.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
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
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemPhoenixScythe extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge fills this null field once the item is registered, so anything that reads it,
	 * registerModels included, must run after registration. The key must name the same item as the
	 * "phoenix_scythe" name passed in ItemCustom's constructor.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:phoenix_scythe")
	public static final Item block = null;

	public ItemPhoenixScythe(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 588);
	}

	@Override
	public void initElements() {
		// Adds a constructor reference rather than an instance, so ItemCustom is only built when
		// the element collection calls the factory.
		this.elements.items.add(ItemCustom::new);	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:phoenix_scythe", "inventory"));
	}
	public static class ItemCustom extends ItemBaseScythe {

		public ItemCustom() {
			super(NewFantasyModWeapons.PHOENIX, "phoenix_scythe", 25, -3);
		func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		/**
		 * Returns UNCOMMON whatever the stack holds.
		 */
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}

		/**
		 * Exactly one branch runs. A target whose func_70027_ad() is false gets func_70015_d(10)
		 * and 0; every other target gets 4.
		 */
		@Override
		protected float onScytheHit(ItemStack scythe, EntityLivingBase target,
				EntityLivingBase scytheWielder) {
			if(!target.func_70027_ad()) { target.func_70015_d(10); return 0; }
			return 4;
		}
		@Override
		protected void addExtraNotes(ItemStack stack,  World worldIn,  List<String> tooltip, boolean shift) {
			// With shift true each key gets "_full", for example
			// "tooltip.new_fantasy_additions.fireproof_full"; with shift false it gets "_short".
			// The order fireproof, fire_touch, last_breath is the same in both cases.
			String suffix = shift ? "_full" : "_short";
			tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof"+suffix));
			tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fire_touch"+suffix));
			tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.last_breath"+suffix));
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// When repair.func_190926_b() is true the method returns false at once, before the ore
			// lookup and the superclass check.
			if (repair.func_190926_b())
				return false;

			int[] ids = OreDictionary.getOreIDs(repair);			
			// The first ore ID whose name is "ingotPhoenix" returns true. A stack with no IDs, or
			// with only other names, falls through to the superclass, which may still accept it.
			for (int id : ids) {
				String name = OreDictionary.getOreName(id);
				if("ingotPhoenix".equals(name)) return true;
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}
