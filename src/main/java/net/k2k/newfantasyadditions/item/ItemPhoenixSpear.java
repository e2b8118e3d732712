/*
 * Defines a spear as an anonymous ItemBaseSpear subclass created inside the factory that
 * initElements queues. Forge fills the ObjectHolder field, and registerModels binds it to the
 * inventory model. The subclass reports the tool class "sword", fixes the rarity, and in
 * onSpearHit either calls func_70015_d(10) or deals 4 damage through func_70097_a. It also writes
 * three tooltip keys by shift state and accepts "ingotPhoenix" ore stacks for repair.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemPhoenixSpear extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Null until Forge injects the item registered under "phoenix_spear"; registerModels reads it,
	 * so registration must come first.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:phoenix_spear")
	public static final Item block = null;

	public ItemPhoenixSpear(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 590);
	}

	@Override
	public void initElements() {
		// The lambda builds the anonymous subclass and returns the result of func_77637_a on it,
		// so each call of the factory yields one spear with its tab already set. The overrides
		// exist only in this anonymous class.
		this.elements.items.add(() -> new ItemBaseSpear(NewFantasyModWeapons.PHOENIX, "phoenix_spear", 19, - 2.6f) {
			public Set<String> getToolClasses(ItemStack stack) {
				// A new map is built on every call and only its key set is returned. Callers see
				// the one-element set {"sword"}; the 4 stored beside it cannot be reached through
				// that set.
				HashMap<String, Integer> ret = new HashMap<String, Integer>();
				ret.put("sword", 4);
				return ret.keySet();
			}

			// UNCOMMON for all stacks.
			public EnumRarity func_77613_e(ItemStack stack) {
				return EnumRarity.UNCOMMON;
			}

			// Exactly one effect per hit: func_70015_d(10) when func_70027_ad() is false, otherwise
			// func_70097_a with DamageSource.field_76376_m and 4.
			@Override
			protected void onSpearHit(ItemStack stack, EntityLivingBase target, EntityLivingBase player) {
				if(!target.func_70027_ad()) { target.func_70015_d(10); }
				else { target.field_70172_ad = 0; target.func_70097_a(DamageSource.field_76376_m, 4); } // reset: the swing's own hurt time would absorb the 4
			}

			@Override
			protected void addExtraNotes(ItemStack stack, World world, List<String> tt, boolean shift) {
				// Shift true writes fireproof_full, fire_touch_full and last_breath_full; shift
				// false writes the same three keys with _short. The order is the same in both
				// branches.
				if(shift) {
					tt.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
					tt.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fire_touch_full"));
					tt.add(I18n.func_74838_a("tooltip.new_fantasy_additions.last_breath_full"));
				} else {
					tt.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
					tt.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fire_touch_short"));
					tt.add(I18n.func_74838_a("tooltip.new_fantasy_additions.last_breath_short"));
				}
			}

			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				// Stacks for which repair.func_190926_b() is true are rejected before the ore
				// lookup.
				if (repair.func_190926_b())
					return false;

				int[] ids = OreDictionary.getOreIDs(repair);			
				// Returns true on the first ID named "ingotPhoenix". If none match, the superclass
				// decides.
				for (int id : ids) {
					String name = OreDictionary.getOreName(id);
					if("ingotPhoenix".equals(name)) return true;
				}
				return super.func_82789_a(toRepair, repair);

			}
		}.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:phoenix_spear", "inventory"));
	}
}
