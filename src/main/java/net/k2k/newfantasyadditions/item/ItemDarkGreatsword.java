/*
 * Declares the dark greatsword with the same structure as the glaive: an anonymous ItemSword
 * subclass on the DARK material. It returns its own main-hand modifiers, reports the "sword" tool
 * class and accepts dark ingots for repair. Its name, registry name and tab are chained on in the
 * supplier, and registerModels binds the inventory model to the injected block instance.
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

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemDarkGreatsword extends ElementsNewFantasyAdditionsMod.ModElement {

	@GameRegistry.ObjectHolder("new_fantasy_additions:dark_greatsword")
	public static final Item block = null;

	public ItemDarkGreatsword(ElementsNewFantasyAdditionsMod instance) {
		super(instance,691);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemSword(NewFantasyModWeapons.DARK) {
			@Override
			public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
				// The map is fresh on every call and stays empty for every slot except the main
				// hand.
				Multimap multimap = HashMultimap.create();
				if (slot == EntityEquipmentSlot.MAINHAND) {
					// Both modifiers use operation 0, a flat addition: 26 here and -2.6 on the
					// next one, which is written as a double. The superclass map is not consulted,
					// so these are the only modifiers returned.
					multimap.put(net.minecraft.entity.SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 26f, 0));
					multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
							new AttributeModifier(field_185050_h, "Weapon modifier", -2.6,
									0));
				}
				return multimap;
			}

			@Override
			public Set<String> getToolClasses(ItemStack stack) {
				// A one-element set containing "sword", built anew per call.
				HashMap<String, Integer> ret = new HashMap<>();
				ret.put("sword", 4);
				return ret.keySet();
			}

			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				// Identity check on the Item; when the id resolves to nothing the superclass
				// decides.
				Item darkIngot = Item.func_111206_d("ee:dark_ingot");
				if (darkIngot != null && repair.func_77973_b() == darkIngot) {
					return true;
				}
				return super.func_82789_a(toRepair, repair);
			}
		}.func_77655_b("dark_greatsword").setRegistryName("dark_greatsword").func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:dark_greatsword", "inventory"));
	}
}
