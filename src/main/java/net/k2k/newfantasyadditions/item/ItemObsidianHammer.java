/*
 * Registers an obsidian hammer built as an anonymous ItemBaseHammer subclass on the OBSIDIAN
 * material with arguments 12.0F and -3.4F. initElements queues a supplier for it and
 * registerModels binds the inventory model to the item Forge injects into block. The subclass
 * reports only the pickaxe tool class, adds fireproof notes through addExtraNotes and accepts
 * ore-dictionary ingotObsidian stacks in func_82789_a before deferring to the base.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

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
public class ItemObsidianHammer extends ElementsNewFantasyAdditionsMod.ModElement {
   /**
    * Forge fills this with the item registered as new_fantasy_additions:obsidian_hammer; until
    * then it is null.
    */
   @GameRegistry.ObjectHolder("new_fantasy_additions:obsidian_hammer")
   public static final Item block = null;

   public ItemObsidianHammer(ElementsNewFantasyAdditionsMod instance) {
      super(instance, 559);
   }

   public void initElements() {
      this.elements.items.add(() -> {
         // The name obsidian_hammer reaches the item only through this base constructor argument;
         // this file sets only the tab afterwards.
         return (new ItemBaseHammer(NewFantasyModWeapons.OBSIDIAN, "obsidian_hammer", 12.0F, -3.4F) {
            // Only the key view of the map is returned, so callers see the single class "pickaxe"
            // and never the 3 stored with it.
            public Set<String> getToolClasses(ItemStack stack) {
               HashMap ret = new HashMap();
               ret.put("pickaxe", 3);
               return ret.keySet();
            }

            @Override
            protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift) {
               if (isShift) {
                  list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
               } else {
                  list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
               }

            }

            // Refuses a stack for which func_190926_b() is true, accepts one whose ore IDs include
            // ingotObsidian, and otherwise uses ItemBaseHammer's check.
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

                  return super.func_82789_a(toRepair, repair);
               }
            }
         }).func_77637_a(TabNewFantasySpartanWeaponry.tab);
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Must run after injection, because block is read here with metadata 0 and the inventory
      // variant.
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:obsidian_hammer", "inventory"));
   }
}
