/*
 * Registers a fire-themed greatsword as an anonymous ItemSword subclass and binds its inventory
 * model. The subclass supplies its own main-hand attack modifiers, a single tool class and a fixed
 * rarity. Its hit effect, shift-dependent tooltip and ore-based repair rule match the glaive's.
 * initElements queues a supplier that builds and names the item, and registerModels relies on the
 * block field Forge injects after registration.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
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
public class ItemPhoenixGreatsword extends ElementsNewFantasyAdditionsMod.ModElement {

	/**
	 * Null in source and filled by object holder injection with the item registered under this id.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:phoenix_greatsword")
	public static final Item block = null;

	public ItemPhoenixGreatsword(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 578);
	}

	@Override
	public void initElements() {
		// The supplier creates the anonymous subclass on demand, and its translation key, registry
		// name and tab are chained onto that instance.
		elements.items.add(() -> (new ItemSword(NewFantasyModWeapons.PHOENIX) {
			@Override
			public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
				// The map is built anew on every call without super, so the material's own damage
				// never enters it, and off-hand or armour slots receive no modifiers.
				Multimap<String, AttributeModifier> multimap = HashMultimap.create();
				if (slot == EntityEquipmentSlot.MAINHAND) { // ATTACK_DAMAGE
					// Flat addition of 26; with the player's base of 1 the weapon shows 27 attack
					// damage.
					multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
					 new AttributeModifier(field_111210_e, "Weapon modifier", 26D, 0));			
					// Attack speed with its own modifier id: 4 minus 2.6 leaves 1.4 attacks per
					// second, faster than the glaive's 1.0.
					multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),	
					 new AttributeModifier(field_185050_h, "Weapon modifier", -2.6D, 0));
				}
			return multimap;
			}
			
			@Override
            public Set<String> getToolClasses(ItemStack stack) {
				// The stored level 4 is lost when only the key set is returned; callers get the
				// single name sword.
				HashMap<String, Integer> ret = new HashMap<String, Integer>();
				ret.put("sword", 4);
				return ret.keySet();
            }
						
			public EnumRarity func_77613_e(ItemStack stack) {
				return EnumRarity.UNCOMMON;
			}
			
			@Override
			public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
				// Exclusive branches: an unlit target only gets func_70015_d(10), while a burning
				// one gets the 4-point hit and no new call.
				if (!target.func_70027_ad()) { // target is not already burning
					target.func_70015_d(10);
				} else {
		            target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
		            target.func_70097_a(DamageSource.field_76376_m, 4); //target is burning already, deliver 4 points to target
				}
				// Whichever branch ran, the base sword hit follows, and its result is returned.
				return super.func_77644_a(stack, target, attacker);
			}
			
			@SideOnly(Side.CLIENT)
			@Override
			public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
				super.func_77624_a(stack, worldIn, list, flagIn);
				final boolean isShift = GuiScreen.func_146272_n();

				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
				// Shift chooses the full wording of the same three keys, after the base lines and
				// the single heading.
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
				 // Empty repair stacks are refused up front, before any ore dictionary lookup.
				 if(repair.func_190926_b()) return false;
				 int[] oreIDs = OreDictionary.getOreIDs(repair);
				 // A single ingotPhoenix name among the ore entries allows repair; otherwise,
				 // including stacks with no entries, the base rule decides.
				 for (int id : oreIDs) {
					 String oreName= OreDictionary.getOreName(id);
					 if ("ingotPhoenix".equals(oreName)) return true;
				 }
				 return super.func_82789_a(toRepair, repair);
		    }
			
		}.func_77655_b("phoenix_greatsword").setRegistryName("phoenix_greatsword")).func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 to the inventory variant of the greatsword model.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:phoenix_greatsword", "inventory"));
	}
	
}
