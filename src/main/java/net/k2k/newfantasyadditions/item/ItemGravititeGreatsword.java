/*
 * Defines a mod element that registers gravitite_greatsword, an anonymous ItemSword on the
 * GRAVITITE material in the Spartan weaponry tab. Its supplier is added to elements.items, and the
 * item it builds overrides the main-hand modifiers, tool class set, hit effect, tooltip and repair
 * test. The injected block field holds the registered item and is what registerModels binds a
 * model to on the client, so model registration depends on that injection having happened. None of
 * the overrides keep state.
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
public class ItemGravititeGreatsword extends ElementsNewFantasyAdditionsMod.ModElement
{
	/**
	 * Forge fills this null final field with the item registered as
	 * new_fantasy_additions:gravitite_greatsword; until then it reads as null.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:gravitite_greatsword")
	public static final Item block = null;

	public ItemGravititeGreatsword(ElementsNewFantasyAdditionsMod instance)
	{
		// The value 492 goes to the base element's constructor unchanged.
		super(instance, 492);
	}

	@Override
	public void initElements()
	{
		// Adding a supplier defers creating the sword until the element system invokes it.
		elements.items
				.add(() -> (new ItemSword(NewFantasyModWeapons.GRAVITITE)
				{
					@Override
					public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot)
					{
						// Each call creates its own map; for OFFHAND, armour or any other
						// non-MAINHAND slot it is returned with no entries.
						final Multimap<String, AttributeModifier> multimap = HashMultimap.create();
						if (slot == EntityEquipmentSlot.MAINHAND)
						{
							// Main hand gives +13 to the first attribute and -2.6 to the second,
							// both operation 0; with super skipped, nothing else is returned.
							multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 13, 0));
							multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.6D, 0));
						}

						return multimap;
					}

					public Set<String> getToolClasses(ItemStack stack)
					{
						// The map exists only to produce its key set, {"sword"}; the level 3 is
						// dropped on return.
						HashMap<String, Integer> ret = new HashMap<>();
						ret.put("sword", 3);
						return ret.keySet();
					}

					@Override
					public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
					{
						// On the side where field_72995_K is false the target gets func_70024_g(0,
						// 1, 0); the superclass hit logic runs either way.
						if (!target.field_70170_p.field_72995_K)
						{
							target.func_70024_g(0, 1, 0.0D);
							// Server-side players are sent their new velocity in an
							// SPacketEntityVelocity, since otherwise their client would not see
							// the change.
							if (target instanceof EntityPlayerMP)
							{
								((EntityPlayerMP) target).field_71135_a.func_147359_a(new SPacketEntityVelocity(target));
							}
						}
						return super.func_77644_a(stack, target, attacker);
					}
					
					@Override
					@SideOnly(Side.CLIENT)
		            public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
		            	// Superclass lines first, then the weapon_properties line, then one
		            	// rapture line chosen by func_146272_n: full when true, short when false.
		            	super.func_77624_a(stack, worldIn, list, flagIn);
		            	list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
		    			
		    			if(GuiScreen.func_146272_n()) {
		    				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rapture_full"));
		    			} else {
		    				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rapture_short"));
		    			}
		            }

					@Override
					public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
					{
						// Empty stacks cannot repair the greatsword.
						if (repair.func_190926_b())
						{
							return false;
						}
						int[] ids = OreDictionary.getOreIDs(repair);
						// Matches by ore dictionary name rather than item identity, so any item
						// registered under ingotGravitite repairs it; other stacks defer to the
						// superclass check.
						for (int id : ids)
						{
							if ("ingotGravitite".equals(OreDictionary.getOreName(id)))
							{
								return true;
							}
						}
						return super.func_82789_a(toRepair, repair);
					}
				}.func_77655_b("gravitite_greatsword").setRegistryName("gravitite_greatsword")).func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event)
	{
		// Metadata 0 of the injected item uses the gravitite_greatsword inventory model.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:gravitite_greatsword", "inventory"));
	}
}
