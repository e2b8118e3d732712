/*
 * Registers an obsidian halberd whose behaviour lives in the nested ItemCustom, a subclass of
 * ItemBaseHalberd. initElements queues a supplier that creates one ItemCustom when called, and
 * registerModels binds the inventory model to the item Forge injects into block. ItemCustom passes
 * the OBSIDIAN material, its name and two numbers to the base, adds fireproof notes through the
 * addExtraNotes hook and accepts ore-dictionary ingotObsidian stacks in func_82789_a.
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
public class ItemObsidianHalberd extends ElementsNewFantasyAdditionsMod.ModElement {
   /**
    * Null until Forge injects the item registered under this name; registerModels depends on that
    * having happened.
    */
   @GameRegistry.ObjectHolder("new_fantasy_additions:obsidian_halberd")
   public static final Item block = null;

   public ItemObsidianHalberd(ElementsNewFantasyAdditionsMod instance) {
      super(instance, 558);
   }

   public void initElements() {
      // A new ItemCustom is built only when the supplier is called, not here.
      this.elements.items.add(() -> {
         return new ItemObsidianHalberd.ItemCustom();
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:obsidian_halberd", "inventory"));
   }

   public static class ItemCustom extends ItemBaseHalberd {
      public ItemCustom() {
         // 18.0F and -3.0F are passed straight to ItemBaseHalberd; what they set is decided there.
         super(NewFantasyModWeapons.OBSIDIAN, "obsidian_halberd", 18.0F, -3.0F);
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

      public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
         if (repair.func_190926_b()) {
            return false;
         } else {
            // Scans every ore ID of the stack and stops at the first one named ingotObsidian; a
            // stack with no IDs goes to super.
            int[] oreIDs = OreDictionary.getOreIDs(repair);
            int count = oreIDs.length;

            for (int i = 0; i < count; ++i) {
               int id = oreIDs[i];
               if ("ingotObsidian".equals(OreDictionary.getOreName(id))) {
                  return true;
               }
            }

            // Reached when the stack is not empty and has no ingotObsidian name, leaving the
            // decision to ItemBaseHalberd.
            return super.func_82789_a(toRepair, repair);
         }
      }
   }
}
