/*
 * Defines a third four-piece armor set with the same registration flow: suppliers are queued in
 * initElements, Forge fills the holder fields from the registry ids, and registerModels binds the
 * inventory models. Each piece adds a 0.2 knockback-resistance modifier in its own slot, reports
 * RARE, and uses one shared texture. The set has no per-tick behavior. It differs in its tooltip,
 * which switches on GuiScreen.func_146272_n(), and in repair, which accepts any stack carrying the
 * ore dictionary name ingotDemonic.
 */
package net.k2k.newfantasyadditions.item.armor;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.k2k.newfantasyadditions.register.NewFantasyModArmors;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemDarkPaladin extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge fills this final field with the item registered under the id; registerModels needs it
	 * non-null.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:dark_paladinhelmet")
	public static final BaseArmorItem helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:dark_paladinbody")
	public static final BaseArmorItem body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:dark_paladinlegs")
	public static final BaseArmorItem legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:dark_paladinboots")
	public static final BaseArmorItem boots = null;

	public ItemDarkPaladin(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 383);
	}

	@Override
	public void initElements() {
		// Construction is deferred by the lambdas. The distinct UUIDs let all four 0.2 modifiers
		// stack to 0.8 for a full set.
		elements.items.add(
				() -> new DarkPaladinArmor(NewFantasyModArmors.DARK_PALADIN_MATERIAL, 0, EntityEquipmentSlot.HEAD, "dark_paladinhelmet", UUID.fromString("1dc4c188-da63-466f-a81d-267490eecd10"), 0.2D));
		elements.items.add(
				() -> new DarkPaladinArmor(NewFantasyModArmors.DARK_PALADIN_MATERIAL, 0, EntityEquipmentSlot.CHEST, "dark_paladinbody", UUID.fromString("a95458ac-8bf1-4333-a1c0-fbf6e2a3b017"), 0.2D));
		elements.items.add(
				() -> new DarkPaladinArmor(NewFantasyModArmors.DARK_PALADIN_MATERIAL, 0, EntityEquipmentSlot.LEGS, "dark_paladinlegs", UUID.fromString("aba9a736-9644-4d4b-89b1-ca59ec70b17d"), 0.2D));
		elements.items.add(
				() -> new DarkPaladinArmor(NewFantasyModArmors.DARK_PALADIN_MATERIAL, 0, EntityEquipmentSlot.FEET, "dark_paladinboots", UUID.fromString("d267f7ef-e56e-4ae1-b454-0c27b8b26955"), 0.2D));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client-only model binding; each path repeats the registry id so the model matches its
		// item.
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("new_fantasy_additions:dark_paladinhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("new_fantasy_additions:dark_paladinbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("new_fantasy_additions:dark_paladinlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("new_fantasy_additions:dark_paladinboots", "inventory"));
	}

	//This is kind of the item class
	public static class DarkPaladinArmor extends BaseArmorItem {

		/**
		 * Per-piece key for the knockback modifier; it must be unique across the set for the
		 * amounts to add up.
		 */
		private final UUID KNOCKBACK_UUID;
		private final double armorKnockbackResist;

		public DarkPaladinArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name,
				UUID knockbackResistUUID, double armorKnockbackResist) {
			super(material, renderIndex, slot);
			// The name doubles as the registry name and must match the ObjectHolder path above.
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
			this.KNOCKBACK_UUID = knockbackResistUUID;
			this.armorKnockbackResist = armorKnockbackResist;
		}

		@Override
		public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot,
				ItemStack stack) {
			Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, stack);
			// Added only when the requested slot equals field_77881_a; operation 0 adds the 0.2 as
			// a flat amount.
			if (equipmentSlot == this.field_77881_a) {
				multimap.put(SharedMonsterAttributes.field_111266_c.func_111108_a(),
						new AttributeModifier(KNOCKBACK_UUID, "Armor knockback resist",
								this.armorKnockbackResist, 0));
			}
			return multimap;
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot,
				String type) {
			// One texture for every slot and layer, whatever the arguments.
			return "new_fantasy_additions:textures/models/armor/dark_paladin_armor.png";
		}

		//Change the color in the inventory
		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			// Every stack reports RARE, independent of the stack passed in.
			return EnumRarity.RARE;
		}
		
		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, World playerIn, List<String> tooltip, ITooltipFlag advanced) {
			// The parent's lines come first, then the short line, then either the full text or the
			// item_sheak_info hint.
			super.func_77624_a(stack, playerIn, tooltip, advanced);
			tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dark_paladin_armor_info_short"));
			
			if (GuiScreen.func_146272_n()) {
				tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dark_paladin_armor_info_full"));
			} else {
				tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.item_sheak_info"));
			}
		}

		// Make the armor repairable with any ingotDemonic ore dictionary item
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// An empty stack is rejected before any ore lookup, so it never reaches the parent
			// check.
			if (repair.func_190926_b()) { return false; }
			// Every ore ID registered for the stack is checked. A stack with none yields an empty
			// array, so the loop is skipped and the parent decides.
			int[] oreIDs = OreDictionary.getOreIDs(repair);
			
			for (int id : oreIDs) {
				String oreName = OreDictionary.getOreName(id);
				
				// The comparison is made from the literal, so a null name simply fails to match.
				if ("ingotDemonic".equals(oreName)) {
					return true;
				}
			}

			// A non-empty stack without the ingotDemonic name gets the parent's answer.
			return super.func_82789_a(toRepair, repair);
		}
	}
}
