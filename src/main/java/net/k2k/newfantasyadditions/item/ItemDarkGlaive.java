/*
 * Declares the dark glaive as an anonymous ItemSword subclass on the DARK material, built in the
 * supplier from initElements. It replaces the sword's held-item modifiers with its own fixed pair,
 * reports only the "sword" tool class and adds dark ingots as repair material. The name, registry
 * name and tab are chained onto the new instance, and registerModels binds the model to the
 * instance injected into block.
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
public class ItemDarkGlaive extends ElementsNewFantasyAdditionsMod.ModElement {

	@GameRegistry.ObjectHolder("new_fantasy_additions:dark_glaive")
	public static final Item block = null;

	public ItemDarkGlaive(ElementsNewFantasyAdditionsMod instance) {
		super(instance,690);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemSword(NewFantasyModWeapons.DARK) {
			@Override
			public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
				// A new map is built on each call. Any slot other than the main hand gets it back
				// empty, so the glaive contributes no modifiers there.
				Multimap multimap = HashMultimap.create();
				if (slot == EntityEquipmentSlot.MAINHAND) {
					// Operation 0 adds the amount flat: 22 here and -3 on the next modifier. super
					// is never called, so ItemSword's own modifiers are replaced rather than added
					// to.
					multimap.put(net.minecraft.entity.SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 22f, 0));
					multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
							new AttributeModifier(field_185050_h, "Weapon modifier", -3f,
									0));
				}
				return multimap;
			}

			@Override
			public Set<String> getToolClasses(ItemStack stack) {
				// The set holds only "sword", so Forge tool-class queries see the glaive as a
				// sword.
				HashMap<String, Integer> ret = new HashMap<>();
				ret.put("sword", 4);
				return ret.keySet();
			}

			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				// A null lookup, when the other mod's ingot is absent, leaves only ItemSword's
				// repair rule.
				Item darkIngot = Item.func_111206_d("ee:dark_ingot");
				if (darkIngot != null && repair.func_77973_b() == darkIngot) {
					return true;
				}
				return super.func_82789_a(toRepair, repair);
			}
		}.func_77655_b("dark_glaive").setRegistryName("dark_glaive").func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:dark_glaive", "inventory"));
	}
}
