/*
 * Registers a FROSTBORN spear as an anonymous subclass of ItemBaseSpear created inside a queued
 * supplier, then binds its inventory model through the injected holder field. The subclass reports
 * the tool class "sword" and applies a timed potion effect in the spear hit hook. It also adds a
 * tooltip note chosen by isShift and widens repair to one extra item.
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
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemFrostbornSpear extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge sets this by id once the item is registered, and before that it is null, so
	 * registerModels must run later.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:frostborn_spear")
	public static final Item block = null;
	
	public ItemFrostbornSpear(ElementsNewFantasyAdditionsMod instance) {
		// The base element receives 482 as is; no other element here uses it.
		super(instance, 482);
	}
	
	@Override
	public void initElements() {
		elements.items.add(
				() -> new ItemBaseSpear(NewFantasyModWeapons.FROSTBORN, "frostborn_spear", 9.0f, -2.6f) {
					
					@Override
					public Set<String> getToolClasses(ItemStack stack) {
						// Only the keys are returned, so callers see the single class "sword" and
						// not the level stored with it.
						HashMap<String, Integer> ret = new HashMap<>();
						ret.put("sword", 3);
						return ret.keySet();
					}
					
					@Override
					protected void onSpearHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
						// Only the target receives the effect, for 100 ticks at amplifier 0.
						target.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 0));
					}
					
					@Override
					protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift) {
						// isShift comes from the base class, and true selects the full text over
						// the short one.
						if(isShift) {
							list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.frozen_touch_full"));
						} else {
							list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.frozen_touch_short"));
						}
					}
					
					@Override
					public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
						//Draugr ingots can also repair this weapon.
						Item draugrIngot = Item.func_111206_d("da:draugr_ingot");
						// A null lookup skips straight to super, and a match returns true without
						// calling it.
						return (draugrIngot != null && repair.func_77973_b() == draugrIngot) || super.func_82789_a(toRepair, repair);
					}
				}.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:frostborn_spear", "inventory"));
	}
}
