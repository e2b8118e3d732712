/*
 * Defines a ring-slot bauble item registered as "new_fantasy_additions:speed_ring", along with its
 * inventory model. The element queues an ItemCustom factory in initElements. Once the item is
 * registered, Forge fills the static block field, and registerModels binds the model to that
 * field. While the ring is worn, ItemCustom reapplies a 160-tick PotionEffect on the server for
 * players, choosing the amplifier from how many copies sit in the player's bauble slots. On
 * unequip, it removes that effect type if the wearer has it.
 */
package net.k2k.newfantasyadditions.item.baubles;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemSpeedRing extends ElementsNewFantasyAdditionsMod.ModElement {
   @GameRegistry.ObjectHolder("new_fantasy_additions:speed_ring")
   public static final Item block = null;

   public ItemSpeedRing(ElementsNewFantasyAdditionsMod instance) {
      super(instance, 655);
   }

   @Override
   public void initElements() {
      this.elements.items.add(() -> new ItemSpeedRing.ItemCustom());
   }

   @Override
   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Binds metadata 0 to the "inventory" variant. It runs only on the client and needs block to
      // be filled already.
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:speed_ring", "inventory"));
   }

   public static class ItemCustom extends Item implements IBauble {
      public ItemCustom() {
         this.func_77656_e(0);
         this.field_77777_bU = 1;
         this.func_77655_b("speed_ring");
         this.setRegistryName("speed_ring");
         this.func_77637_a(TabNewFantasyItems.tab);
      }

      public EnumRarity func_77613_e(ItemStack stack) {
         return EnumRarity.UNCOMMON;
      }

      @Override
      public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
         list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.speed_ring_info"));
      }

      public BaubleType getBaubleType(ItemStack itemstack) {
         return BaubleType.RING;
      }

      public void onWornTick(ItemStack itemstack, EntityLivingBase entity) {
         // The work happens only on the server side of the field_72995_K check and only for
         // players; other living wearers get nothing. Since Baubles calls this on each worn tick,
         // the 160-tick duration keeps being refreshed and never lapses while the ring stays on.
         if (!entity.field_70170_p.field_72995_K) {
            if (entity instanceof EntityPlayer) {
               EntityPlayer player = (EntityPlayer)entity;
               int ringCount = this.getAmountOfRings(player);
               // wearing two or more speed rings raises the effect by one level
               int effectLevel = ringCount >= 2 ? 1 : 0;
               player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 160, effectLevel, false, false));
            }
         }
      }

      @Override
      public void onEquipped(ItemStack itemstack, EntityLivingBase entity) {
      }

      /**
       * Counts non-empty bauble slots whose item is exactly the registered block instance,
       * comparing by reference. Returns 0 when the player has no bauble handler.
       */
      private int getAmountOfRings(EntityPlayer player) {
         int count = 0;
         IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
         if (baubles != null) {
            for (int i = 0; i < baubles.getSlots(); i++) {
               ItemStack stack = baubles.getStackInSlot(i);
               if (!stack.func_190926_b() && stack.func_77973_b() == ItemSpeedRing.block) {
                  count++;
               }
            }
         }

         return count;
      }

      public void onUnequipped(ItemStack itemstack, EntityLivingBase entity) {
         // Clears the effect whatever its source or amplifier, even while a second speed ring is
         // still worn. In that case the remaining ring's next tick sees a count of 1 and re-adds
         // the effect at amplifier 0.
         if (!entity.field_70170_p.field_72995_K && entity.func_70644_a(MobEffects.field_76424_c)) {
            entity.func_184589_d(MobEffects.field_76424_c);
         }
      }
   }
}
