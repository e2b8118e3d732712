/*
 * Defines a second four-piece armor set, wired the same way: initElements queues one supplier per
 * slot, Forge fills the Item-typed holders, and registerModels binds an inventory model to each.
 * Each piece adds a 0.2 knockback-resistance modifier in its own slot and reports UNCOMMON. Only
 * the helmet acts per tick. It keeps a potion effect on the player at night, or when the block at
 * eye level fails the func_175678_i check. Repair also accepts an item named by id from another
 * namespace, falling back to the parent rule.
 */
package net.k2k.newfantasyadditions.item.armor;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.k2k.newfantasyadditions.register.NewFantasyModArmors;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemDarkKnight extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Typed as Item rather than the armor class. In this file these holders are only passed to the
	 * model loader, which takes an Item.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:dark_knighthelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:dark_knightbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:dark_knightlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:dark_knightboots")
	public static final Item boots = null;

	public ItemDarkKnight(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 382);
	}

	@Override
	public void initElements() {
		// Each lambda defers construction. The four distinct UUIDs keep the modifiers from
		// replacing one another, so a full set adds 4 × 0.2 = 0.8 knockback resistance.
		elements.items.add(
				() -> new DarkKnightArmor(NewFantasyModArmors.DARK_KNIGHT_MATERIAL, 0, EntityEquipmentSlot.HEAD, "dark_knighthelmet", UUID.fromString("2d2abebf-c52d-46ce-a0ca-073e1d4bbdab"), 0.2D));
		elements.items.add(
				() -> new DarkKnightArmor(NewFantasyModArmors.DARK_KNIGHT_MATERIAL, 0, EntityEquipmentSlot.CHEST, "dark_knightbody", UUID.fromString("0657cbab-a962-4e25-a826-005b82c4c0e9"), 0.2D));
		elements.items.add(
				() -> new DarkKnightArmor(NewFantasyModArmors.DARK_KNIGHT_MATERIAL, 0, EntityEquipmentSlot.LEGS, "dark_knightlegs", UUID.fromString("e38e7a58-2d57-4961-8d6d-edb1972d584d"), 0.2D));
		elements.items.add(
				() -> new DarkKnightArmor(NewFantasyModArmors.DARK_KNIGHT_MATERIAL, 0, EntityEquipmentSlot.FEET, "dark_knightboots", UUID.fromString("eb914d60-5780-48af-bb67-c7a4c682ab84"), 0.2D));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client-only, and it depends on the holders already being filled. Each model path must
		// repeat the item's registry id.
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("new_fantasy_additions:dark_knighthelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("new_fantasy_additions:dark_knightbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("new_fantasy_additions:dark_knightlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("new_fantasy_additions:dark_knightboots", "inventory"));
	}

	//This is kind of the item class
	public static class DarkKnightArmor extends BaseArmorItem {
		/**
		 * Key of this piece's knockback modifier; sharing one UUID across pieces would let later
		 * modifiers replace earlier ones.
		 */
		private final UUID KNOCKBACK_UUID;
		private final double armorKnockbackResist;

		public DarkKnightArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name,
				UUID knockbackResistUUID, double armorKnockbackResist) {
			super(material, renderIndex, slot);
			// The name is reused as the registry name, so it has to match the path in the
			// corresponding ObjectHolder id.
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
			// The bonus applies only for the slot stored in field_77881_a, as an operation 0 flat
			// addition of 0.2.
			if (equipmentSlot == this.field_77881_a) {
				multimap.put(SharedMonsterAttributes.field_111266_c.func_111108_a(),
						new AttributeModifier(KNOCKBACK_UUID, "Armor knockback resist", this.armorKnockbackResist, 0));
			}
			return multimap;
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			// Same texture for every slot and layer; the slot and type arguments are ignored.
			return "new_fantasy_additions:textures/models/armor/dark_knight_armor.png";
		}

		//Change the color in the inventory
		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			// Every stack of every piece reports UNCOMMON, regardless of the stack passed in.
			return EnumRarity.UNCOMMON;
		}

		//Item updates
		@Override
		public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
			//Give potion effect on tick
			if (!world.field_72995_K && this.field_77881_a == EntityEquipmentSlot.HEAD) {
				// This is reached only when field_72995_K is false and this piece is the helmet,
				// so the other three pieces do nothing per tick. The modulo turns absolute world
				// time into a position within a 24000-tick day; for example, 37000 % 24000 =
				// 13000, the first tick counted as night.
				long time = world.func_72820_D() % 24000;
				// Both bounds are inclusive: 13000 through 23000 count as night, while 23001 and
				// 12999 do not.
				boolean isNight = (time >= 13000 && time <= 23000);
				// Tests the block at the player's eye position, which is feet Y plus
				// func_70047_e(). The result is negated, so a false from func_175678_i there
				// counts as underground.
				boolean isUnderground = !world.func_175678_i(new BlockPos(
						player.field_70165_t,
						player.field_70163_u + player.func_70047_e(),
						player.field_70161_v
				));

				// Helmet works also in caves
				if (isNight || isUnderground) {
					// The effect is refreshed only when it is missing or has fewer than 210 ticks
					// left. Granting 220 means a new effect lands about every 10 ticks instead of
					// every tick. It also leaves roughly 210 to 220 ticks remaining once the
					// conditions stop holding.
					PotionEffect effect = player.func_70660_b(MobEffects.field_76439_r);
					if (effect == null || effect.func_76459_b() < 210) {
						player.func_70690_d(
								new PotionEffect(MobEffects.field_76439_r, 220, 0, false, false)
						);
					}
				}
			}
		}
		
		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, World playerIn, List<String> tooltip, ITooltipFlag advanced) {
			// The parent's tooltip is not called. The helmet gets its own line ahead of the set
			// line that every piece shows.
			if (this.field_77881_a == EntityEquipmentSlot.HEAD) {
				tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dark_knight_helmet_info"));
			}
			tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dark_knight_armor_info"));
		}

		//Make the armor repairable with crypt plates
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// Resolved by id on each call. It is null when nothing is registered under that id,
			// and then the equality test is skipped.
			Item itemCryptPlate = Item.func_111206_d("da:crypt_plate");
			if (itemCryptPlate != null && repair.func_77973_b() == itemCryptPlate) {
				return true;
			}

			// Every other item falls back to the parent's repair check.
			return super.func_82789_a(toRepair, repair);
		}
	}
}
