/*
 * Registers an emerald greatsword as an anonymous ItemSword subclass created inside the supplier
 * that initElements queues. The subclass overrides the main-hand attribute modifiers with fixed
 * amounts, reports only the "sword" tool class, and treats any stack carrying the gemEmerald ore
 * name as valid repair material. Forge injects block after the emerald_greatsword item is
 * registered, and registerModels uses it to bind the inventory model on the client.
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
public class ItemEmeraldGreatsword extends ElementsNewFantasyAdditionsMod.ModElement {

	@GameRegistry.ObjectHolder("new_fantasy_additions:emerald_greatsword")
	public static final Item block = null;

	public ItemEmeraldGreatsword(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 412);
	}

	@Override
	public void initElements() {
		// Nothing is constructed here; the lambda defers building the item until the supplier is
		// invoked.
		elements.items.add(() -> new ItemSword(
				NewFantasyModWeapons.EMERALD) {
			@Override
			public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
				// A fresh map per call, without super's entries, so these values are the whole
				// result for MAINHAND. Other slots get nothing.
				Multimap multimap = HashMultimap.create();
				if (slot == EntityEquipmentSlot.MAINHAND) {
					// With operation 0, the attribute under field_111264_e goes from b to b + 15.
					multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 15d, 0));
					// Likewise field_188790_f moves by -2.6. For example, a base of 4 would end at
					// 1.4.
					multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.6, 0));
				}
				return multimap;
			}

			public Set<String> getToolClasses(ItemStack stack) {
				// Only the key set is returned, so the result is the single entry "sword" and the
				// 4 is discarded.
				HashMap ret = new HashMap();
				ret.put("sword", 4);
				return ret.keySet();
			}

			// Emeralds repair this item
			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				// A repair stack for which func_190926_b is true is rejected without any lookup.
				if (repair.func_190926_b()) {
					return false;
				} else {
					int[] oreIDs = OreDictionary.getOreIDs(repair);

					// Returns on the first ore ID whose name is gemEmerald. An empty ID array
					// skips straight to super.
					for (int id : oreIDs) {
						String oreName = OreDictionary.getOreName(id);
						if ("gemEmerald".equals(oreName)) {
							return true;
						}
					}
				}

				// Non-emerald stacks are left to the inherited ItemSword rule.
				return super.func_82789_a(toRepair, repair);
			}
		}.func_77655_b("emerald_greatsword").setRegistryName("emerald_greatsword").func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:emerald_greatsword", "inventory"));
	}
}
