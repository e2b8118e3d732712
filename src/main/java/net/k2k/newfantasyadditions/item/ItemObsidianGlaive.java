/*
 * Registers an obsidian glaive as a mod element. initElements queues a supplier that builds an
 * anonymous ItemSword subclass on the NewFantasyModWeapons.OBSIDIAN material. registerModels later
 * binds the inventory model to the item Forge injects into block. The subclass fixes its own
 * main-hand modifiers, reports only the sword tool class and adds a fireproof tooltip line that
 * depends on shift state. It accepts any ore-dictionary ingotObsidian stack in func_82789_a before
 * deferring to ItemSword, and the ObjectHolder name, the names set on the item and the model
 * location all use obsidian_glaive, so they must change together.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemObsidianGlaive extends ElementsNewFantasyAdditionsMod.ModElement {
   /**
    * Declared null here; Forge assigns it once an item registered as
    * new_fantasy_additions:obsidian_glaive exists, so anything that reads it, like registerModels,
    * has to run after registration.
    */
   @GameRegistry.ObjectHolder("new_fantasy_additions:obsidian_glaive")
   public static final Item block = null;

   public ItemObsidianGlaive(ElementsNewFantasyAdditionsMod instance) {
      // Passes this element's number, 556, to the base class; every element in these files passes
      // a different value.
      super(instance, 556);
   }

   public void initElements() {
      // The lambda defers construction, so the item is built only when the supplier in the items
      // list is called, not while initElements runs.
      this.elements.items.add(() -> {
         return (new ItemSword(NewFantasyModWeapons.OBSIDIAN) {
            // Builds a fresh multimap on each call without consulting super; for MAINHAND it holds
            // two entries, amounts 12.0 and -3.2 with operation 0, and for every other slot it
            // comes back empty.
            public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
               Multimap multimap = HashMultimap.create();
               if (slot == EntityEquipmentSlot.MAINHAND) {
                  multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 12.0D, 0));
                  multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -3.2D, 0));
               }

               return multimap;
            }

            // Only the key view is returned, so the caller sees the one-element set {"sword"} and
            // the stored 3 is not reachable through it.
            public Set<String> getToolClasses(ItemStack stack) {
               HashMap ret = new HashMap();
               ret.put("sword", 3);
               return ret.keySet();
            }

            @Override
            @SideOnly(Side.CLIENT)
            public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
               // Super adds its lines first, so the weapon-properties line and the fireproof line
               // always come after them.
               super.func_77624_a(stack, worldIn, list, flagIn);

               // Read on every call, so each tooltip build picks the full or short fireproof line
               // from the current state.
               boolean isShift = GuiScreen.func_146272_n();
               list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
               if (isShift) {
                  list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
               } else {
                  list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
               }

            }

            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
               // When repair.func_190926_b() is true the stack is rejected before any
               // ore-dictionary lookup.
               if (repair.func_190926_b()) {
                  return false;
               } else {
                  // One matching ore name is enough: a stack registered under ingotObsidian plus
                  // other names returns true at the first match, and a stack with no ore IDs skips
                  // the loop entirely.
                  int[] oreIDs = OreDictionary.getOreIDs(repair);
                  int count = oreIDs.length;

                  for (int i = 0; i < count; ++i) {
                     int id = oreIDs[i];
                     String oreName = OreDictionary.getOreName(id);
                     if ("ingotObsidian".equals(oreName)) {
                        return true;
                     }
                  }

                  // Stacks without the ingotObsidian name still get ItemSword's own check rather
                  // than being refused outright.
                  return super.func_82789_a(toRepair, repair);
               }
            }
         }).func_77655_b("obsidian_glaive").setRegistryName("obsidian_glaive").func_77637_a(TabNewFantasySpartanWeaponry.tab);
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Binds metadata 0 to the inventory variant and relies on block already holding the injected
      // item.
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:obsidian_glaive", "inventory"));
   }
}
