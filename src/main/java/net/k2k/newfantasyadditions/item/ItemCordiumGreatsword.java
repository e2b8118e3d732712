/*
 * Registers a cordium greatsword, built by a deferred supplier as a sword on the cordium material.
 * Its main-hand attributes are heavier and faster than the glaive's. It reports a "sword" tool
 * class and also accepts an amber ingot from the "ee" namespace as a repair item when that item is
 * registered. The static holder is filled by Forge after registration, and registerModels uses it
 * to attach the inventory model.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemCordiumGreatsword extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Stays null until Forge resolves the registry name after item registration; registerModels
	 * depends on that having happened.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:cordium_greatsword")
	public static final Item block = null;

	public ItemCordiumGreatsword(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 368);
	}

	@Override
	public void initElements() {
		// The supplier postpones building the anonymous sword until the element list asks for it.
		elements.items
				.add(() -> (new ItemSword(NewFantasyModWeapons.CORDIUM) {
                    @Override
                    public Multimap<String, AttributeModifier> func_111205_h(final net.minecraft.inventory.EntityEquipmentSlot slot) {
                        // Returning a new map without calling the parent drops the
                        // material-derived modifiers entirely, and any slot other than the main
                        // hand yields no modifiers.
                        final Multimap<String, AttributeModifier> multimap = HashMultimap.create();
                        if (slot == EntityEquipmentSlot.MAINHAND) {
                            // Flat addition (operation 0) of 26 to attack damage, replacing rather
                            // than adding to the material's own damage modifier.
                            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier",26, 0));
                            // Adding -2.6 to the player's base attack speed of 4 gives 1.4 swings
                            // per second, quicker than the glaive's 1.0.
                            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),new AttributeModifier(field_185050_h, "Weapon modifier", -2.6, 0));
                		}
                        return multimap;
                    }
					@Override
					public Set<String> getToolClasses(ItemStack stack) {
						HashMap ret = new HashMap();
						ret.put("sword", 4);
						return ret.keySet();
					}
					@Override
					public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
						// Returns null when nothing is registered under that name, in which case
						// only the parent's material repair check decides.
						Item amberIngot = Item.func_111206_d("ee:amber_ingot");
						if (amberIngot != null && repair.func_77973_b() == amberIngot) {
							return true;
						}
						return super.func_82789_a(toRepair, repair);
					}
				}.func_77655_b("cordium_greatsword").setRegistryName("cordium_greatsword"))
				.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cordium_greatsword", "inventory"));
	}

}
