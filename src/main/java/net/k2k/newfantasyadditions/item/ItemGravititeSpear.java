/*
 * Registers the gravitite spear through a supplier that builds an anonymous ItemBaseSpear subclass
 * in the spartan weaponry tab, with registerModels binding its inventory model through the
 * injected block field. The subclass reports a sword tool class, shows a rapture note, and accepts
 * ingotGravitite ore-dictionary stacks for repair like the other gravitite weapons. Its hit effect
 * differs from them: the upward push is added to the target's velocity, has no client-side check,
 * and applies only while the target's hurt or death timer is positive.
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
public class ItemGravititeSpear extends ElementsNewFantasyAdditionsMod.ModElement {

	/**
	 * Null until Forge injects the registered spear; registerModels relies on that having
	 * happened.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:gravitite_spear")
	public static final Item block = null;

	public ItemGravititeSpear(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 502);
	}

	@SuppressWarnings("unused")
	@Override
	public void initElements() {

		elements.items.add(() -> new ItemBaseSpear(NewFantasyModWeapons.GRAVITITE, "gravitite_spear", 6.5F, -2.6F) {
			@Override
			public Set<String> getToolClasses(ItemStack stack) {
				// Only the key set is returned, so every stack reports the one-element set
				// {"sword"}, and the stored level 3 is not passed on.
				Map<String, Integer> ret = new HashMap<String, Integer>();
				ret.put("sword", 3);
				return ret.keySet();
			}
			
			@SuppressWarnings("unused")
			@Override
			protected void onSpearHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
				// Motion is added rather than set, so a target already rising at 0.5 ends at 1.5.
				// The guard leaves alone any target whose hurt and death timers are both zero.
				if (target.field_70737_aN > 0 || target.field_70725_aQ > 0) {
					target.func_70024_g(0, 1, 0);
					// On the client the target is never an EntityPlayerMP, so only the server
					// sends this packet, to the struck player's own connection.
					if (target instanceof EntityPlayerMP) {
						((EntityPlayerMP) target).field_71135_a.func_147359_a(new SPacketEntityVelocity(target));
					}
				}
			}
			
			@Override
			protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShiftKeyDown) {
				// One rapture line is added: the full text with Shift, the short text without.
				if (isShiftKeyDown) {
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rapture_full"));
				} else {
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rapture_short"));
				}
			}
			
			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
			{
				// Empty repair stacks are rejected before the ore dictionary is consulted.
				if(repair.func_190926_b())
					return false;
	            
	            // Any stack registered as ingotGravitite in the ore dictionary repairs this weapon
	            {
	                // The first ore ID whose name is ingotGravitite makes the stack a valid repair
	                // item.
	                int[] oreIDs = OreDictionary.getOreIDs(repair);
	                for(int id : oreIDs)
	                {
	                    if("ingotGravitite".equals(OreDictionary.getOreName(id)))
	                    {
	                        return true;
	                    }
	                }
	            }

				// Reached only when no ingotGravitite name matched, leaving the decision to
				// ItemBaseSpear.
				return super.func_82789_a(toRepair, repair);
			}
		}.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SuppressWarnings("unused")
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client only: binds metadata 0 to the gravitite_spear inventory model.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:gravitite_spear", "inventory"));
	}
}
