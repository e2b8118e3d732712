/*
 * Registers the gravitite saber through a named nested class rather than an anonymous one.
 * initElements queues a supplier that creates ItemCustom, whose constructor passes the material,
 * name and two stats to ItemBaseSaber and sets the spartan weaponry tab. ItemCustom launches
 * struck targets upward on the server, adds a rapture note to the tooltip, and accepts
 * ingotGravitite ore-dictionary stacks for repair. registerModels binds the inventory model to the
 * block field once registration has filled it.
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
public class ItemGravititeSaber extends ElementsNewFantasyAdditionsMod.ModElement {

	/**
	 * Null until Forge injects the registered item with this name; registerModels must not run
	 * before that.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:gravitite_saber")
	public static final Item block = null;

	public ItemGravititeSaber(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 500);
	}

	@Override
	public void initElements() {
		// Each call of the supplier builds a fresh ItemCustom; the tab is set in its constructor,
		// so no chaining is needed here.
		elements.items.add(() -> new ItemCustom());
	}

	@SuppressWarnings("unused")
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:gravitite_saber", "inventory"));
	}
	
	/**
	 * Public and static, so it can be constructed without an outer ItemGravititeSaber instance.
	 */
	public static class ItemCustom extends ItemBaseSaber {
		public ItemCustom() {
			super(NewFantasyModWeapons.GRAVITITE, "gravitite_saber", 6F, -2.4F);
			
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}
		
		@Override
		protected float onSaberHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
			// Only the server changes motion. Vertical speed becomes exactly 1 instead of being
			// added to, and the changed flag makes the new motion sync to clients.
			if (!target.field_70170_p.field_72995_K) {
				target.field_70181_x = 1;
				target.field_70133_I = true;
				// The struck player also needs the packet on its own connection, since that
				// player's client owns its movement.
				if (target instanceof EntityPlayerMP) {
					EntityPlayerMP playerMP = (EntityPlayerMP) target;
					playerMP.field_71135_a.func_147359_a(new SPacketEntityVelocity(playerMP));
				}
			}
			// The return value is 0 in every case.
			return 0.0F;
		}
		
		@Override
		protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShiftKeyDown) {
			// Exactly one note is added: the full text when Shift is down, the short text
			// otherwise.
			if (isShiftKeyDown) {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rapture_full"));
			} else {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rapture_short"));
			}
		}
		
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
		{
			// An empty repair stack returns false before the ore lookup.
			if(repair.func_190926_b())
				return false;
            
            // Any stack registered as ingotGravitite in the ore dictionary repairs this weapon
            {
                // IDs are checked in order, and the first ingotGravitite name ends the search with
                // true.
                int[] oreIDs = OreDictionary.getOreIDs(repair);
                for(int id : oreIDs)
                {
                    if("ingotGravitite".equals(OreDictionary.getOreName(id)))
                    {
                        return true;
                    }
                }
            }

			// Falls back to ItemBaseSaber's rule only when no ingotGravitite name was found.
			return super.func_82789_a(toRepair, repair);
		}
	}
}
