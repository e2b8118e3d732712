/*
 * Registers the gravitite rapier in the same pattern as the other gravitite weapons. A supplier in
 * initElements builds an anonymous ItemBaseRapier subclass placed in the spartan weaponry tab, and
 * registerModels binds its inventory model through the injected block field. The subclass reports
 * itself as a sword tool class, launches struck targets upward on the server, shows one rapture
 * note in its tooltip, and accepts any ingotGravitite ore-dictionary stack for repair before
 * falling back to the base rule.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class ItemGravititeRapier extends ElementsNewFantasyAdditionsMod.ModElement {

	/**
	 * Filled in by Forge after registration and null until then, so registerModels depends on the
	 * item having been registered first.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:gravitite_rapier")
	public static final Item block = null;

	public ItemGravititeRapier(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 499);
	}

	@SuppressWarnings("unused")
	@Override
	public void initElements() {

		elements.items.add(() -> new ItemBaseRapier(NewFantasyModWeapons.GRAVITITE, "gravitite_rapier", 4.5F, -1.6F) {
			
			@Override
			public Set<String> getToolClasses(ItemStack stack) {
				// The map holds level 3 for "sword", but only its key set is returned, so every
				// stack reports the one-element set {"sword"} and no level.
				Map<String, Integer> ret = new HashMap<String, Integer>();
				ret.put("sword", 3);
				return ret.keySet();
			}
			
			@SuppressWarnings("unused")
			@Override
			protected float onRapierHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
				// Skipped on the client; on the server the target's vertical motion is set to
				// exactly 1 and flagged as changed.
				if (!target.field_70170_p.field_72995_K) {
					target.field_70181_x = 1;
					target.field_70133_I = true;
					// A player target is sent its own velocity packet, because that player's
					// position is driven by its client.
					if (target instanceof EntityPlayerMP) {
						EntityPlayerMP playerMP = (EntityPlayerMP) target;
						playerMP.field_71135_a.func_147359_a(new SPacketEntityVelocity(playerMP));
					}
				}
				// Returns 0 on every hit, whether or not the launch ran.
				return 0.0F;
			}
			
			@Override
			protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShiftKeyDown) {
				// Exactly one line is added: the full rapture text when Shift is down, the short
				// one otherwise.
				if (isShiftKeyDown) {
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rapture_full"));
				} else {
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rapture_short"));
				}
			}
			
			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
			{
				// Empty repair stacks are rejected before any ore-dictionary lookup.
				if(repair.func_190926_b())
					return false;
	            
	            // Any stack registered as ingotGravitite in the ore dictionary repairs this weapon
	            {
	                // One matching ore ID is enough, so a stack registered as both ingotGravitite
	                // and another name still returns true.
	                int[] oreIDs = OreDictionary.getOreIDs(repair);
	                for(int id : oreIDs)
	                {
	                    if("ingotGravitite".equals(OreDictionary.getOreName(id)))
	                    {
	                        return true;
	                    }
	                }
	            }

				// Only stacks without the ingotGravitite ore name reach the base rapier's repair
				// rule.
				return super.func_82789_a(toRepair, repair);
			}
		}.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SuppressWarnings("unused")
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client only: binds metadata 0 to the inventory variant of the gravitite_rapier model.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:gravitite_rapier", "inventory"));
	}
}
