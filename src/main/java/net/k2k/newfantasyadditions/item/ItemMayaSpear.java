/*
 * Registers the Maya spear through initElements, which supplies an anonymous ItemBaseSpear built
 * on a new MAYA_SPEAR tool material and placed in TabNewFantasyItems.tab. The subclass reports the
 * sword tool class and UNCOMMON rarity, and applies two timed effects to each target in
 * onSpearHit. It adds a poison tooltip line chosen by useShiftInfo, and accepts any ore-dictionary
 * gemLapis stack as repair material. registerModels binds the injected item to its inventory
 * model.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemMayaSpear extends ElementsNewFantasyAdditionsMod.ModElement {

	@GameRegistry.ObjectHolder("new_fantasy_additions:maya_spear")
	public static final Item block = null;

	public ItemMayaSpear(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 523);
	}

	@Override
	public void initElements() {
		// The tool material is created when the supplier runs, not when this element is
		// constructed; 10.0F and -2.6f are handed on to ItemBaseSpear along with the maya_spear
		// name.
		elements.items.add(() -> new ItemBaseSpear(
				EnumHelper.addToolMaterial("MAYA_SPEAR", 1, 498, 2F, 10f, 25),"maya_spear", 10.0F, -2.6f) {

			@Override
			public Set<String> getToolClasses(ItemStack stack) {
				// A new map is built on each call and only its key set is returned, so the answer
				// is the single class sword for any stack.
				HashMap<String, Integer> ret = new HashMap<String, Integer>();
				ret.put("sword", 1);
				return ret.keySet();
			}
			
	        public EnumRarity func_77613_e(ItemStack stack)
	        {
	            return EnumRarity.UNCOMMON;
	          }
	        
	        @Override
	        protected void onSpearHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
	            // Each hit applies field_76436_u for 200 ticks at amplifier 1 and field_76431_k
	            // for 100 ticks at amplifier 0; at 20 ticks per second that is ten and five
	            // seconds.
	            target.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200, 1));  
	            target.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 100, 0));
	        }
	        // Information in Info tooltip
	        @Override
	        protected void addExtraNotes(ItemStack stack, World world, List<String> tooltip, boolean useShiftInfo) {
	            
	            // useShiftInfo picks between the full and short poison text; exactly one line is
	            // added either way.
	            if(useShiftInfo)
	            {
	                tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.poisonous_bite_full"));
	            }
	            else
	            {
	                tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.poisonous_bite_short"));
	            }
	        }
	        @Override
	        public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
	        {
	            // An empty repair stack is rejected before any ore lookup.
	            if(repair.func_190926_b())
	            {
	                return false;
	            }

	            int[] ids = OreDictionary.getOreIDs(repair);
	            // Any ore id of the repair stack naming gemLapis accepts it; a stack with no ore
	            // ids, or only other names, falls through to the material's own check in super.
	            for(int id : ids)
	            {
	                String oreName = OreDictionary.getOreName(id);
	                if("gemLapis".equals(oreName))
	                {
	                    return true;
	                }
	            }

	            return super.func_82789_a(toRepair, repair);
	        }
		}.func_77637_a(TabNewFantasyItems.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:maya_spear", "inventory"));
	}
}
