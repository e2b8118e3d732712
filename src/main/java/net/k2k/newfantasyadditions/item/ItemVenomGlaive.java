/*
 * Builds a sword-type item whose hit applies two potion effects, and registers it through a mod
 * element. initElements queues a supplier that creates an anonymous ItemSword subclass from a new
 * tool material and puts it in a creative tab. The subclass replaces its main-hand attribute
 * modifiers, tool classes, hit behaviour, tooltip and repair check. Forge's ObjectHolder injection
 * fills the static block field after the item registers under new_fantasy_additions:venom_glaive.
 * registerModels reads that field, so it only works once registration has happened.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemVenomGlaive extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Stays null until Forge injects the registered item, so the string must match the registry
	 * name set on the item below.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:venom_glaive")
	public static final Item block = null;

	public ItemVenomGlaive(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 667);
	}

	@Override
	public void initElements() {
		// Only a supplier is stored here; the item itself is built later, when elements.items is
		// consumed.
		elements.items.add(() -> {
			// Forge's addToolMaterial arguments give harvest level 1, 498 uses, efficiency 4,
			// damage 14 and enchantability 15.
			Item item = new ItemSword(EnumHelper.addToolMaterial("VENOM_GLAIVE", 1, 498, 4F, 14f, 15)) {
				@Override
				public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
					// A fresh map is built without calling super, so these entries replace the
					// default modifiers rather than adding to them.
					Multimap<String, AttributeModifier> multimap = HashMultimap.create();
					// Every slot other than the main hand gets an empty map, so the item changes
					// no attributes when held elsewhere.
					if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
						// Operation 0 adds the amount to the base value: +14 on the first
						// attribute and -3 on the second.
						multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
								new AttributeModifier(field_111210_e, "Weapon modifier", 14.0, 0));
						multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
								new AttributeModifier(field_185050_h, "Weapon modifier", -3, 0));
					}
					return multimap;
				}

				public Set<String> getToolClasses(ItemStack stack) {
					// Only the key set is returned, so the level 1 stored with "sword" never
					// reaches the caller.
					HashMap<String, Integer> ret = new HashMap<>();
					ret.put("sword", 1);
					return ret.keySet();
				}

				@Override
				public boolean func_77644_a(ItemStack itemstack, EntityLivingBase entity, EntityLivingBase sourceentity) {
					super.func_77644_a(itemstack, entity, sourceentity);
					// Durations are in ticks: 200 ticks, 10 seconds at 20 per second, at amplifier
					// 1, then 100 ticks at amplifier 0.
					entity.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200, 1));
					entity.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 100, 0));
					// Returns true whatever the superclass call returned.
					return true;
				}

				@SideOnly(Side.CLIENT)
				@Override
				public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag options) {
					super.func_77624_a(itemstack, world, list, options);
					// The boolean read from GuiScreen picks which effect line follows the
					// properties line, which is added every time.
					boolean isShift = GuiScreen.func_146272_n();
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
					if (isShift) {
						list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.poisonous_bite_full"));
					} else {
						list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.poisonous_bite_short"));
					}
				}

				/* Naga fangs also repair this weapon */
				@Override
				public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
					Item nagaFang = Item.func_111206_d("mowziesmobs:naga_fang");
					// A null lookup never matches here, so only the superclass repair rule
					// decides.
					if (nagaFang != null && repair.func_77973_b() == nagaFang) {
						return true;
					}
					return super.func_82789_a(toRepair, repair);
				}
			}.func_77655_b("venom_glaive").setRegistryName("venom_glaive");

			item.func_77637_a(TabNewFantasySpartanWeaponry.tab);
			return item;
		});
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of the injected field, which must already hold the registered item.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:venom_glaive", "inventory"));
	}
}
