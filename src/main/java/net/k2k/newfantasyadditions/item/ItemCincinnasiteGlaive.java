/*
 * Registers a cincinnasite glaive built as an anonymous ItemSword subclass. Its attribute method
 * returns a fresh multimap holding main-hand damage and speed modifiers and nothing for other
 * slots, and its tool-class method reports only "sword". The tooltip adds a weapon-properties line
 * and a short or full fireproof line chosen by isShift. A repair stack counts when it carries the
 * blockCincinnasite ore name. registerModels attaches the inventory model to the item Forge
 * injects into block.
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
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemCincinnasiteGlaive extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge fills this field with the item registered under this id; it is null until item
	 * registration runs, and registerModels reads it.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:cincinnasite_glaive")
	public static final Item block = null;

	public ItemCincinnasiteGlaive(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 342);
	}


	@Override
	public void initElements() {
		// The supplier builds the item only when invoked; the name cincinnasite_glaive here, in
		// the holder id and in the model location has to stay identical in all places.
		elements.items.add(

			() -> new ItemSword(NewFantasyModWeapons.CINCINNASITE) {

				// Replaces the sword's attack damage and speed with the glaive's own values.
				@Override
				public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot)
				{
					// A new multimap is made on each call and super is not consulted, so no
					// ItemSword modifier is kept and callers may change the result without
					// affecting later calls.
					Multimap<String, AttributeModifier> multimap = HashMultimap.<String, AttributeModifier>create();

					// For every slot other than the main hand the empty map is returned, so the
					// glaive adds no attributes when held elsewhere.
					if (slot == EntityEquipmentSlot.MAINHAND)
					{
						// Operation 0 adds the amount, so the main hand gets +11.5 damage; the
						// modifier id is the inherited field_111210_e.
						multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 11.5, 0));
						// Also operation 0: -3.0 is added to the speed attribute, using the
						// inherited id field_185050_h.
						multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -3.0, 0));
					}

					return multimap;
				}		

				public Set<String> getToolClasses(ItemStack stack) {
					// Only the key set leaves the method, so callers see the one-element set
					// {"sword"}; the mapped 3 is not part of the result.
					HashMap<String, Integer> ret = new HashMap<String, Integer>();
					ret.put("sword", 3);
					return ret.keySet();
				}

				@SideOnly(Side.CLIENT)
				@Override
				public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {

					// Superclass lines first, then the mod's lines are appended.
					super.func_77624_a(stack, worldIn, list, flagIn);

					boolean isShift = GuiScreen.func_146272_n();

					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
					// Exactly one fireproof line is added: the full text when isShift is true,
					// else the short one.
					if (isShift) {
						list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
					} else {
						list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
					}

				}


	            @Override
	            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
	                // An empty-check that answers true ends the check with false, so such a stack
	                // never reaches the ore lookup.
	                if (repair.func_190926_b()) return false;
	                // Any one of the stack's ore names equal to blockCincinnasite is enough; the
	                // match is exact.
	                for (int id : OreDictionary.getOreIDs(repair)) {
	                    String oreName = OreDictionary.getOreName(id);
	                    if ("blockCincinnasite".equals(oreName)) {
	                        return true;
	                    }
	                }
	                // Otherwise ItemSword's rules decide, keeping the material's usual repair item
	                // valid.
	                return super.func_82789_a(toRepair, repair);
	            }
			}.func_77655_b("cincinnasite_glaive")
			.setRegistryName("cincinnasite_glaive")
			.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}


	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of the injected item to the inventory variant of the
		// cincinnasite_glaive model.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cincinnasite_glaive", "inventory"));
	}
}
