/*
 * Registers a cordium glaive, a sword built lazily from a supplier. It has fixed main-hand attack
 * damage and speed, reports the "sword" tool class, and can also be repaired with an amber ingot
 * from the "ee" namespace when that item exists. initElements only queues the supplier. After the
 * registry builds the item, Forge fills the block holder, and registerModels reads that holder to
 * bind the inventory model.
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
public class ItemCordiumGlaive extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge injects the registered item here by its registry name once registration runs; until
	 * then the field is null, so anything reading it must run after item registration.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:cordium_glaive")
	public static final Item block = null;

	public ItemCordiumGlaive(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 367);
	}

	@Override
	public void initElements() {
		// The lambda defers construction, so the item is created only when the element list calls
		// the supplier, not when initElements runs.
		elements.items
				.add(() -> (new ItemSword(NewFantasyModWeapons.CORDIUM) {
                    @Override
                    public Multimap<String, AttributeModifier> func_111205_h(final EntityEquipmentSlot slot) {
                        // A fresh map is built instead of extending the parent's, so the
                        // material's own sword damage and speed modifiers are replaced rather than
                        // added to, and every slot except the main hand gets an empty map.
                        final Multimap<String, AttributeModifier> multimap = HashMultimap.create();
						if (slot == EntityEquipmentSlot.MAINHAND) {
							// Operation 0 is flat addition, so 22 is added to the holder's attack
							// damage.
							multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier",22, 0));
                            // Adding -3 to the player's base attack speed of 4 leaves 1.0, about
                            // one full-strength swing per second.
                            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),new AttributeModifier(field_185050_h, "Weapon modifier", -3, 0));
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
						// Looked up by name on every call; a null result means no such item is
						// registered, and the check falls through to the material's usual repair
						// rule.
						Item amberIngot = Item.func_111206_d("ee:amber_ingot");
						if (amberIngot != null && repair.func_77973_b() == amberIngot) {
							return true;
						}
						return super.func_82789_a(toRepair, repair);
					}
				}.func_77655_b("cordium_glaive").setRegistryName("cordium_glaive"))
				.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cordium_glaive", "inventory"));
	}

}
