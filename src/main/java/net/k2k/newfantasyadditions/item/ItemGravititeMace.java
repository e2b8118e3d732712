/*
 * Registers the gravitite mace as a mod element. initElements queues a supplier that builds an
 * anonymous BaseItemMace subclass and places it in the spartan weaponry creative tab, and
 * registerModels later binds the item's inventory model through the injected block field. The
 * subclass adds three behaviours to the base mace: a hit launches the target upward on the server,
 * the tooltip gains two notes whose wording depends on Shift, and any ore-dictionary
 * ingotGravitite stack can repair it before the base repair rule is consulted.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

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
public class ItemGravititeMace extends ElementsNewFantasyAdditionsMod.ModElement {

	/**
	 * Left null here and filled by Forge's object holder injection once an item with this registry
	 * name exists; registerModels reads it, so it is only usable after item registration has run.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:gravitite_mace")
	public static final Item block = null;

	public ItemGravititeMace(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 498);
	}

	@SuppressWarnings("unused")
	@Override
	public void initElements() {

		// The item is built lazily inside the supplier, and the creative tab is set on the new
		// instance in the same expression, because func_77637_a returns the item it was called on.
		elements.items.add(() -> new BaseItemMace(NewFantasyModWeapons.GRAVITITE, "gravitite_mace", 9.0f, -2.8f, 1.0f) {
				@Override
				protected void onMaceHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
					// Runs only on the server. Vertical motion is overwritten with 1 rather than
					// added to, and the velocity-changed flag is set so the new motion is sent to
					// clients tracking the target.
					if (!target.field_70170_p.field_72995_K) {
						target.field_70181_x = 1;
						target.field_70133_I = true;
						// A player's movement is driven by its own client, so a player target is
						// also sent a velocity packet on its own connection; without it that
						// player would not see the launch.
						if (target instanceof EntityPlayerMP) {
							((EntityPlayerMP) target).field_71135_a.func_147359_a(new SPacketEntityVelocity(target));
						}
					}
				}
				
				@Override
				protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShiftKeyDown) {
					// Shift selects the full wording of both notes, otherwise the short keys are
					// used; the undead damage note always comes before the rapture note.
					if (isShiftKeyDown) {
						list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_full"));
						list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rapture_full"));
					} else {
						list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_short"));
						list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rapture_short"));
					}
				}
				
				@Override
				public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
				{
					// An empty repair stack never repairs, whatever the base class would answer.
					if(repair.func_190926_b())
						return false;
		            
		            // Any stack registered as ingotGravitite in the ore dictionary repairs this weapon
		            {
		                // A stack with no ore-dictionary entries yields an empty ID array, so the
		                // loop is skipped and the base rule decides.
		                int[] oreIDs = OreDictionary.getOreIDs(repair);
		                for(int id : oreIDs)
		                {
		                    if("ingotGravitite".equals(OreDictionary.getOreName(id)))
		                    {
		                        return true;
		                    }
		                }
		            }

					// Reached only when no ore name matched ingotGravitite.
					return super.func_82789_a(toRepair, repair);
				}
			}.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SuppressWarnings("unused")
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Only metadata 0 is bound, to the inventory variant of the gravitite_mace model.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:gravitite_mace", "inventory"));
	}
}
