/*
 * Defines a brass greatsword as an anonymous ItemSword on the BRASS material that strikes illager
 * creatures again for 4. initElements queues a supplier that builds and names the item. The object
 * holder field later receives the registered item, and registerModels attaches its inventory
 * model.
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
public class ItemBrassGreatsword extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Injected by id once registration is done. It has to equal the registry name set at the end
	 * of initElements, because registerModels hands this field over as is.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:brass_greatsword")
	public static final Item block = null;

	public ItemBrassGreatsword(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 317);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemSword(NewFantasyModWeapons.BRASS) {

			@Override
			public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
				Multimap<String, AttributeModifier> multimap = HashMultimap.<String, AttributeModifier>create();
				if (slot == EntityEquipmentSlot.MAINHAND) {
					multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
							new AttributeModifier(field_111210_e, "Weapon modifier", 9.0D, 0));
					multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
							new AttributeModifier(field_185050_h, "Weapon modifier", -2.6, 0));
				}

				return multimap;
			}

			// The returned set holds only sword; the level 3 stored beside it is lost when just
			// the keys are returned.
			public Set<String> getToolClasses(ItemStack stack) {
				java.util.HashMap<String, Integer> ret = new java.util.HashMap<String, Integer>();
				ret.put("sword", 3);
				return ret.keySet();
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, EntityLivingBase entity, EntityLivingBase entity2) {
				if (entity.func_70668_bt() == EnumCreatureAttribute.ILLAGER) {
					entity.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
					entity.func_70097_a(DamageSource.func_76358_a(entity2), 4);
				}
				// One point of durability is taken on every hit, whether or not the bonus fired.
				itemstack.func_77972_a(1, entity2);
				return true;
			}

			@SideOnly(Side.CLIENT)
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
				// Output order is fixed: the parent's lines, then the properties line, then one
				// rogue slayer line, long while func_146272_n is true and short otherwise.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));

				if (GuiScreen.func_146272_n())
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rogue_slayer_full"));
				else
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rogue_slayer_short"));
			}

			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				if (repair.func_190926_b())
					return false;

				int[] ids = OreDictionary.getOreIDs(repair);

				for (int id : ids) {
					if ("ingotBrass".equals(OreDictionary.getOreName(id)))
						return true;
				}

				return super.func_82789_a(toRepair, repair);
			}
		}.func_77655_b("brass_greatsword").setRegistryName("brass_greatsword").func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:brass_greatsword", "inventory"));
	}
}
