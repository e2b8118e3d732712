/*
 * Registers a heavier FROSTBORN sword and its inventory model. initElements queues a supplier for
 * an anonymous ItemSword subclass. Forge places the registered item into the static holder field,
 * which registerModels reads afterwards. The subclass fixes its main-hand modifiers, reports the
 * single tool class "sword", and applies a five-second potion effect on each hit. It also writes a
 * tooltip that depends on isShift and accepts one extra item for repair.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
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
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemFrostbornGreatsword extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Stays null until Forge injects the item registered under this id, so any read before
	 * registration finds nothing.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:frostborn_greatsword")
	public static final Item block = null;
	
	public ItemFrostbornGreatsword(ElementsNewFantasyAdditionsMod instance) {
		// The base element receives 479 as given; no other element in this document uses that
		// number.
		super(instance, 479);
	}
	
	@Override
	public void initElements() {
		elements.items.add(() -> (new ItemSword(NewFantasyModWeapons.FROSTBORN) {
			
			@Override
			public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
				// Rebuilt on every call without calling super, so the off hand and armor slots get
				// an empty map.
				Multimap<String, AttributeModifier> multimap = HashMultimap.create();
				if(slot == EntityEquipmentSlot.MAINHAND) {
					// With operation 0 the amounts are added directly, giving +16 and -2.6 in the
					// main hand, compared with +12 and -3 on the glaive.
					multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 16, 0));
					multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.6, 0));
				}
				return multimap;
			}
			
			
			@Override
			public Set<String> getToolClasses(ItemStack stack) {
				// Callers get only the key set, which holds the one entry "sword"; the mapped 3
				// does not reach them.
				HashMap<String, Integer> ret = new HashMap<>();
				ret.put("sword", 3);
				return ret.keySet();
			}
			
			@Override
			public boolean func_77644_a(ItemStack itemstack, EntityLivingBase entity, EntityLivingBase attacker) {
				// The superclass hit handling runs before the effect, but its return value is
				// ignored and true is returned every time.
				super.func_77644_a(itemstack, entity, attacker);
				// The effect lasts 100 ticks, about five seconds, at amplifier 0, the lowest
				// level.
				entity.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 0));
				return true;
			}
			
			@SideOnly(Side.CLIENT)
			@Override
			public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
				super.func_77624_a(stack, worldIn, list, flagIn);
				boolean isShift = (GuiScreen.func_146272_n());
				
				// After the superclass lines, a header is always added. Then the full frozen-touch
				// line is added when isShift is true, or the short one when it is false, never
				// both.
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
				if(isShift) {
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.frozen_touch_full"));
				} else {
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.frozen_touch_short"));
				}
				
			}
			
			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				//Draugr ingots can also repair this weapon.
				Item draugrIngot = Item.func_111206_d("da:draugr_ingot");
				// If the id is unknown the lookup gives null, the first condition fails, and the
				// decision falls through to the superclass.
				if(draugrIngot != null && repair.func_77973_b() == draugrIngot) {
					return true;
				}
				
				return super.func_82789_a(toRepair, repair);
			}
			
		}.func_77655_b("frostborn_greatsword").setRegistryName("frostborn_greatsword")).func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Needs the holder field to be injected first; it maps metadata 0 to the inventory model
		// variant.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:frostborn_greatsword", "inventory"));
	}
}
