/*
 * Registers the gravitite scythe through a nested ItemCustom built by the supplier that
 * initElements queues. The constructor hands the material, name and two stats to ItemBaseScythe
 * and puts the item in the spartan weaponry tab. The overrides launch struck targets upward on the
 * server, add one rapture tooltip line chosen by Shift, and let ingotGravitite ore-dictionary
 * stacks repair the scythe ahead of the base rule. registerModels binds the inventory model
 * through the injected block field after registration.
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
public class ItemGravititeScythe extends ElementsNewFantasyAdditionsMod.ModElement {

	/**
	 * Forge replaces this null with the registered scythe; until then registerModels would pass
	 * null.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:gravitite_scythe")
	public static final Item block = null;

	public ItemGravititeScythe(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 501);
	}

	@Override
	public void initElements() {
		// A new ItemCustom is created on each supplier call, with its tab already set by the
		// constructor.
		elements.items.add(() -> new ItemCustom());
	}

	@SuppressWarnings("unused")
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:gravitite_scythe", "inventory"));
	}
	
	public static class ItemCustom extends ItemBaseScythe {
		public ItemCustom() {
			super(NewFantasyModWeapons.GRAVITITE, "gravitite_scythe", 12F, -3.0F);
			
			// Set inside the constructor, so every ItemCustom instance carries the tab no matter
			// who creates it.
			this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}
		
		@Override
		protected float onScytheHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
			// Server only. The target's vertical motion is set to 1, not increased by 1, and
			// marked changed so trackers receive it.
			if (!target.field_70170_p.field_72995_K) {
				target.field_70181_x = 1;
				target.field_70133_I = true;
				// A player target is sent the packet directly, because the player's own client
				// controls its movement.
				if (target instanceof EntityPlayerMP) {
					((EntityPlayerMP) target).field_71135_a.func_147359_a(new SPacketEntityVelocity(target));
				}
			}
			// Always returns 0, on both sides.
			return 0.0F;
		}
		
		@Override
		protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShiftKeyDown) {
			// The key is built from a suffix: Shift gives
			// "tooltip.new_fantasy_additions.rapture_full", otherwise
			// "tooltip.new_fantasy_additions.rapture_short", the same keys the other gravitite
			// weapons spell out.
			String add = isShiftKeyDown ? "_full" : "_short";
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rapture" + add));
		}
		
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
		{
			// An empty repair stack is refused outright.
			if(repair.func_190926_b())
				return false;
            
            // Any stack registered as ingotGravitite in the ore dictionary repairs this weapon
            {
                // Every ore ID of the repair stack is checked, and the first ingotGravitite name
                // accepts it.
                int[] oreIDs = OreDictionary.getOreIDs(repair);
                for(int id : oreIDs)
                {
                    if("ingotGravitite".equals(OreDictionary.getOreName(id)))
                    {
                        return true;
                    }
                }
            }

			// Only stacks with no ingotGravitite ore name are judged by ItemBaseScythe.
			return super.func_82789_a(toRepair, repair);
		}
	}
}
