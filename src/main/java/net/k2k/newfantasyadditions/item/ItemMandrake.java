/*
 * Defines the mandrake food item and the element that registers it. ItemFoodCustom passes 6 and
 * 0.1F to ItemFood, calls func_77848_i, and eats with EnumAction.EAT over a fixed 48 returned by
 * func_77626_a. After the base eating logic runs, and only where field_72995_K is false, it
 * removes every active effect whose potion reports func_76398_f as true. Its tooltip shows one of
 * two translated lines chosen by GuiScreen.func_146272_n().
 */
package net.k2k.newfantasyadditions.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemMandrake extends ElementsNewFantasyAdditionsMod.ModElement {

	@GameRegistry.ObjectHolder("new_fantasy_additions:mandrake")
	public static final Item block = null;

	public ItemMandrake(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 521);
	}

	@Override
	public void initElements() {
		// The supplier defers building ItemFoodCustom until the shared item list is consumed.
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:mandrake", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			super(6, 0.1F, false);
			
            func_77655_b("mandrake");
            setRegistryName("mandrake");
            
            func_77848_i();
			func_77637_a(CreativeTabs.field_78039_h);
			
			func_77625_d(64);
		}
		
        public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.RARE;
          }

        @Override
        public int func_77626_a(ItemStack stack)
        {
            // Returns 48 for every stack, against 28 for the milk bottle in this package.
            return 48;
        }

        @Override
        public EnumAction func_77661_b(ItemStack stack)
        {
            return EnumAction.EAT;
        }

        @Override
        protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
        {
          // super runs first so the base ItemFood handling finishes before any effects are
          // stripped.
          super.func_77849_c(stack, worldIn, player);
          if (!worldIn.field_72995_K) {
        	  EntityLivingBase living = player;
        	   // The effects are copied into a new list first, so the removals inside the loop
        	   // never change the collection being iterated.
        	   Collection<PotionEffect> collection = new ArrayList<PotionEffect>(living.func_70651_bq());
        	Iterator<PotionEffect> iterator = collection.iterator();

        	// Remove every harmful effect
        	while (iterator.hasNext()) {
        		PotionEffect potioneffect = iterator.next();
        		Potion potion = potioneffect.func_188419_a();

        		// With speed and poison both active, only whichever one reports func_76398_f as
        		// true is removed; an entity with no effects skips the loop.
        		if (potion.func_76398_f()) {
        			living.func_184589_d(potion);
        		}
        	} 
        	}
        }

        
        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn)
        {
            super.func_77624_a(stack, worldIn, list, flagIn);
            
            // The detailed food text appears only while GuiScreen.func_146272_n() is true;
            // otherwise the shared hint line is shown.
            if (GuiScreen.func_146272_n())
            {
              list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.mandrake_food_info"));
            }
            else
            {
              list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.item_sheak_info")); 
            }
          
        }
    }
}
