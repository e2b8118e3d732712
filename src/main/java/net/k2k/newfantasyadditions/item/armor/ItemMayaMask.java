/*
 * Defines a single-helmet armor piece on BaseArmorItem, with an armor material created at init
 * time. While worn, the helmet adds a flat modifier through getAttributeModifiers. Each
 * server-side armor tick checks the wearer's biome and keeps a potion effect topped up while the
 * biome has the JUNGLE type. Lapis-tagged items can also repair it.
 */
package net.k2k.newfantasyadditions.item.armor;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemMayaMask extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Filled by Forge once "maya_mask" is registered. registerModels reads it.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:maya_mask")
	public static final Item helmet = null;

	public ItemMayaMask(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 522);
	}

	@Override
	public void initElements() {

		// The arguments, in order, are name, texture name, durability, per-slot reductions,
		// enchantability, equip sound and toughness. Reductions are indexed by slot index, so only
		// the head entry is nonzero and the mask gives 2 armor points. getArmorTexture overrides
		// how the worn model is drawn.
		ItemArmor.ArmorMaterial ARMOR_MATERIAL = EnumHelper.addArmorMaterial("MAYA", "new_fantasy_additions:placeholder", 17,
				new int[] {0, 0, 0, 2}, 25, SoundEvents.field_187722_q,1.5F);

		// The lambda captures the local material, which is why it must stay effectively final.
		elements.items.add(() -> new Maya(ARMOR_MATERIAL, 0, EntityEquipmentSlot.HEAD, "maya_mask", UUID.fromString("3eeceadd-7880-4d9e-9e04-f7e6fd51f163"), 1.0D));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:maya_mask", "inventory"));
	}

	/**
	 * Holds its own UUID and amount for the modifier, so one class can be reused with different
	 * values.
	 */
	public static class Maya extends BaseArmorItem {

		private final UUID LUCK_UUID;
		private final double armorluckBonus;

		public Maya(ItemArmor.ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot entityEquipmentSlot, String name, UUID uuid, double armorluckBonus) {
			super(materialIn, renderIndexIn, entityEquipmentSlot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
			this.LUCK_UUID = uuid;
			this.armorluckBonus = armorluckBonus;
		}

		@Override
		public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {

			Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, stack);

			// Operation 0 adds the amount directly, so wearing the mask raises the attribute by
			// 1.0. No modifier is given in any other slot.
			if (equipmentSlot == this.field_77881_a) {
				multimap.put(SharedMonsterAttributes.field_188792_h.func_111108_a(), new AttributeModifier(LUCK_UUID, "Luck",this.armorluckBonus, 0));
			}
			return multimap;
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			return "new_fantasy_additions:textures/models/armor/maya_helmet.png";
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}

		@Override
		public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {

			// Returns at once when field_72995_K is set, so the biome check and potion handling
			// run on one side only.
			if(world.field_72995_K) return;

			Biome currentBiome = world.func_180494_b(player.func_180425_c());
			// The biome is read at the player's block position on every tick.
			if(BiomeDictionary.hasType(currentBiome, BiomeDictionary.Type.JUNGLE)) {

				PotionEffect effect = player.func_70660_b(MobEffects.field_76422_e);
				// The effect is reapplied only when it is missing or below 210 ticks remaining.
				// The 220-tick effect is therefore renewed about every 10 ticks, not replaced on
				// every tick. Amplifier 1 is level II, and both flags are false. After leaving the
				// jungle the effect is no longer renewed and runs out.
				if(effect == null || effect.func_76459_b() < 210) player.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 220, 1, false, false));
			}
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// super is not called, so this method adds only this one line.
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.maya_mask_info"));
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// An empty repair stack is refused before any ore lookup.
			if (repair.func_190926_b()) return false;

			int[] oreIDs = OreDictionary.getOreIDs(repair);

			// An item with no ore names gives an empty array and goes to the parent's rule. The
			// first "gemLapis" match accepts it.
			for (int i : oreIDs) {

				String oreName = OreDictionary.getOreName(i);
				if ("gemLapis".equals(oreName)) return true;
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}
