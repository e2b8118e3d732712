/*
 * Registers a brass sword through the mod element system. initElements queues a factory for an
 * anonymous ItemSword subclass, and registerModels binds the inventory model to the item Forge
 * injects into block, so it only works after item registration has filled that field. The subclass
 * adds main-hand attribute modifiers, reports a tool class, deals a bonus hit to illager targets,
 * appends a tooltip line and accepts ingotBrass-tagged stacks for repair.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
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
public class ItemBrassSword extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Null in source until Forge's ObjectHolder injection fills it with the item registered under
	 * this path, so the registry name set below must stay "brass_sword".
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:brass_sword")
	public static final Item block = null;

	public ItemBrassSword(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 330);
	}

	@Override
	public void initElements() {
		elements.items.add(() ->
						(new ItemSword(NewFantasyModWeapons.BRASS) {
							@Override
							public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
								Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
								// Only the main hand gets the two extra modifiers, and every other
								// slot gets the parent's map unchanged. Operation 0 adds the
								// amount to the attribute's base value.
								if(slot == EntityEquipmentSlot.MAINHAND) {
									multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", this.func_150931_i(), 0));
									multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.4D, 0));
								}
								return multimap;
							}

							// Builds a fresh set holding just "sword" on each call.
							public Set<String> getToolClasses(ItemStack stack) {
								HashMap<String, Integer> ret = new HashMap<>();
								ret.put("sword", 2);
								return ret.keySet();
							}

							@Override
							public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
								// Extra damage against illagers
								if (target.func_70668_bt() == EnumCreatureAttribute.ILLAGER) {
									target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
									// The bonus is a second, separate 4.0 hit credited to the
									// attacker, on top of the normal swing.
									target.func_70097_a(DamageSource.func_76358_a(attacker), (float) 4.0);
								}
								stack.func_77972_a(1, attacker);
								return true;
							}

							// Stripped from dedicated-server builds, so only client code can reach
							// this method.
							@SideOnly(Side.CLIENT)
							@Override
							public void func_77624_a(ItemStack stack, World worldIn, List<String> list,
													 ITooltipFlag flagIn) {
								super.func_77624_a(stack, worldIn, list, flagIn);
								list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rogue_slayer_full"));
							}

							@Override
							public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
								// An empty repair stack returns false before it can reach the ore
								// dictionary lookup.
								if (repair.func_190926_b()) {
									return false;
								}

								final int[] ids = OreDictionary.getOreIDs(repair);

								// A stack with several ore names qualifies if any one of them is
								// ingotBrass. For example, a stack tagged only ingotBronze finds
								// no match and falls through to the inherited check.
								for (final int id : ids) {
									final String oreName = OreDictionary.getOreName(id);
									if ("ingotBrass".equals(oreName)) {
										return true;
									}
								}

								return super.func_82789_a(toRepair, repair);
							}
						}.func_77655_b("brass_sword").setRegistryName("brass_sword")).func_77637_a(TabNewFantasyItems.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:brass_sword", "inventory"));
	}
}
