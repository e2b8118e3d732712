/*
 * Registers ruby_glaive as an anonymous ItemSword on the RUBY material. Its attribute method
 * replaces the sword's own modifiers with two fixed main-hand values, its repair check accepts
 * gemRuby ore-dictionary stacks before deferring to ItemSword, and getToolClasses reports only
 * sword. The factory sets names and the spartan weaponry tab, and registerModels binds the
 * ObjectHolder item to its inventory model.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemRubyGlaive extends ElementsNewFantasyAdditionsMod.ModElement{

	@GameRegistry.ObjectHolder("new_fantasy_additions:ruby_glaive")
	public static final Item block = null;

	public ItemRubyGlaive(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 607);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemSword(NewFantasyModWeapons.RUBY) {

			@Override
			public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
				// A new map on each call; super is not consulted, so the RUBY material's damage
				// does not enter these modifiers.
				Multimap<String, AttributeModifier> multimap = HashMultimap.create();
				// Any slot other than MAINHAND gets an empty map, so nothing is added while the
				// item sits in the offhand or armor slots.
				if(slot == EntityEquipmentSlot.MAINHAND) {
					// Operation 0 adds the amount as is: 11.5 under the first key, -3.0 under the
					// second.
					multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
							new AttributeModifier(field_111210_e, "Weapon modifier", 11.5, 0));
					multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
							new AttributeModifier(field_185050_h, "Weapon modifier", -3.0, 0));
				}
				return multimap;
			}

			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				// When func_190926_b is true for the repair stack it is refused before any ore
				// lookup.
				if(repair.func_190926_b())
					return false;
				// True at the first ore ID named gemRuby; a stack with no ore IDs falls through to
				// ItemSword.
				for(int id : OreDictionary.getOreIDs(repair)) {
					String name = OreDictionary.getOreName(id);
					if("gemRuby".equals(name))
						return true;
				}
				return super.func_82789_a(toRepair, repair);
			}

			public Set<String> getToolClasses(ItemStack stack) {
				// Only the key set is returned, holding just sword; the 3 stored with it is not
				// part of the result.
				HashMap<String, Integer> ret = new HashMap<String, Integer>();
				ret.put("sword", 3);
				return ret.keySet();
			}

		}.func_77655_b("ruby_glaive").setRegistryName("ruby_glaive").func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:ruby_glaive", "inventory"));
	}
}
