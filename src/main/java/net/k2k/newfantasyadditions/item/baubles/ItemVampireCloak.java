/*
 * Defines a body-slot bauble "new_fantasy_additions:vampire_cloak" with EPIC rarity, registered
 * the same way as the sibling baubles. initElements queues an ItemCustom factory, the registered
 * item arrives in the injected block field, and registerModels binds its inventory model on the
 * client. The item itself only supplies its slot type, rarity and a translated tooltip line. Its
 * onWornTick body is empty, so nothing in this class acts on the wearer.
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
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemVampireCloak extends ElementsNewFantasyAdditionsMod.ModElement {
   @GameRegistry.ObjectHolder("new_fantasy_additions:vampire_cloak")
   public static final Item block = null;

   public ItemVampireCloak(ElementsNewFantasyAdditionsMod instance) {
      super(instance, 706);
   }

   @Override
   public void initElements() {
      this.elements.items.add(() -> new ItemVampireCloak.ItemCustom());
   }

   @Override
   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:vampire_cloak", "inventory"));
   }

   public static class ItemCustom extends Item implements IBauble {
      public ItemCustom() {
         this.func_77656_e(0);
         this.field_77777_bU = 1;
         this.func_77655_b("vampire_cloak");
         this.setRegistryName("vampire_cloak");
         this.func_77637_a(TabNewFantasyItems.tab);
      }

      public EnumRarity func_77613_e(ItemStack stack) {
         // EPIC rarity, a step above the UNCOMMON used by the speed ring and the pendant.
         return EnumRarity.EPIC;
      }

      @Override
      public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
         list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.vampire_cloak_info"));
      }

      public BaubleType getBaubleType(ItemStack itemstack) {
         return BaubleType.BODY;
      }

      /**
       * Left empty, so wearing the cloak changes nothing each tick. onEquipped and onUnequipped
       * are not overridden, so IBauble's default methods apply.
       */
      public void onWornTick(ItemStack itemstack, EntityLivingBase entity) {
      }
   }
}
