/*
 * Defines a four-piece armor set and registers it through the mod's element system. initElements
 * queues one supplier per slot, Forge fills the four static holders after registration, and
 * registerModels then binds each holder to its inventory model. Each worn piece adds its own
 * modifier labelled "Armor knockback resist", and pieces are repaired with any stack in the
 * ingotDemonic ore group. Only the chest piece checks whether all four holders are worn before it
 * applies potion effects.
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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemDemonic extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge injects the registered item into each holder by its registry name, and the fields stay
	 * null until then. Anything reading them, such as registerModels and isFullSetEquipped, must
	 * therefore run after item registration.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:demonichelmet")
	public static final DemonicArmor helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:demonicbody")
	public static final DemonicArmor body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:demoniclegs")
	public static final DemonicArmor legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:demonicboots")
	public static final DemonicArmor boots = null;

	public ItemDemonic(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 386);
	}

	@Override
	public void initElements() {
		// Each entry is a supplier, so a piece is built only when the supplier is called. Every
		// piece gets a distinct UUID so four worn pieces apply separate modifiers rather than
		// colliding on one, and 0.2 per piece sums to 0.8 with the full set.
		elements.items.add(() -> new DemonicArmor(NewFantasyModArmors.DEMONIC_MATERIAL, 0, EntityEquipmentSlot.HEAD, "demonichelmet", UUID.fromString("fd66e233-0e11-4a94-8442-efd9572e4cd7"), 0.2));
		elements.items.add(() -> new DemonicArmor(NewFantasyModArmors.DEMONIC_MATERIAL, 0, EntityEquipmentSlot.CHEST, "demonicbody", UUID.fromString("901a722b-bffb-4e77-91da-043702ba7ab9"), 0.2));
		elements.items.add(() -> new DemonicArmor(NewFantasyModArmors.DEMONIC_MATERIAL, 0, EntityEquipmentSlot.LEGS, "demoniclegs", UUID.fromString("5322f226-1479-4aba-9aa0-05d9497e553d"), 0.2));
		elements.items.add(() -> new DemonicArmor(NewFantasyModArmors.DEMONIC_MATERIAL, 0, EntityEquipmentSlot.FEET, "demonicboots", UUID.fromString("6f6a1fd7-b708-4f11-a27b-59cf005e0a90"), 0.2));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Model paths repeat the names used in initElements and the holders.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:demonichelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:demonicbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:demoniclegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:demonicboots", "inventory"));
	}

	public static class DemonicArmor extends BaseArmorItem {
		private final UUID KNOCKBACK_UUID;
		private final double armorKnockbackResist;

		public DemonicArmor(ItemArmor.ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn, String registryName, UUID knockbackUUID, double knockbackResist) {
			super(materialIn, renderIndexIn, equipmentSlotIn);

			// The same name sets both func_77655_b and the registry name. It must equal the path
			// after the namespace in the ObjectHolder annotations above, or that holder stays
			// null.
			func_77655_b(registryName);
			setRegistryName(registryName);

			this.func_77637_a(TabNewFantasyItems.tab);

			this.KNOCKBACK_UUID = knockbackUUID;
			this.armorKnockbackResist = knockbackResist;
		}

		@Override
		public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
			final Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, stack);

			// Adds the modifier only when the queried slot equals field_77881_a, so any other slot
			// gets just the inherited map. Operation 0 adds the amount as is, for example 0.2 per
			// piece.
			if (equipmentSlot == this.field_77881_a) {
				multimap.put(SharedMonsterAttributes.field_111266_c.func_111108_a(), new AttributeModifier(this.KNOCKBACK_UUID, "Armor knockback resist", this.armorKnockbackResist, 0));
			}

			return multimap;
		}

		// Texture for rendering on the player
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			return "new_fantasy_additions:textures/models/armor/demonic_armor.png";
		}

		// Status effects while the full set is worn
		@Override
		public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
			// Only the body piece runs this, so with the full set worn the effects are applied
			// once per tick instead of once per piece. Each tick renews a 100-tick effect at
			// amplifier 0, and adds the second effect at amplifier 1 only when field_71093_bK is
			// -1. The last two false arguments mark the effects as not ambient and without
			// particles.
			if (itemStack.func_77973_b() == ItemDemonic.body && isFullSetEquipped(player)) {
				player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 100, 0, false, false));

				if (player.field_71093_bK == -1) {
					player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 100, 1, false, false));
				}
			}
		}

		/**
		 * Compares the item in each armor slot with the injected holders by identity, so an empty
		 * slot or any other item fails the check.
		 */
		private boolean isFullSetEquipped(EntityPlayer player) {
			return player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemDemonic.helmet
					&& player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ItemDemonic.body
					&& player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ItemDemonic.legs
					&& player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemDemonic.boots;
		}

		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.RARE;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag advancedItemTooltips) {
			// Adds exactly one localized line, the full or the short key depending on
			// GuiScreen.func_146272_n().
			if (GuiScreen.func_146272_n())
				tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.demonic_armor_full"));
			else
				tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.demonic_armor_short"));
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// An empty repair stack is rejected before any ore-dictionary lookup.
			if (repair.func_190926_b()) return false;

			int[] ids = OreDictionary.getOreIDs(repair);
			String oreID;

			// Returns true as soon as any ore name on the repair stack is ingotDemonic; otherwise
			// the inherited check decides.
			for (int i : ids) {
				oreID = OreDictionary.getOreName(i);

				if ("ingotDemonic".equals(oreID))
					return true;
			}

			return super.func_82789_a(toRepair, repair);
		}
	}
}
