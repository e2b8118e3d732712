/*
 * Creates the creative tab tabnew_fantasy_aether_additions as a public static field. Each time
 * func_78016_d runs, the tab looks up its icon in the item registry by name.
 */
package net.k2k.newfantasyadditions.creativetab;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Lists the items that name this tab. Built when the class loads, not in an element's
 * initElements: items and blocks read it in their static fields and initialisers.
 */
public class TabNewFantasyAetherAdditions {
   public static CreativeTabs tab = new CreativeTabs("tabnew_fantasy_aether_additions") {
      @SideOnly(Side.CLIENT)
      public ItemStack func_78016_d() {
         // The icon is a guess: no caller names one.
         Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("new_fantasy_additions", "angel_sword"));
         // If angel_sword is not registered, the lookup gives null and the tab shows an empty
         // stack instead of failing.
         return item == null ? ItemStack.field_190927_a : new ItemStack(item);
      }
   };
}
