/*
 * Defines the milk bottle drink and the element that registers it. ItemFoodCustom passes 2 and
 * 0.1F to ItemFood, calls func_77848_i, passes 16 to func_77625_d, and drinks with
 * EnumAction.DRINK over a fixed 28. After the base eating logic it calls player.func_70674_bp
 * where field_72995_K is false. For a player whose field_75098_d is false it then hands back an
 * Items.field_151069_bo stack, into the hand, the inventory or the world.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemMilkBottle extends ElementsNewFantasyAdditionsMod.ModElement {

	@GameRegistry.ObjectHolder("new_fantasy_additions:milk_bottle")
	public static final Item block = null;

	public ItemMilkBottle(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 721);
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
				new ModelResourceLocation("new_fantasy_additions:milk_bottle", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			super(2, 0.1F, false);
			
            func_77655_b("milk_bottle");
            setRegistryName("milk_bottle");
            
            func_77848_i();
			func_77637_a(CreativeTabs.field_78039_h);
			
			func_77625_d(16);
		}
		
        @Override
        public int func_77626_a(ItemStack stack)
        {
            return 28;
        }

        @Override
        public EnumAction func_77661_b(ItemStack stack)
        {
            return EnumAction.DRINK;
        }

        @Override
        protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
        {
          // super runs before the effect call and the bottle return, so the base food handling
          // always comes first.
          super.func_77849_c(stack, worldIn, player);
          if (!worldIn.field_72995_K) {

            // This call is gated on field_72995_K, while the bottle return below is not and runs
            // on both sides.
            player.func_70674_bp();                 
          }
          
          // Give back the empty glass bottle
          if (!player.field_71075_bZ.field_75098_d)
          {
              // If the stack already reads as empty, the bottle replaces the contents of the hand
              // given by func_184600_cs; otherwise it is added to the inventory, and when
              // func_70441_a returns false it is dropped at the player instead.
              if (stack.func_190926_b())
              {
                  player.func_184611_a(player.func_184600_cs(), new ItemStack(Items.field_151069_bo));
              }
              else if (!player.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo)))
              {
                  player.func_71019_a(new ItemStack(Items.field_151069_bo), false);
              }
          }
        }
    }
}
