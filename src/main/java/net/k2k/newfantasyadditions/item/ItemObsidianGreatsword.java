/*
 * Registers an obsidian greatsword the same way as the other sword-based elements here.
 * initElements queues a supplier for an anonymous ItemSword subclass on the OBSIDIAN material, and
 * registerModels later binds the inventory model to the Forge-injected block field. The subclass
 * supplies fixed main-hand modifiers, a single sword tool class and a shift-dependent fireproof
 * tooltip, and it treats ore-dictionary ingotObsidian stacks as valid for func_82789_a before
 * falling back to ItemSword. The string obsidian_greatsword appears in the ObjectHolder, both item
 * names and the model location, and all four must stay in step.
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
public class ItemObsidianGreatsword extends ElementsNewFantasyAdditionsMod.ModElement {
   /**
    * Holds null until Forge injects the item registered as
    * new_fantasy_additions:obsidian_greatsword; code reading it must run after that injection.
    */
   @GameRegistry.ObjectHolder("new_fantasy_additions:obsidian_greatsword")
   public static final Item block = null;

   public ItemObsidianGreatsword(ElementsNewFantasyAdditionsMod instance) {
      // Element number 557 goes to the base class, one above the glaive's 556.
      super(instance, 557);
   }

   public void initElements() {
      // Construction is deferred to whoever calls the supplier, so no ItemSword exists yet when
      // initElements returns.
      this.elements.items.add(() -> {
         return (new ItemSword(NewFantasyModWeapons.OBSIDIAN) {
            // Replaces the modifier set entirely: MAINHAND yields two entries with amounts 16.0
            // and -2.8, both operation 0, while any other slot gives an empty multimap.
            public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
               Multimap multimap = HashMultimap.create();
               if (slot == EntityEquipmentSlot.MAINHAND) {
                  multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 16.0D, 0));
                  multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.8D, 0));
               }

               return multimap;
            }

            // The returned key set holds only "sword"; the value 3 placed in the map is not
            // visible to the caller.
            public Set<String> getToolClasses(ItemStack stack) {
               HashMap ret = new HashMap();
               ret.put("sword", 3);
               return ret.keySet();
            }

            @Override
            @SideOnly(Side.CLIENT)
            public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
               // Calling super first keeps its lines ahead of the two lines this override appends.
               super.func_77624_a(stack, worldIn, list, flagIn);

               // Sampled each time the tooltip is built, choosing the full fireproof text when
               // true and the short text otherwise.
               boolean isShift = GuiScreen.func_146272_n();
               list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
               if (isShift) {
                  list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
               } else {
                  list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
               }

            }

            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
               // A repair stack for which func_190926_b() returns true never reaches the ore
               // lookup and is refused.
               if (repair.func_190926_b()) {
                  return false;
               } else {
                  // Returns true as soon as any of the stack's ore IDs resolves to ingotObsidian;
                  // an empty ID array falls straight through to super.
                  int[] oreIDs = OreDictionary.getOreIDs(repair);
                  int count = oreIDs.length;

                  for (int i = 0; i < count; ++i) {
                     int id = oreIDs[i];
                     String oreName = OreDictionary.getOreName(id);
                     if ("ingotObsidian".equals(oreName)) {
                        return true;
                     }
                  }

                  // Anything not named ingotObsidian is judged by ItemSword's own rule.
                  return super.func_82789_a(toRepair, repair);
               }
            }
         }).func_77655_b("obsidian_greatsword").setRegistryName("obsidian_greatsword").func_77637_a(TabNewFantasySpartanWeaponry.tab);
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Uses the injected block field with metadata 0 and the inventory variant.
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:obsidian_greatsword", "inventory"));
   }
}
