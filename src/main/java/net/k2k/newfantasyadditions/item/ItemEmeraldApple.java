/*
 * Registers an edible item and its model. ItemFoodCustom has food value 4 and saturation 1.2,
 * returns EAT as its action and EPIC as its rarity, and returns true from func_77636_d for every
 * stack. When eaten, after super, it gives the player five potion effects on the server side only.
 */
package net.k2k.newfantasyadditions.item;


import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemEmeraldApple extends ElementsNewFantasyAdditionsMod.ModElement {
   @GameRegistry.ObjectHolder("new_fantasy_additions:emerald_apple")
   public static final Item block = null;

   public ItemEmeraldApple(ElementsNewFantasyAdditionsMod instance) {
      super(instance, 406);
   }

   public void initElements() {
      this.elements.items.add(() -> {
         return new ItemEmeraldApple.ItemFoodCustom();
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:emerald_apple", "inventory"));
   }

   public static class ItemFoodCustom extends ItemFood {
      public ItemFoodCustom() {
         // ItemFood arguments: hunger 4, saturation modifier 1.2, and false for the wolf-food
         // flag.
         super(4, 1.2F, false);
         this.func_77655_b("emerald_apple");
         this.setRegistryName("emerald_apple");
         this.func_77848_i();
         this.func_77637_a(CreativeTabs.field_78039_h);
         this.func_77625_d(64);
      }

      public EnumRarity func_77613_e(ItemStack stack) {
         return EnumRarity.EPIC;
      }

      public int func_77626_a(ItemStack stack) {
         // A fixed 36 for every stack, compared with 20 on the elixir.
         return 36;
      }

      @SideOnly(Side.CLIENT)
      public boolean func_77636_d(ItemStack itemstack) {
         return true;
      }

      public EnumAction func_77661_b(ItemStack par1ItemStack) {
         return EnumAction.EAT;
      }

      protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
         super.func_77849_c(stack, worldIn, player);
         // Effects are applied only where field_72995_K is false, so each is added once.
         if (!worldIn.field_72995_K) {
            // 600 ticks is 30 s, at amplifier 4 (level V).
            player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 600, 4));
            // 2400 ticks is 2 minutes, also at level V.
            player.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 2400, 4));
            player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 6000, 1));
            player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 6000, 0));
            player.func_70690_d(new PotionEffect(MobEffects.field_188425_z, 6000, 2));
         }

      }
   }
}
