/*
 * Registers a drinkable food item and its model. ItemFoodCustom is built with food value 2 and
 * saturation 0.1, passes 32 to func_77625_d, and returns DRINK as its action and UNCOMMON as its
 * rarity. When consumed, after super, it heals the player by 8 capped at maximum health, adds a
 * 200-tick effect and gives back one glass bottle.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemElixir extends ElementsNewFantasyAdditionsMod.ModElement {
   @GameRegistry.ObjectHolder("new_fantasy_additions:elixir")
   public static final Item block = null;

   public ItemElixir(ElementsNewFantasyAdditionsMod instance) {
      super(instance, 405);
   }

   public void initElements() {
      this.elements.items.add(() -> {
         return new ItemElixir.ItemFoodCustom();
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:elixir", "inventory"));
   }

   public static class ItemFoodCustom extends ItemFood {
      public ItemFoodCustom() {
         // ItemFood arguments: hunger 2, saturation modifier 0.1, and false for the wolf-food
         // flag.
         super(2, 0.1F, false);
         this.func_77655_b("elixir");
         this.setRegistryName("elixir");
         this.func_77848_i();
         this.func_77637_a(CreativeTabs.field_78039_h);
         this.func_77625_d(32);
      }

      public EnumRarity func_77613_e(ItemStack stack) {
         return EnumRarity.UNCOMMON;
      }

      public int func_77626_a(ItemStack stack) {
         return 20;
      }

      public EnumAction func_77661_b(ItemStack par1ItemStack) {
         return EnumAction.DRINK;
      }

      protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
         // Super runs first, then the extra healing and items below.
         super.func_77849_c(stack, worldIn, player);
         // Runs only where field_72995_K is false, so the health change, effect and bottle each
         // happen once.
         if (!worldIn.field_72995_K) {
            EntityLivingBase living = player;
            float currentHealth = living.func_110143_aJ();
            float maxHealth = living.func_110138_aP();
            float healAmount = 8.0F;
            // Example: at 15 of 20 health the sum is 23, which is clamped to 20; at 10 of 20 it
            // becomes 18.
            float newHealth = currentHealth + healAmount;
            if (newHealth >= maxHealth) {
               living.func_70606_j(maxHealth);
            } else {
               living.func_70606_j(newHealth);
            }

            // 200 ticks is 10 s, and amplifier 1 is level II.
            living.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 200, 1));
            ItemStack glassBottle = new ItemStack(Items.field_151069_bo, 1);
            // Forge's helper puts the bottle into the player's inventory, or drops it if it does
            // not fit.
            ItemHandlerHelper.giveItemToPlayer(player, glassBottle);
         }
      }

      @SideOnly(Side.CLIENT)
      public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
         super.func_77624_a(stack, worldIn, list, flagIn);
         // The elixir's line is appended after the lines from super.
         list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.elixir_info"));
      }
   }
}
