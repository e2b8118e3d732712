/*
 * Registers a black iron greatsword as a mod element. initElements adds a supplier for an
 * anonymous sword subclass on a custom tool material, with fixed main-hand modifiers of +27 attack
 * damage and -2.6 attack speed, uncommon rarity and the sword tool class. Any ore-dictionary steel
 * ingot repairs it. The static holder field is filled by the registry under the same name, and
 * registerModels reads that field.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemBlackIronGreatsword extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:black_iron_greatsword")
	public static final Item block = null;
	public ItemBlackIronGreatsword(final ElementsNewFantasyAdditionsMod instance) {
		super(instance, 311);
	}
	@Override
	public void initElements() {
		// In Forge's argument order the material has harvest level 3, 1950 uses, efficiency 10,
		// damage 24 and enchantability 10. The held damage comes from the modifiers below.
		this.elements.items.add(() -> new ItemSword(EnumHelper.addToolMaterial("BLACK_IRON_GREATSWORD", 3, 1950, 10.0f, 24.0f, 10)) {
			@Override
			public Multimap<String, AttributeModifier> func_111205_h(final EntityEquipmentSlot slot) {
				// The raw multimap is cast back on return; only the main hand gets modifiers, and
				// every other slot gets an empty map.
				final Multimap multimap = HashMultimap.create();
				if (slot == EntityEquipmentSlot.MAINHAND) {
					// Operation 0 adds a flat 27 to attack damage here and a flat -2.6 to attack
					// speed on the next line.
					multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 27.0, 0));
					multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.6, 0));
				}
				return (Multimap<String, AttributeModifier>)multimap;
			}
			public Set<String> getToolClasses(final ItemStack stack) {
				final HashMap<String, Integer> ret;
				ret = new HashMap<String, Integer>();
				// The level 3 is discarded because only the key set is returned, so the sword
				// reports the single class sword.
				ret.put("sword", 3);
				return ret.keySet();
			}
			public EnumRarity func_77613_e(final ItemStack stack) {
				return EnumRarity.UNCOMMON;
			}
			@Override
			public boolean func_82789_a(final ItemStack toRepair, final ItemStack repair) {
				// An empty repair stack is rejected before the ore lookup.
				if (repair.func_190926_b()) {
					return false;
				}
				final int[] oreIDs;
				oreIDs = OreDictionary.getOreIDs(repair);
				for (final int id : oreIDs) {
					final String oreName;
					oreName = OreDictionary.getOreName(id);
					// Any ore-dictionary name ingotSteel on the repair item allows repair;
					// otherwise the parent's check decides.
					if ("ingotSteel".equals(oreName)) {
						return true;
					}
				}
				return super.func_82789_a(toRepair, repair);
			}
		}.func_77655_b("black_iron_greatsword").setRegistryName("black_iron_greatsword").func_77637_a(TabNewFantasyItems.tab));
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(final ModelRegistryEvent event) {
		// This reads the injected holder, so it only works once item registration has filled it.
		// Metadata 0 maps to the inventory variant.
		ModelLoader.setCustomModelResourceLocation(ItemBlackIronGreatsword.block, 0, new ModelResourceLocation("new_fantasy_additions:black_iron_greatsword", "inventory"));
	}
}
