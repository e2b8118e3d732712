/*
 * Defines a mod element that registers a sword item named gravitite_glaive, built as an anonymous
 * ItemSword on the GRAVITITE material and placed in the Spartan weaponry creative tab.
 * initElements adds a supplier to the shared elements.items list. The static block field is filled
 * from the registry under the same id, and registerModels reads it on the client to bind the
 * inventory model, so that method only works once registration has set the field. The overridden
 * item methods keep no state between calls.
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
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemGravititeGlaive extends ElementsNewFantasyAdditionsMod.ModElement
{
	/**
	 * Declared final and null in source; Forge's object holder injection replaces it with the
	 * registered item of this id, so any read before registration sees null.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:gravitite_glaive")
	public static final Item block = null;

	public ItemGravititeGlaive(ElementsNewFantasyAdditionsMod instance)
	{
		// Passes 491 to the base element; the other gravitite elements in this package pass 492 to
		// 496.
		super(instance, 491);
	}

	@Override
	public void initElements()
	{
		// The lambda is a supplier, so the sword is constructed only when the element system calls
		// it, not when initElements runs.
		elements.items
				.add(() -> (new ItemSword(NewFantasyModWeapons.GRAVITITE)
				{
					@Override
					public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot)
					{
						// A new multimap is built on every call, and every slot other than
						// MAINHAND gets it back empty, so the glaive supplies no modifiers from
						// any other slot.
						final Multimap<String, AttributeModifier> multimap = HashMultimap.create();
						if (slot == EntityEquipmentSlot.MAINHAND)
						{
							// The main-hand values are +9 for the first attribute and -3 for the
							// second, both with operation 0 and the superclass UUID fields; super
							// is not called, so these two entries are the only modifiers returned.
							multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 9, 0));
							multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -3, 0));
						}

						return multimap;
					}

					public Set<String> getToolClasses(ItemStack stack)
					{
						// Only the key set is returned, so callers see the single class "sword"
						// and the 3 stored beside it is not part of the result.
						HashMap<String, Integer> ret = new HashMap<>();
						ret.put("sword", 3);
						return ret.keySet();
					}

					@Override
					public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
					{
						// The motion change runs only when the target world's field_72995_K flag
						// is false; on either side the call still falls through to the superclass.
						if (!target.field_70170_p.field_72995_K)
						{
							target.func_70024_g(0, 1, 0.0D);
							// A server-side player target is sent an SPacketEntityVelocity built
							// from its state after func_70024_g(0, 1, 0), so that player's own
							// client receives the change.
							if (target instanceof EntityPlayerMP)
							{
								((EntityPlayerMP) target).field_71135_a.func_147359_a(new SPacketEntityVelocity(target));
							}
						}
						// The superclass result is returned unchanged, so normal sword hit
						// handling still happens after the glaive's effect.
						return super.func_77644_a(stack, target, attacker);
					}
					
					@Override
					@SideOnly(Side.CLIENT)
		            public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
		            	// Order of lines: the superclass tooltip first, then the weapon_properties
		            	// heading, then exactly one rapture line.
		            	super.func_77624_a(stack, worldIn, list, flagIn);
		            	list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
		    			
		    			// When GuiScreen.func_146272_n returns true the full rapture text is
		    			// added, otherwise the short one.
		    			if(GuiScreen.func_146272_n()) {
		    				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rapture_full"));
		    			} else {
		    				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rapture_short"));
		    			}
		            }

					@Override
					public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
					{
						// An empty repair stack is refused before any ore dictionary lookup is
						// made.
						if (repair.func_190926_b())
						{
							return false;
						}
						int[] ids = OreDictionary.getOreIDs(repair);
						// The loop returns true at the first id named ingotGravitite; a stack with
						// no ore ids, or none with that name, falls back to the superclass
						// material check.
						for (int id : ids)
						{
							if ("ingotGravitite".equals(OreDictionary.getOreName(id)))
							{
								return true;
							}
						}
						return super.func_82789_a(toRepair, repair);
					}
				}.func_77655_b("gravitite_glaive").setRegistryName("gravitite_glaive")).func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event)
	{
		// Binds metadata 0 of the injected item to the inventory variant of the gravitite_glaive
		// model.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:gravitite_glaive", "inventory"));
	}
}
