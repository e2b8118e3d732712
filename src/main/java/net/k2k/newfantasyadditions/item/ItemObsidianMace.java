/*
 * Registers an obsidian mace as an anonymous BaseItemMace subclass on the OBSIDIAN material with
 * arguments 12.0F, -3.0F and 1.0F. initElements queues a supplier for it, and registerModels binds
 * the inventory model to the item Forge injects into block. The subclass builds its own main-hand
 * modifiers and adds both undead-damage and fireproof tooltip notes. It accepts ore-dictionary
 * ingotObsidian stacks in func_82789_a before deferring to BaseItemMace.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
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
public class ItemObsidianMace extends ElementsNewFantasyAdditionsMod.ModElement {
   /**
    * Null until Forge injects the item registered as new_fantasy_additions:obsidian_mace.
    */
   @GameRegistry.ObjectHolder("new_fantasy_additions:obsidian_mace")
   public static final Item block = null;

   public ItemObsidianMace(ElementsNewFantasyAdditionsMod instance) {
      super(instance, 563);
   }

   public void initElements() {
      this.elements.items.add(() -> {
         // The numbers 12.0F and -3.0F given here match the amounts func_111205_h below puts in
         // its multimap, so changing one without the other makes them disagree.
         return (new BaseItemMace(NewFantasyModWeapons.OBSIDIAN, "obsidian_mace", 12.0F, -3.0F, 1.0F) {
            // Builds the multimap itself without calling super, so any modifiers BaseItemMace
            // would compute are not used; MAINHAND gets amounts 12.0 and -3.0 with operation 0,
            // and every other slot gets an empty multimap.
            public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
               Multimap multimap = HashMultimap.create();
               if (slot == EntityEquipmentSlot.MAINHAND) {
                  multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 12.0D, 0));
                  multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -3.0D, 0));
               }

               return multimap;
            }

            @Override
            protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift) {
               if (isShift) {
                  list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_full"));
                  list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
               } else {
                  list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_short"));
                  list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
               }

            }

            // Rejects a stack for which func_190926_b() is true before looking at the ore
            // dictionary.
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
               if (repair.func_190926_b()) {
                  return false;
               } else {
                  // Any single ore ID named ingotObsidian makes the stack valid; with no IDs the
                  // loop does nothing.
                  int[] oreIDs = OreDictionary.getOreIDs(repair);
                  int count = oreIDs.length;

                  for (int i = 0; i < count; ++i) {
                     int id = oreIDs[i];
                     if ("ingotObsidian".equals(OreDictionary.getOreName(id))) {
                        return true;
                     }
                  }

                  // Every other stack is left to BaseItemMace's own decision.
                  return super.func_82789_a(toRepair, repair);
               }
            }
         }).func_77637_a(TabNewFantasySpartanWeaponry.tab);
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Reads block, so it must run after Forge has injected the mace, and binds metadata 0 to the
      // inventory variant.
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:obsidian_mace", "inventory"));
   }
}
