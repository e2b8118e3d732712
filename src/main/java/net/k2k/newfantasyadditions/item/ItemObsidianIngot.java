/*
 * Registers obsidian_ingot as a plain Item subclass whose only behaviour is the settings made in
 * its constructor. initElements queues a supplier for that item, and registerModels binds the
 * inventory model to the item Forge injects into block.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemObsidianIngot extends ElementsNewFantasyAdditionsMod.ModElement {
   /**
    * Null until Forge injects the registered new_fantasy_additions:obsidian_ingot item.
    */
   @GameRegistry.ObjectHolder("new_fantasy_additions:obsidian_ingot")
   public static final Item block = null;

   public ItemObsidianIngot(ElementsNewFantasyAdditionsMod instance) {
      super(instance, 560);
   }

   public void initElements() {
      this.elements.items.add(() -> {
         // The ingot is created when the supplier runs, not while initElements executes.
         return new ItemCustom();
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:obsidian_ingot", "inventory"));
   }

   public static class ItemCustom extends Item {
      public ItemCustom() {
         // Passes 0 to func_77656_e and sets field_77777_bU to 64, then names the item and puts it
         // on CreativeTabs.field_78026_f rather than the weapons tab used by the other files.
         this.func_77656_e(0);
         this.field_77777_bU = 64;
         this.func_77655_b("obsidian_ingot");
         this.setRegistryName("obsidian_ingot");
         this.func_77637_a(CreativeTabs.field_78026_f);
      }
   }
}
