/*
 * Registers an obsidian katana through the nested ItemCustom, which extends ItemBaseKatana on the
 * OBSIDIAN material with arguments 9.0F and -2.2F. initElements queues a supplier for one
 * ItemCustom, and registerModels binds the inventory model to the item Forge injects into block.
 * ItemCustom adds fireproof notes through addExtraNotes and accepts ore-dictionary ingotObsidian
 * stacks in func_82789_a ahead of the base check.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemObsidianKatana extends ElementsNewFantasyAdditionsMod.ModElement {
   /**
    * Stays null until Forge injects the item registered under
    * new_fantasy_additions:obsidian_katana.
    */
   @GameRegistry.ObjectHolder("new_fantasy_additions:obsidian_katana")
   public static final Item block = null;

   public ItemObsidianKatana(ElementsNewFantasyAdditionsMod instance) {
      super(instance, 561);
   }

   public void initElements() {
      // Deferred construction: the katana is built only when the supplier is called.
      this.elements.items.add(() -> {
         return new ItemObsidianKatana.ItemCustom();
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:obsidian_katana", "inventory"));
   }

   public static class ItemCustom extends ItemBaseKatana {
      public ItemCustom() {
         // 9.0F and -2.2F go unchanged to ItemBaseKatana, which decides how they are used.
         super(NewFantasyModWeapons.OBSIDIAN, "obsidian_katana", 9.0F, -2.2F);
         this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
      }

      @Override
      protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift) {
         if (isShift) {
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
         } else {
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
         }

      }

      /**
       * Returns false for a stack whose func_190926_b() is true, and true at the first ore ID
       * named ingotObsidian.
       */
      public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
         if (repair.func_190926_b()) {
            return false;
         } else {
            int[] oreIDs = OreDictionary.getOreIDs(repair);
            int count = oreIDs.length;

            for (int i = 0; i < count; ++i) {
               int id = oreIDs[i];
               if ("ingotObsidian".equals(OreDictionary.getOreName(id))) {
                  return true;
               }
            }

            // Stacks that are not empty but carry no ingotObsidian name fall back to
            // ItemBaseKatana's rule.
            return super.func_82789_a(toRepair, repair);
         }
      }
   }
}
