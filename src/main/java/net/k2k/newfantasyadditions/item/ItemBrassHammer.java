/*
 * Defines a brass hammer as an anonymous subclass of ItemBaseHammer, queued as a supplier in
 * initElements and bound to its inventory model through the object holder field. Its overrides
 * report a pickaxe tool class, hit illager creatures again for 4, add the rogue slayer tooltip
 * line and accept brass ingots for repair.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemBrassHammer extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:brass_hammer")
	public static final Item block = null;

	public ItemBrassHammer(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 319);
	}

	@Override
	public void initElements() {
		// Only the creative tab is set here; BRASS, the brass_hammer name and the two float values
		// are handed to ItemBaseHammer.
		elements.items.add(() -> new ItemBaseHammer(NewFantasyModWeapons.BRASS, "brass_hammer", 8F, -3.2F) {
			// Returns the map's key set alone, so callers see a one-element set holding pickaxe
			// and never the 3.
			public Set<String> getToolClasses(ItemStack stack) {
				java.util.HashMap<String, Integer> ret = new java.util.HashMap<String, Integer>();
				ret.put("pickaxe", 3);
				return ret.keySet();
			}

			@Override
			protected void onHammerHit(ItemStack itemstack, EntityLivingBase target, EntityLivingBase player) {
				// The source is built with func_76358_a from player with no EntityPlayer check, so
				// unlike the halberd, any living wielder triggers the extra 4 on an illager.
				if(target.func_70668_bt() == EnumCreatureAttribute.ILLAGER) {
					target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
					target.func_70097_a(DamageSource.func_76358_a(player), 4);
				}
			}

			@Override
			protected void addExtraNotes(ItemStack itemstack, World world, List<String> list, boolean isShift) {
				// isShift decides whether the full or the short rogue slayer line is appended.
				if (isShift)
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rogue_slayer_full"));
				else
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rogue_slayer_short"));
			}

			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				if(repair.func_190926_b())
					return false;
	
				int[] ids = OreDictionary.getOreIDs(repair);
	
				for(int id: ids) {
					if("ingotBrass".equals(OreDictionary.getOreName(id)))
						return true;
				}
	
				return super.func_82789_a(toRepair, repair);
			}
		}.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:brass_hammer", "inventory"));
	}
}
