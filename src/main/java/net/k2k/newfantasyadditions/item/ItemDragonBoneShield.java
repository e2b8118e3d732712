/*
 * Registers a shield built on ItemBaseShield, together with its model, as one mod element. The
 * ItemCustom constructor passes 2700 to func_77656_e and sets the names and the
 * TabNewFantasySpartanWeaponry tab. The class also fixes the display name from a translation key,
 * appends a tooltip line, returns a fixed 13 from func_77619_b, and allows repair with the item
 * registered as "iceandfire:dragonbone".
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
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
public class ItemDragonBoneShield extends ElementsNewFantasyAdditionsMod.ModElement {
   @GameRegistry.ObjectHolder("new_fantasy_additions:dragon_bone_shield")
   public static final Item block = null;

   public ItemDragonBoneShield(ElementsNewFantasyAdditionsMod instance) {
      super(instance, 403);
   }

   public void initElements() {
      this.elements.items.add(() -> {
         return new ItemDragonBoneShield.ItemCustom();
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:dragon_bone_shield", "inventory"));
   }

   public static class ItemCustom extends ItemBaseShield {
      public ItemCustom() {
         // The tooltip hard-codes the same 2700, so the two values must change together.
         this.func_77656_e(2700);
         this.func_77655_b("dragon_bone_shield");
         this.setRegistryName("dragon_bone_shield");
         this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
      }

      public String func_77653_i(ItemStack stack) {
         // The display name ignores the stack and always comes from the
         // "item.dragon_bone_shield.name" key.
         return I18n.func_74838_a("item.dragon_bone_shield.name");
      }

      @SideOnly(Side.CLIENT)
      public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
         // Lines from super come first, and the fixed untranslated line follows them.
         super.func_77624_a(itemstack, world, list, flag);
         list.add("Max Protection: 2700");
      }

      public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
         // Looked up by name on every call rather than held in a field.
         Item dragonsBone = Item.func_111206_d("iceandfire:dragonbone");
         // If the lookup finds nothing, dragonsBone is null and the check sends every repair to
         // super.
         if (dragonsBone != null && repair.func_77973_b() == dragonsBone) {
            return true;
         } else {
            return super.func_82789_a(toRepair, repair);
         }
      }

      public int func_77619_b() {
         return 13;
      }
   }
}
