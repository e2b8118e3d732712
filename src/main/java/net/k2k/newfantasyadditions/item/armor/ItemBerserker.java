/*
 * Registers a four-piece armor set made of BERSERKER_MATERIAL with the mod's element system and
 * gives it extra behavior. initElements queues one BerserkerArmor supplier per slot. Forge then
 * injects the registered items into the four ObjectHolder fields, and registerModels reads those
 * fields to bind each inventory model, so it depends on registration having run first. Each piece
 * adds its own modifier named "Armor knockback resist". While the full set is worn and a threshold
 * is met, the chest piece keeps two potion effects active.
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
public class ItemBerserker extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge fills this from the registry once the matching item is registered, and it stays null
	 * until then. Anything that reads these four fields, including the full-set check in
	 * BerserkerArmor, must therefore run after registration.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:berserkerhelmet")
	public static final BaseArmorItem helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:berserkerbody")
	public static final BaseArmorItem body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:berserkerlegs")
	public static final BaseArmorItem legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:berserkerboots")
	public static final BaseArmorItem boots = null;

	public ItemBerserker(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 310);
	}

	@Override
	public void initElements() {
		// Suppliers defer construction until the element system registers items. Each piece gets
		// its own fixed UUID so the four modifiers stay separate instead of replacing one another.
		// At 0.15 per piece, the full set adds 0.6 in total.
		elements.items.add(() -> new ItemBerserker.BerserkerArmor(NewFantasyModArmors.BERSERKER_MATERIAL, 0, EntityEquipmentSlot.HEAD, "berserkerhelmet", UUID.fromString("4a17164f-063c-4402-b932-692e5f943ee6"), 0.15));
		elements.items.add(() -> new ItemBerserker.BerserkerArmor(NewFantasyModArmors.BERSERKER_MATERIAL, 0, EntityEquipmentSlot.CHEST, "berserkerbody", UUID.fromString("4b82572f-4b57-4cca-a765-5ae2f9a2a567"), 0.15));
		elements.items.add(() -> new ItemBerserker.BerserkerArmor(NewFantasyModArmors.BERSERKER_MATERIAL, 0, EntityEquipmentSlot.LEGS, "berserkerlegs", UUID.fromString("8d7f3aed-b412-4084-8b34-98761a688a39"), 0.15));
		elements.items.add(() -> new ItemBerserker.BerserkerArmor(NewFantasyModArmors.BERSERKER_MATERIAL, 0, EntityEquipmentSlot.FEET, "berserkerboots", UUID.fromString("e5bb3317-0b6c-43b3-8cdf-c810856f35e0"), 0.15));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:berserkerhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:berserkerbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:berserkerlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:berserkerboots", "inventory"));
	}

	public static class BerserkerArmor extends BaseArmorItem {
		/**
		 * This UUID identifies this piece's modifier and is set once per item from the value
		 * passed in initElements.
		 */
		private final UUID KNOCKBACK_UUID;
		private final double armorKnockbackResist;

		public BerserkerArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name, UUID uuid, double knockbackResist) {
			super(material, renderIndex, slot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
			this.KNOCKBACK_UUID = uuid;
			this.armorKnockbackResist = knockbackResist;
		}

		@Override
		public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
			Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(slot, stack);
			// Only the slot the piece was built for (field_77881_a) gets the extra modifier, so a
			// helmet queried for the CHEST slot returns the parent's map unchanged.
			if (slot == this.field_77881_a) {
				// Operation 0 adds the amount directly to the attribute, which is what lets the
				// four pieces' 0.15 values sum.
				multimap.put(SharedMonsterAttributes.field_111266_c.func_111108_a(), new AttributeModifier(this.KNOCKBACK_UUID, "Armor knockback resist", this.armorKnockbackResist, 0));
			}

			return multimap;
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			// All four slots share one texture sheet whatever slot or type is asked for.
			return "new_fantasy_additions:textures/models/armor/berserker_armor.png";
		}

		@Override
		public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack) {
			super.onArmorTick(world, player, itemstack);
			// Only the body piece runs this check, so with the full set equipped the effects are
			// granted once per tick rather than four times. The test needs func_110143_aJ to be at
			// least 15.0 below func_110138_aP: 5 against 20 passes, but 6 against 20 does not.
			if (itemstack.func_77973_b() == ItemBerserker.body && player.func_110143_aJ() <= player.func_110138_aP() - 15.0F && isFullSetEquipped(player)) {
				// Both effects last 100 ticks at amplifier 1 with both boolean flags false.
				// Re-applying them every tick keeps them from expiring while the condition holds,
				// and they run out at most 100 ticks after it stops.
				player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 100, 1, false, false));
				player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 100, 1, false, false));
			}
		}

		private boolean isFullSetEquipped(EntityPlayer player) {
			ItemStack head = player.func_184582_a(EntityEquipmentSlot.HEAD);
			ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
			ItemStack legs = player.func_184582_a(EntityEquipmentSlot.LEGS);
			ItemStack feet = player.func_184582_a(EntityEquipmentSlot.FEET);
			// A slot passes only when its stack is not empty by func_190926_b and holds exactly
			// the injected item for that slot; a single piece from another set makes the whole
			// check false.
			return !head.func_190926_b() && head.func_77973_b() == ItemBerserker.helmet &&
					!chest.func_190926_b() && chest.func_77973_b() == ItemBerserker.body &&
					!legs.func_190926_b() && legs.func_77973_b() == ItemBerserker.legs &&
					!feet.func_190926_b() && feet.func_77973_b() == ItemBerserker.boots;
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
			// Each call adds exactly one line: the full translation key when
			// GuiScreen.func_146272_n() is true, the short one otherwise.
			if(GuiScreen.func_146272_n()) {
				tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.berserker_armor_full"));
			}
			else {
				tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.berserker_armor_short"));
			}
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// An empty repair stack is rejected before its ore IDs are looked up.
			if(repair.func_190926_b())
				return false;
			int[] oreIds = OreDictionary.getOreIDs(repair);
			// A stack can carry several ore names, and matching any one of them is enough; a stack
			// with none falls through to the parent's check.
			for (int Id : oreIds) {
				String name = OreDictionary.getOreName(Id);
				if("ingotObsidian".equals(name)) {
					return true;
				}
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}
