/*
 * Defines an amulet-slot bauble "new_fantasy_additions:water_spirits_pendant" using the shared
 * element pattern. initElements queues an ItemCustom factory, Forge injects the registered item
 * into block, and registerModels binds the inventory model on the client. While worn, the item
 * refreshes a 160-tick, amplifier-0 PotionEffect, but only on the server side of the field_72995_K
 * check. It removes that effect type on unequip under the same check.
 */
package net.k2k.newfantasyadditions.item.baubles;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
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
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemWaterSpiritsPendant extends ElementsNewFantasyAdditionsMod.ModElement {
   @GameRegistry.ObjectHolder("new_fantasy_additions:water_spirits_pendant")
   public static final Item block = null;

   public ItemWaterSpiritsPendant(ElementsNewFantasyAdditionsMod instance) {
      super(instance, 673);
   }

   @Override
   public void initElements() {
      this.elements.items.add(() -> new ItemWaterSpiritsPendant.ItemCustom());
   }

   @Override
   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:water_spirits_pendant", "inventory"));
   }

   public static class ItemCustom extends Item implements IBauble {
      public ItemCustom() {
         this.func_77656_e(0);
         this.field_77777_bU = 1;
         this.func_77655_b("water_spirits_pendant");
         this.setRegistryName("water_spirits_pendant");
         this.func_77637_a(TabNewFantasyItems.tab);
      }

      public EnumRarity func_77613_e(ItemStack stack) {
         return EnumRarity.UNCOMMON;
      }

      @Override
      public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
         list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.water_spirits_pendant_info"));
      }

      public BaubleType getBaubleType(ItemStack itemstack) {
         return BaubleType.AMULET;
      }

      public void onWornTick(ItemStack itemstack, EntityLivingBase entity) {
         // Unlike the speed ring, there is no player check here, so any living wearer gets the
         // effect.
         if (!entity.field_70170_p.field_72995_K) {
            // Amplifier 0 is the first effect level. Since this runs on each worn tick, the
            // 160-tick timer keeps restarting and never expires while the pendant is worn.
            entity.func_70690_d(new PotionEffect(MobEffects.field_76427_o, 160, 0, false, false));
         }
      }

      @Override
      public void onEquipped(ItemStack itemstack, EntityLivingBase entity) {
      }

      public void onUnequipped(ItemStack itemstack, EntityLivingBase entity) {
         // Removal happens on the same side that applied the effect. It clears the effect type
         // from any source, not only from this pendant.
         if (!entity.field_70170_p.field_72995_K && entity.func_70644_a(MobEffects.field_76427_o)) {
            entity.func_184589_d(MobEffects.field_76427_o);
         }
      }
   }
}
