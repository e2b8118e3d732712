/*
 * Registers an axe item and its model. ItemAxeCustom is built on the NewFantasyModWeapons.EMERALD
 * material, with damage 10 and speed -3.1 passed to ItemAxe. Inside the supplier, initElements
 * chains the unlocalized name, registry name and tools tab onto the new instance. Repair accepts
 * any stack in the "gemEmerald" ore group and otherwise falls back to ItemAxe.
 */
package net.k2k.newfantasyadditions.item;


import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemEmeraldAxe extends ElementsNewFantasyAdditionsMod.ModElement {
   @GameRegistry.ObjectHolder("new_fantasy_additions:emerald_axe")
   public static final Item block = null;

   public ItemEmeraldAxe(ElementsNewFantasyAdditionsMod instance) {
      super(instance, 408);
   }

   public void initElements() {
      this.elements.items.add(() -> (new ItemEmeraldAxe.ItemAxeCustom()).func_77655_b("emerald_axe").setRegistryName("emerald_axe").func_77637_a(CreativeTabs.field_78040_i));
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:emerald_axe", "inventory"));
   }

   private static class ItemAxeCustom extends ItemAxe {
      protected ItemAxeCustom() {
         // Uses the ItemAxe constructor that takes explicit damage and speed values alongside the
         // material.
         super(NewFantasyModWeapons.EMERALD, 10.0F, -3.1F);
         // Forge harvest level 4 for the "axe" tool class, set on this item directly.
         this.setHarvestLevel("axe", 4);
      }

      public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
         // Returns false at once when repair.func_190926_b() is true.
         if (repair.func_190926_b()) {
            return false;
         } else {
            int[] oreIDs = OreDictionary.getOreIDs(repair);
            int[] ids = oreIDs;
            int count = oreIDs.length;

            // The first ore ID whose name is "gemEmerald" accepts the repair; for any other name
            // the loop moves on to the next ID.
            for(int index = 0; index < count; ++index) {
               int id = ids[index];
               String oreName = OreDictionary.getOreName(id);
               if ("gemEmerald".equals(oreName)) {
                  return true;
               }
            }

            // With no emerald match, ItemAxe's material-based check decides.
            return super.func_82789_a(toRepair, repair);
         }
      }
   }
}
