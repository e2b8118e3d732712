/*
 * Registers a sword on a tool material created through EnumHelper. It adds main-hand attribute
 * modifiers, a health-dependent potion effect while selected, a tooltip that picks between two
 * keys, and repair by ore-dictionary nuggetAngelic. The supplier in initElements builds the
 * material and the item together and sets the name, registry name and the mod's own tab. Forge
 * fills the holder field after registration, and registerModels reads it.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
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
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemValkyrieSword extends ElementsNewFantasyAdditionsMod.ModElement {

	@GameRegistry.ObjectHolder("new_fantasy_additions:valkyrie_sword")
	public static final Item block = null;

	public ItemValkyrieSword(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 666);
	}

	@Override
	public void initElements() {
		// addToolMaterial receives harvest level 3, max uses 1300, efficiency 9, damage 10 and
		// enchantability 15. Because it is called inside the supplier, the material is created
		// only when the item is built.
		elements.items.add(() ->
				new ItemSword(EnumHelper.addToolMaterial("VALKYRIE_SWORD", 3, 1300, 9f, 10f, 15)) {

					@Override
					public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
						// Starts from the superclass map and adds to it; for any slot other than
						// MAINHAND the map is returned unchanged.
						Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
						if (slot == EntityEquipmentSlot.MAINHAND) {
							// field_111264_e gets func_150931_i's value and field_188790_f gets
							// -2.4, both with operation 0, each under its own UUID field.
							multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", this.func_150931_i(), 0));
							multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.4, 0));
						}
						return multimap;
					}

					public Set<String> getToolClasses(ItemStack itemstack) {
						HashMap ret = new HashMap();
						ret.put("sword", 3);
						return ret.keySet();
					}

					@Override
					public EnumRarity func_77613_e(ItemStack par1ItemStack) {
						return EnumRarity.UNCOMMON;
					}

					@Override
					public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
						super.func_77663_a(itemstack, world, entity, slot, isSelected);

						// Only apply while held
						if (!isSelected) return;
						if (!(entity instanceof EntityLivingBase)) return;

						// The effect below lasts 60 ticks and is added again on every call that
						// passes the checks; the two false flags are the ambient and particle
						// settings.
						EntityLivingBase living = (EntityLivingBase) entity;

						// Condition: health is more than 10 below max health
						float currentHealth = living.func_110143_aJ();
						float maxHealth = living.func_110138_aP();
						// Proceeds only when health is strictly below max minus 10. With max 20,
						// health 9.5 passes while 10 returns; with max 10 or less the bound is 0
						// or lower.
						if (currentHealth >= maxHealth - 10.0F) return;

						// Apply Strength II (amplifier 1 = level II)
						living.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 60, 1, false, false));
					}

					@Override
					@SideOnly(Side.CLIENT)
					public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
						super.func_77624_a(stack, worldIn, list, flagIn);
						// The key is chosen when the tooltip is built: true from func_146272_n
						// adds the full key, false the short one, and either follows the
						// superclass lines.
						if (GuiScreen.func_146272_n())
							list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.valkyries_strength_full"));
						else list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.valkyries_strength_short"));
					}

					@Override
					public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
						// Same rule as the steel tools, but for the ore name nuggetAngelic; empty
						// stacks are refused first.
						if (repair.func_190926_b()) return false;

						for (int id : OreDictionary.getOreIDs(repair)) {
							String oreName = OreDictionary.getOreName(id);
							if ("nuggetAngelic".equals(oreName)) return true;
						}

						return super.func_82789_a(toRepair, repair);
					}
				}.func_77655_b("valkyrie_sword").setRegistryName("valkyrie_sword").func_77637_a(TabNewFantasyAetherAdditions.tab)
		);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:valkyrie_sword", "inventory"));
	}
}
