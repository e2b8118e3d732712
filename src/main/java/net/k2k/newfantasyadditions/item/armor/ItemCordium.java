/*
 * Defines a four-piece armor set and registers it: initElements queues one supplier per slot,
 * Forge fills the four static holder fields from the registry ids, and registerModels binds an
 * inventory model to each holder. Each piece adds a knockback-resistance attribute modifier while
 * worn in its own slot. On each tick, the chest piece checks whether all four holder items are
 * worn and, if so, applies timed potion effects, adding a second one only when field_71093_bK is
 * 1. Tooltips change with GuiScreen.func_146272_n(), and repair also accepts an item looked up by
 * id from another namespace.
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
import net.minecraft.item.Item;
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

//Registers the cordium armor set and its models
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemCordium extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge injects the registered item with this id into the final field, and it reads null until
	 * then. isFullSetEquipped and registerModels both rely on these four holders being filled.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:cordiumhelmet")
	public static final BaseArmorItem helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:cordiumbody")
	public static final BaseArmorItem body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:cordiumlegs")
	public static final BaseArmorItem legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:cordiumboots")
	public static final BaseArmorItem boots = null;

	public ItemCordium(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 365);
	}

	@Override
	public void initElements() {
		// Each entry is a lambda, so no armor object is built here. The pieces share the material
		// and a 0.1 knockback value, but each gets its own UUID. Modifiers with equal UUIDs on one
		// attribute replace each other rather than add, so four distinct ones let a full set reach
		// 4 × 0.1 = 0.4.
		elements.items.add(
				() -> new CordiumArmor(NewFantasyModArmors.CORDIUM_MATERIAL, 0, EntityEquipmentSlot.HEAD, "cordiumhelmet", UUID.fromString("719d9d32-05ab-44ff-bf58-df91a3bce898"), 0.1D));
		elements.items.add(
				() -> new CordiumArmor(NewFantasyModArmors.CORDIUM_MATERIAL, 0, EntityEquipmentSlot.CHEST, "cordiumbody", UUID.fromString("830dfba9-eae0-4d09-9f93-977714dcf413"), 0.1D));
		elements.items.add(
				() -> new CordiumArmor(NewFantasyModArmors.CORDIUM_MATERIAL, 0, EntityEquipmentSlot.LEGS, "cordiumlegs", UUID.fromString("4b4186ad-a904-4a3b-9616-d6337bee9660"), 0.1D));
		elements.items.add(
				() -> new CordiumArmor(NewFantasyModArmors.CORDIUM_MATERIAL, 0, EntityEquipmentSlot.FEET, "cordiumboots", UUID.fromString("e6f93856-9515-4396-997d-507069c53567"), 0.1D));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Runs on the client only and needs the holder fields already filled. Each model path
		// repeats the registry id so the inventory model lines up with the item.
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("new_fantasy_additions:cordiumhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("new_fantasy_additions:cordiumbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("new_fantasy_additions:cordiumlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("new_fantasy_additions:cordiumboots", "inventory"));
	}

	//This is kind of the item class
	public static class CordiumArmor extends BaseArmorItem {

		/**
		 * Key of this piece's modifier on the knockback attribute; it must differ across the four
		 * pieces for their amounts to stack.
		 */
		private final UUID KNOCKBACK_UUID;
		private final double armorKnockbackResist;

		public CordiumArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name,
				UUID knockbackResistUUID, double armorKnockbackResist) {
			super(material, renderIndex, slot);
			// The same name also becomes the registry name, so it must equal the path in the
			// matching ObjectHolder id, or that holder is never filled.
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
			// The modifier is added only when the requested slot matches field_77881_a, so the
			// piece counts when worn there and in no other slot. Operation 0 adds the amount
			// directly, 0.1 per piece.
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
			// One texture path is returned for every slot and layer; the slot and type arguments
			// are ignored.
			return "new_fantasy_additions:textures/models/armor/cordium_armor.png";
		}

		// Item updates
		@Override
		public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack) {
			super.onArmorTick(world, player, itemstack);			
			// onArmorTick runs once per worn piece, so gating on the chest item makes the set
			// check and effects run once per tick instead of four times.
			if (itemstack.func_77973_b() == ItemCordium.body) {
				if (isFullSetEquipped(player)) {
					// A 100-tick effect reapplied every tick never runs out while the set stays
					// on, and it lapses within 100 ticks after any piece comes off.
					player.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 100, 0, false, false));
	
					// The second effect, with a longer 220-tick duration, is added only when
					// field_71093_bK equals 1.
					if (player.field_71093_bK == 1) {
						player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 220, 0, false, false));
					}
				}
			}
		}

		private boolean isFullSetEquipped(EntityPlayer player) {
			// Compares the item in each of the four slots with the holder fields by identity; any
			// empty or different slot makes the result false.
			return player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemCordium.helmet
					&& player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ItemCordium.body
					&& player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ItemCordium.legs
					&& player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemCordium.boots;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, World playerIn, List<String> tooltip, ITooltipFlag advanced) {
			super.func_77624_a(stack, playerIn, tooltip, advanced);
			// The info line always shows. The second line is the full text when
			// GuiScreen.func_146272_n() is true, and otherwise the item_sheak_info hint.
			tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.cordium_armor_info"));
			if (GuiScreen.func_146272_n()) {
				tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.cordium_armor_full"));
			} else {
				tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.item_sheak_info"));
			}
		}

		// Make the armor repairable with amber ingots
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// The item is looked up by id on every call. The result is null when nothing is
			// registered under that id, and the next check guards against that.
			Item itemAmber = Item.func_111206_d("ee:amber_ingot");

			if (itemAmber != null && repair.func_77973_b() == itemAmber) {
				return true;
			}

			// Any other repair item falls back to the parent's check.
			return super.func_82789_a(toRepair, repair);
		}
	}
}
