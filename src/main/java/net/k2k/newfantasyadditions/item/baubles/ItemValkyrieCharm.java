/*
 * Defines a charm-slot bauble item "new_fantasy_additions:valkyrie_charm" using the shared element
 * pattern. initElements queues an ItemCustom factory, Forge injects the registered item into
 * block, and registerModels binds the inventory model on the client. While worn, ItemCustom keeps
 * applying a 160-tick PotionEffect at amplifier 1, and it strips that effect type on unequip.
 * Neither method tests the side or whether the wearer is a player, so both run for any living
 * wearer on client and server alike.
 */
package net.k2k.newfantasyadditions.item.baubles;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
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
public class ItemValkyrieCharm extends ElementsNewFantasyAdditionsMod.ModElement {
   @GameRegistry.ObjectHolder("new_fantasy_additions:valkyrie_charm")
   public static final Item block = null;

   public ItemValkyrieCharm(ElementsNewFantasyAdditionsMod instance) {
      super(instance, 665);
   }

   @Override
   public void initElements() {
      this.elements.items.add(() -> new ItemValkyrieCharm.ItemCustom());
   }

   @Override
   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:valkyrie_charm", "inventory"));
   }

   public static class ItemCustom extends Item implements IBauble {
      public ItemCustom() {
         this.func_77656_e(0);
         this.field_77777_bU = 1;
         this.func_77655_b("valkyrie_charm");
         this.setRegistryName("valkyrie_charm");
         this.func_77637_a(TabNewFantasyAetherAdditions.tab);
      }

      public EnumRarity func_77613_e(ItemStack stack) {
         return EnumRarity.UNCOMMON;
      }

      @Override
      public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
         list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.valkyrie_charm_info"));
      }

      public BaubleType getBaubleType(ItemStack itemstack) {
         return BaubleType.CHARM;
      }

      public void onWornTick(ItemStack itemstack, EntityLivingBase entity) {
         // Amplifier 1 is the second effect level, and neither flag is set. Each worn tick resets
         // the 160-tick timer, so the effect lasts as long as the charm is worn.
         entity.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 160, 1, false, false));
      }

      public void onUnequipped(ItemStack itemstack, EntityLivingBase entity) {
         // Removes the effect type regardless of where it came from, so the same effect from any
         // other source is cleared too.
         if (entity.func_70644_a(MobEffects.field_76420_g)) {
            entity.func_184589_d(MobEffects.field_76420_g);
         }
      }
   }
}
