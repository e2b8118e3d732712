/*
 * Defines a brass glaive as an anonymous ItemSword on the BRASS material that hits illager
 * creatures a second time for 4. initElements queues a supplier that builds and names the item.
 * The object holder field then receives the registered item, which registerModels binds to its
 * inventory model.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemBrassGlaive extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Injected from this id after registration. It must match the registry name given at the end
	 * of initElements, since registerModels passes this field on as is.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:brass_glaive")
	public static final Item block = null;

	public ItemBrassGlaive(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 316);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemSword(NewFantasyModWeapons.BRASS) {

			@Override
			public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
				Multimap<String, AttributeModifier> multimap = HashMultimap.<String, AttributeModifier>create();
				if (slot == EntityEquipmentSlot.MAINHAND) {
					multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
							new AttributeModifier(field_111210_e, "Weapon modifier", 6.0D, 0));
					multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
							new AttributeModifier(field_185050_h, "Weapon modifier", -3.0, 0));
				}

				return multimap;
			}

			// Only the map's keys come back, so callers see a one-element set holding sword, and
			// the 3 is dropped.
			public Set<String> getToolClasses(ItemStack stack) {
				java.util.HashMap<String, Integer> ret = new java.util.HashMap<String, Integer>();
				ret.put("sword", 3);
				return ret.keySet();
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, EntityLivingBase entity, EntityLivingBase entity2) {
				// entity is the one checked and hit again, while entity2 supplies the damage
				// source and pays the durability cost.
				if (entity.func_70668_bt() == EnumCreatureAttribute.ILLAGER) {
					entity.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
					entity.func_70097_a(DamageSource.func_76358_a(entity2), 4);
				}
				// Durability drops by one on every hit, illager or not.
				itemstack.func_77972_a(1, entity2);
				return true;
			}

			@SideOnly(Side.CLIENT)
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
				// Lines go in a fixed order: the parent's lines, then the properties line, then
				// the long or short rogue slayer text depending on func_146272_n at call time.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));

				if (GuiScreen.func_146272_n())
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rogue_slayer_full"));
				else
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rogue_slayer_short"));
			}

			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				// An empty repair stack fails at once. Otherwise the first ore name equal to
				// ingotBrass accepts it, and only stacks with no such name reach the parent's
				// check.
				if (repair.func_190926_b())
					return false;

				int[] ids = OreDictionary.getOreIDs(repair);

				for (int id : ids) {
					if ("ingotBrass".equals(OreDictionary.getOreName(id)))
						return true;
				}

				return super.func_82789_a(toRepair, repair);
			}
		}.func_77655_b("brass_glaive").setRegistryName("brass_glaive").func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:brass_glaive", "inventory"));
	}
}
