/*
 * Defines a ring-slot bauble "new_fantasy_additions:wisdom_ring" plus a Forge event subscriber
 * that checks whether any bauble slot holds one. While worn, ItemCustom adds a flat 1.0 modifier,
 * under a fixed UUID, to a player's luckAttribute on the server, and removes it by that UUID on
 * unequip. WisdomRingEvents scans the bauble slots on each experience pickup and each bed attempt.
 * A wearer gets each orb's experience added a second time and is refused sleep with a translated
 * chat message. Registration follows the sibling items: a factory queued in initElements, the item
 * injected into block, and the model bound on the client.
 */
package net.k2k.newfantasyadditions.item.baubles;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;

import java.util.List;
import java.util.UUID;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.entity.player.PlayerPickupXpEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemWisdomRing extends ElementsNewFantasyAdditionsMod.ModElement {
   @GameRegistry.ObjectHolder("new_fantasy_additions:wisdom_ring")
   public static final Item block = null;

   public ItemWisdomRing(ElementsNewFantasyAdditionsMod instance) {
      super(instance, 717);
   }

   @Override
   public void initElements() {
      this.elements.items.add(() -> new ItemWisdomRing.ItemCustom());
   }

   @Override
   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:wisdom_ring", "inventory"));
   }

   public static class ItemCustom extends Item implements IBauble {
      /**
       * The fixed UUID lets onWornTick detect a modifier it already added and lets onUnequipped
       * remove exactly that one. Changing it would stop both methods from matching modifiers added
       * under the old value.
       */
      private static final UUID LUCK_MODIFIER_UUID = UUID.fromString("74e7eccd-7453-45a7-a6ff-577b28d07cd0");

      public ItemCustom() {
         this.func_77656_e(0);
         this.field_77777_bU = 1;
         this.func_77655_b("wisdom_ring");
         this.setRegistryName("wisdom_ring");
         this.func_77637_a(TabNewFantasyItems.tab);
      }

      public EnumRarity func_77613_e(ItemStack stack) {
         return EnumRarity.EPIC;
      }

      @Override
      public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
         list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.wisdom_ring_info"));
      }

      public BaubleType getBaubleType(ItemStack itemstack) {
         return BaubleType.RING;
      }

      public void onWornTick(ItemStack itemstack, EntityLivingBase entity) {
         if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            // Both the player check and the server-side field_72995_K check must pass before the
            // attribute is touched.
            if (!player.field_70170_p.field_72995_K) {
               IAttributeInstance luckAttribute = player.func_110148_a(SharedMonsterAttributes.field_188792_h);
               // add the luck bonus only once while the ring is worn
               if (luckAttribute != null && luckAttribute.func_111127_a(LUCK_MODIFIER_UUID) == null) {
                  // Operation 0 adds the amount directly; for example, a value of 0.0 becomes 1.0.
                  // Two worn rings still give only 1.0, because both share the UUID and the null
                  // check above skips the second.
                  AttributeModifier luckModifier = new AttributeModifier(LUCK_MODIFIER_UUID, "Wisdom Ring Luck", 1.0, 0);
                  luckAttribute.func_111121_a(luckModifier);
               }
            }
         }
      }

      public void onUnequipped(ItemStack itemstack, EntityLivingBase entity) {
         if (entity instanceof EntityPlayer && !entity.field_70170_p.field_72995_K) {
            IAttributeInstance luckAttribute = entity.func_110148_a(SharedMonsterAttributes.field_188792_h);
            // Removing by UUID clears the shared modifier even if another wisdom ring is still
            // worn. That ring's next tick finds no modifier and adds it back.
            if (luckAttribute != null && luckAttribute.func_111127_a(LUCK_MODIFIER_UUID) != null) {
               luckAttribute.func_188479_b(LUCK_MODIFIER_UUID);
            }
         }
      }
   }

   @Mod.EventBusSubscriber(
      modid = "new_fantasy_additions"
   )
   public static class WisdomRingEvents {
      /**
       * Matches by class with instanceof rather than by the injected block reference. It returns
       * true at the first matching slot, and false when the player has no bauble handler or no
       * slot holds the ring.
       */
      private static boolean isWearingWisdomRing(EntityPlayer player) {
         IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
         if (baubles != null) {
            for (int i = 0; i < baubles.getSlots(); i++) {
               ItemStack stack = baubles.getStackInSlot(i);
               if (!stack.func_190926_b() && stack.func_77973_b() instanceof ItemWisdomRing.ItemCustom) {
                  return true;
               }
            }
         }

         return false;
      }

      @SubscribeEvent
      public static void onXpPickup(PlayerPickupXpEvent event) {
         EntityPlayer player = event.getEntityPlayer();
         // Only the server grants the extra experience, so it is not added twice across sides.
         if (player != null && !player.field_70170_p.field_72995_K && isWearingWisdomRing(player)) {
            // grant the orb's experience a second time
            int originalXp = event.getOrb().func_70526_d();
            player.func_71023_q(originalXp);
         }
      }

      @SubscribeEvent
      public static void onPlayerSleep(PlayerSleepInBedEvent event) {
         EntityPlayer player = event.getEntityPlayer();
         // This check runs on both sides, so client and server both refuse the bed attempt. Only
         // the server sends the chat message, so it arrives once.
         if (player != null && isWearingWisdomRing(player)) {
            // Setting a result here replaces the normal sleep attempt, and it reports
            // OTHER_PROBLEM for every ring wearer.
            event.setResult(EntityPlayer.SleepResult.OTHER_PROBLEM);
            if (!player.field_70170_p.field_72995_K) {
               player.func_145747_a(new TextComponentTranslation("message.new_fantasy_additions.wisdom_ring_no_sleep", new Object[0]));
            }
         }
      }
   }
}
