/*
 * Defines the angel shield as a mod element. The constructor hands the element's number to the
 * shared base, initElements queues a supplier that builds the ItemCustom subclass of
 * ItemBaseShield, and registerModels later binds the registered item to its inventory model.
 * ItemCustom layers several behaviours over the base shield: an extra attribute modifier only in
 * the offhand slot, a strike back at undead attackers when a block happens, two extra tooltip
 * lines, and repair with any stack carrying the ingotAngelic ore name. The static block field
 * links the two phases, because registerModels reads it after registration has filled it.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemAngelShield extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Stays null in source until Forge's ObjectHolder injection sets it to the item registered
	 * under this exact name, and registerModels depends on that having happened.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:angel_shield")
	public static final Item block = null;
	public ItemAngelShield(ElementsNewFantasyAdditionsMod instance) {
		// Each element in this document passes its own number here: 298, 299, 303, 304, 305, 307
		// and 308.
		super(instance, 303);
	}

	@Override
	public void initElements() {
		// A supplier is queued instead of an item, so ItemCustom is constructed only when the
		// element set invokes it.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:angel_shield", "inventory"));
	}

	public static class ItemCustom extends ItemBaseShield {
		/**
		 * Kept fixed so every call to func_111205_h builds a modifier with the same identity
		 * rather than a new random UUID each time.
		 */
		private static final UUID MAX_HEALTH_UUID = UUID.fromString("9a373a72-9ac2-43e7-bf68-e0e124a8b4b1");

		public ItemCustom() {
			super();
			// 3177 is the same figure the tooltip prints on its max protection line.
			func_77656_e(3177);
			func_77655_b("angel_shield");
			setRegistryName("angel_shield");
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		public String func_77653_i(ItemStack stack) {
			return I18n.func_74838_a("item.angel_shield.name");
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}

		//  Enable the max health bonus when the item is held in the offhand
		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
			// A fresh multimap receives the parent's entries, so adding the offhand modifier never
			// writes into whatever the parent returned.
			Multimap<String, AttributeModifier> multimap = HashMultimap.create();
			multimap.putAll(super.func_111205_h(slot));
			if (slot == EntityEquipmentSlot.OFFHAND) {
				// Amount 4 with operation 0; every slot other than OFFHAND gets only the parent's
				// modifiers.
				multimap.put(SharedMonsterAttributes.field_111267_a.func_111108_a(), new AttributeModifier(MAX_HEALTH_UUID, "Max health", 4D, 0));
			}
			return multimap;
		}

		// Damage any attacking undead entity by four points when blocking
		@Override
		public void onShieldBlock(ItemStack stack, EntityPlayer player, LivingAttackEvent event) {
			// When func_76346_g yields null or a non-living entity, the instanceof test fails and
			// nothing happens.
			if (event.getSource().func_76346_g() instanceof EntityLivingBase) {
				EntityLivingBase attacker = (EntityLivingBase) event.getSource().func_76346_g();
				if (attacker.func_70668_bt() == EnumCreatureAttribute.UNDEAD) {
					// The source is built from the blocking player through func_92087_a; attackers
					// that are not undead take nothing.
					attacker.func_70097_a(DamageSource.func_92087_a(player), 4F);
				}
			}
		}

		@SideOnly(Side.CLIENT)
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// This is literal text, not looked up through I18n like the next line, and it repeats
			// the 3177 given in the constructor.
			list.add("Max Protection: 3177");
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.angelic_shield_on_block"));
		}

		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// An empty repair stack is refused before any ore lookup.
			if (repair.func_190926_b())
				return false;
			int[] oreIDs = OreDictionary.getOreIDs(repair);
			// One matching ore name is enough: the loop returns true as soon as ingotAngelic
			// appears, and otherwise the parent decides.
			for (int id : oreIDs) {
				String oreName = OreDictionary.getOreName(id);
				if ("ingotAngelic".equals(oreName))
					return true;
			}
			return super.func_82789_a(toRepair, repair);
		}

		public int func_77619_b() {
			// Returns the constant 28 whatever the stack, since the method takes no argument.
			return 28;
		}
	}
}
