/*
 * Registers the fallen knight greatsword as an anonymous sword subclass on the shared
 * FALLEN_KNIGHT material, then binds its inventory model on the client. initElements only queues a
 * supplier, so the item is built when that supplier runs. registerModels reads the ObjectHolder
 * field, which Forge fills after item registration, so model binding must come after the registry
 * is populated. The sword replaces its main-hand attribute modifiers, its tool classes and its
 * repair check.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;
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
public class ItemFallenKnightGreatsword extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Final and null in source; Forge injects the registered item here by name, so reading it
	 * before registration gives null.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:fallen_knight_greatsword")
	public static final Item block = null;

	public ItemFallenKnightGreatsword(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 469);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemSword(NewFantasyModWeapons.FALLEN_KNIGHT) {
			@SuppressWarnings("deprecation")
			@Override
			public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
				// A new multimap is built on every call, so any slot other than the main hand gets
				// no modifiers at all, not even the material defaults from the superclass.
				Multimap<String, AttributeModifier> multimap = HashMultimap.create();
				if (slot == EntityEquipmentSlot.MAINHAND) {
					// Operation 0 adds the amount to the base value. With the player's vanilla
					// base attack damage of 1.0, the held sword deals 1.0 + 14.0 = 15.0. With base
					// attack speed 4.0, the -2.6 below leaves 1.4 swings per second.
					multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
							new AttributeModifier(field_111210_e,
									"Weapon modifier",
									14.0, 0));
					multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
							new AttributeModifier(field_185050_h,
									"Weapon modifier",
									-2.6, 0));
				}
				return multimap;
			}

			public Set<String> getToolClasses(ItemStack stack) {
				// Returns only the class "sword"; the level stored in the map never leaves this
				// method.
				Map<String, Integer> ret = new HashMap<String, Integer>();
				ret.put("sword", Integer.valueOf(3));
				return ret.keySet();
			}

			@Override
			public boolean func_82789_a(final ItemStack toRepair, final ItemStack repair) {
				// The repair item is looked up by name on every call. If nothing is registered
				// under that name the lookup gives null, and the check falls through to the
				// material's own repair rule.
				final Item i = Item.func_111206_d("da:knight_ingot");
				if (i != null && repair.func_77973_b() == i)
					return true;
				return super.func_82789_a(toRepair, repair);
			}
		}

				.func_77655_b("fallen_knight_greatsword").setRegistryName("fallen_knight_greatsword")

		.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:fallen_knight_greatsword", "inventory"));
	}

}
