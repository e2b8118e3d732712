/*
 * Registers ruby_greatsword as an anonymous ItemSword on the RUBY material. Its attribute method
 * replaces the sword's own modifiers with fixed main-hand values, repair accepts any gemRuby
 * ore-dictionary stack before ItemSword's own rule, and getToolClasses reports only sword. The
 * factory sets names and the spartan weaponry tab; Forge fills block and registerModels binds it
 * to the inventory model.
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
public class ItemRubyGreatsword extends ElementsNewFantasyAdditionsMod.ModElement{

	@GameRegistry.ObjectHolder("new_fantasy_additions:ruby_greatsword")
	public static final Item block = null;

	public ItemRubyGreatsword(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 608);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemSword(NewFantasyModWeapons.RUBY) {

			@Override
			public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
				// Built fresh per call without super, so the RUBY material's own damage is not
				// part of the result.
				Multimap<String, AttributeModifier> multimap = HashMultimap.create();
				// Other slots get an empty map, so only the main hand receives these modifiers.
				if(slot == EntityEquipmentSlot.MAINHAND) {
					// Operation 0 adds the amount: 15.5 under the first key and -2.6 under the
					// second, against 11.5 and -3.0 on the glaive.
					multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
							new AttributeModifier(field_111210_e, "Weapon modifier", 15.5, 0));
					multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
							new AttributeModifier(field_185050_h, "Weapon modifier", -2.6, 0));
				}
				return multimap;
			}

			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				// When func_190926_b is true for the repair stack it is refused before any ore
				// lookup.
				if(repair.func_190926_b())
					return false;
				// True at the first ore ID named gemRuby; if none matches, ItemSword decides.
				for(int id : OreDictionary.getOreIDs(repair)) {
					String name = OreDictionary.getOreName(id);
					if("gemRuby".equals(name))
						return true;
				}
				return super.func_82789_a(toRepair, repair);
			}

			public Set<String> getToolClasses(ItemStack stack) {
				// Only the key set is returned, so the result holds just sword and the value 3 is
				// dropped.
				HashMap<String, Integer> ret = new HashMap<String, Integer>();
				ret.put("sword", 3);
				return ret.keySet();
			}

		}.func_77655_b("ruby_greatsword").setRegistryName("ruby_greatsword").
						func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:ruby_greatsword", "inventory"));
	}
}
