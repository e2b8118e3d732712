/*
 * Registers a fire-themed battle axe item and binds its inventory model. initElements queues a
 * supplier that builds the nested axe with its translation key, registry name and creative tab,
 * and registerModels later reads the injected block field, so it needs the item already
 * registered. The nested item adds a harvest level and a fixed rarity. It also has a hit effect
 * that either calls func_70015_d on a target or damages one already burning, a tooltip that
 * depends on shift, and a repair rule based on ore dictionary names.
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
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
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

@net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemPhoenixBattleAxe extends net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod.ModElement {

	/**
	 * Declared final and null in source, this field is filled by Forge's object holder injection
	 * from the registry entry with this id, so reading it before registration sees null.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:phoenix_battle_axe")
	public static final Item block = null;

	public ItemPhoenixBattleAxe(net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod instance) {
		super(instance, 575);
	}

	@Override
	public void initElements() {
		// The lambda defers construction, so no item exists until the element framework calls the
		// supplier, and the key, name and tab are all chained onto that new instance.
		elements.items.add(() -> new ItemAxeCustom().func_77655_b("phoenix_battle_axe").setRegistryName("phoenix_battle_axe").func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Only metadata 0 is given a model, pointing at the inventory variant of the axe's model.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:phoenix_battle_axe", "inventory"));
	}
	private static class ItemAxeCustom extends ItemAxe {
		protected ItemAxeCustom() {
			// The axe takes the shared PHOENIX tool material, with 24 and -3.0 handed to the axe
			// constructor as its damage and speed values.
			super(NewFantasyModWeapons.PHOENIX, 24f, -3.0f);
			setHarvestLevel("axe", 4);
		}
		
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}
		
		@Override
		public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
			// The branches are exclusive. A first hit only calls func_70015_d(10) and deals no
			// extra damage. Each hit on an already burning target skips that call and adds the
			// separate 4-point hit instead.
			if (!target.func_70027_ad()) { // target is not already burning
				target.func_70015_d(10);
			} else {
	            target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
	            target.func_70097_a(DamageSource.field_76376_m, 4); //target is burning already, deliver 4 points to target
			}
			// The base axe hit handling runs after either branch, and its result is what this
			// method returns.
			return super.func_77644_a(stack, target, attacker);
		}
				
		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
			super.func_77624_a(stack, worldIn, list, flagIn);
			final boolean isShift = GuiScreen.func_146272_n();

			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
			// Shift picks the full versions of the same three property keys, so the tooltip always
			// gets the base lines, one heading and exactly three notes.
			if (isShift) {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fire_touch_full"));
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.last_breath_full"));
			} else {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fire_touch_short"));
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.last_breath_short"));
			}
		}
		 
		//Repair with Phoenix ingot, otherwise fall back to the default check.
		@Override
	    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			 // An empty repair stack is rejected before any ore lookup, so it never reaches the
			 // base check.
			 if(repair.func_190926_b()) return false;
			 int[] oreIDs = OreDictionary.getOreIDs(repair);
			 // One matching name among the stack's ore entries is enough. A stack with no entries
			 // gives an empty array, skips the loop and falls through to the base check.
			 for (int id : oreIDs) {
				 String oreName= OreDictionary.getOreName(id);
				 if ("ingotPhoenix".equals(oreName)) return true;
			 }
			 return super.func_82789_a(toRepair, repair);
	    }
		
	}
}
