/*
 * Registers a sword item and its inventory model as one mod element. initElements queues a
 * supplier that builds an anonymous ItemSword subclass on the NewFantasyModWeapons.DEMONIC
 * material, names it "demonic_sword" and puts it in TabNewFantasyItems.tab. Forge then injects the
 * registered instance into the static block field, which registerModels reads. The subclass adds
 * main-hand attribute modifiers, an on-hit effect, a tooltip that depends on the shift state, and
 * repair by any stack in the "ingotDemonic" ore group.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemDemonicSword extends ElementsNewFantasyAdditionsMod.ModElement {
   /**
    * Forge fills this with the item registered under this name. It stays null until registration
    * has run, so registerModels depends on registration happening first.
    */
   @GameRegistry.ObjectHolder("new_fantasy_additions:demonic_sword")
   public static final Item block = null;

   public ItemDemonicSword(ElementsNewFantasyAdditionsMod instance) {
      super(instance, 400);
   }

   public void initElements() {
      // The lambda defers construction, so the sword is built only when the supplier is called,
      // not when initElements runs.
      this.elements.items.add(() -> (new ItemSword(NewFantasyModWeapons.DEMONIC) {
         public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
            Multimap multimap = super.func_111205_h(slot);
            // Every other slot gets the super multimap unchanged, so the two extra modifiers apply
            // only to the main hand.
            if (slot == EntityEquipmentSlot.MAINHAND) {
               // Operation 0 adds the amount directly, and the amount here is whatever
               // func_150931_i() returns for this sword.
               multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", func_150931_i(), 0));
               // A flat -2.4 for the second attribute, also added directly.
               multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.4D, 0));
            }

            return multimap;
         }

        public Set<String> getToolClasses(ItemStack stack) {
            // The map only supplies its key set, so the caller always receives a one-element set
            // holding "sword".
            HashMap ret = new HashMap();
            ret.put("sword", 4);
            return ret.keySet();
        }
        @Override
         public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.RARE;
         }
        @Override
         public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
            target.func_70015_d(8);
            // nextFloat() is uniform in [0,1), so this branch runs on about 40% of hits.
            if (field_77697_d.nextFloat() <= 0.4F) {
               // 120 ticks is 6 seconds at 20 ticks per second, and amplifier 2 is level III.
               target.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 120, 2));
            }
            // Super still runs after the extra effects, so the base sword behaviour on hit is
            // kept.
            return super.func_77644_a(stack, target, attacker);
         }
         @SideOnly(Side.CLIENT)
         @Override
        public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
            super.func_77624_a(stack, worldIn, list, flagIn);
            boolean isShift = GuiScreen.func_146272_n();
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
            // With shift held, the _full variant of each line is added; otherwise the _short one
            // is. The header line is added in both cases.
            if (isShift) {
               list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.demonic_touch_full"));
               list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
            } else {
               list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.demonic_touch_short"));
               list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
            }
         }
         @Override
         public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // Returns false at once when repair.func_190926_b() is true, before any ore lookup.
            if (repair.func_190926_b()) {
               return false;
            } else {
               int[] oreIDs = OreDictionary.getOreIDs(repair);
               int[] ids = oreIDs;
               int count = oreIDs.length;

               // A single ore name equal to "ingotDemonic" is enough, so a stack with several ore
               // IDs is accepted on the first match.
               for(int index = 0; index < count; ++index) {
                  int id = ids[index];
                  String oreName = OreDictionary.getOreName(id);
                  if ("ingotDemonic".equals(oreName)) {
                     return true;
                  }
               }

               // When nothing matches, ItemSword's own repair rule for the material decides.
               return super.func_82789_a(toRepair, repair);
            }
         }
      }.func_77655_b("demonic_sword")).setRegistryName("demonic_sword").func_77637_a(TabNewFantasyItems.tab));
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Client side only: maps metadata 0 of the item to the "inventory" variant of the
      // demonic_sword model.
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:demonic_sword", "inventory"));
   }
}
