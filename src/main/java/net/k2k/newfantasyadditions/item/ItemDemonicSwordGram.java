/*
 * Registers a stronger sword variant and its model as one mod element. Unlike ItemDemonicSword, it
 * uses a named static subclass whose constructor creates its own tool material through EnumHelper
 * and sets its names and tab itself, so initElements only queues a supplier. It has the same
 * on-hit effect and "ingotDemonic" repair rule and a longer tooltip. It also keeps an effect on
 * its holder while this exact stack is in the main hand, and has a right-click ability gated by a
 * per-item tracker on the player.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.Multimap;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemDemonicSwordGram extends ElementsNewFantasyAdditionsMod.ModElement {
   @GameRegistry.ObjectHolder("new_fantasy_additions:demonic_sword_gram")
   public static final Item block = null;

   public ItemDemonicSwordGram(ElementsNewFantasyAdditionsMod instance) {
      super(instance, 401);
   }

   public void initElements() {
      this.elements.items.add(() -> {
         return new ItemDemonicSwordGram.ItemSwordCustom();
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:demonic_sword_gram", "inventory"));
   }

   public static class ItemSwordCustom extends ItemSword {
      public ItemSwordCustom() {
         // EnumHelper.addToolMaterial takes a name, harvest level 5, 4800 uses, efficiency 18,
         // damage 56 and enchantability 28. The material is created each time this constructor
         // runs.
         super(EnumHelper.addToolMaterial("DEMONIC_SWORD_GRAM", 5, 4800, 18.0F, 56.0F, 28));
         this.func_77655_b("demonic_sword_gram");
         this.setRegistryName("demonic_sword_gram");
         this.func_77637_a(TabNewFantasyItems.tab);
      }

      public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
         Multimap multimap = super.func_111205_h(slot);
         if (slot == EntityEquipmentSlot.MAINHAND) {
            // Uses a fixed 59.0 instead of func_150931_i(), so changing the material's damage of
            // 56 does not change this modifier.
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 59.0D, 0));
            // -2.6 here, against -2.4 on the plain demonic sword.
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.6D, 0));
         }

         return multimap;
      }

      /**
       * Receives the entity carrying the stack. Super runs first, then the holder check.
       */
      public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
         super.func_77663_a(itemstack, world, entity, slot, isSelected);
         // Carriers that are not EntityLivingBase are skipped, since the main-hand lookup needs
         // that type.
         if (entity instanceof EntityLivingBase) {
            EntityLivingBase living = (EntityLivingBase)entity;
            // Resistance only while this exact stack is held in the main hand
            if (living.func_184614_ca().equals(itemstack)) {
               // 100 ticks (5 s) at amplifier 1 (level II), with both booleans false. This is
               // applied again on each call while the stack is held, so the effect ends within 5 s
               // of the stack leaving the main hand.
               living.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 100, 1, false, false));
            }
         }

      }

      public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
         // The stack in the used hand is returned unchanged in both outcomes.
         ItemStack itemstack = player.func_184586_b(hand);
         // The ability runs only while func_185141_a(this) on the player's tracker is false;
         // otherwise the click returns FAIL.
         if (!player.func_184811_cZ().func_185141_a(this)) {
            // This call is made on both sides, before the side check.
            player.func_184609_a(hand);
            // The effects and the tracker entry are set only where world.field_72995_K is false,
            // so each happens once.
            if (!world.field_72995_K) {
               player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 200, 0));
               player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 200, 3));
               // 800 ticks, 40 s, is passed to the same tracker that gates this method.
               player.func_184811_cZ().func_185145_a(this, 800);
            }

            // SUCCESS is returned on both sides whenever the gate was open, even though only one
            // side applied the effects.
            return new ActionResult(EnumActionResult.SUCCESS, itemstack);
         } else {
            return new ActionResult(EnumActionResult.FAIL, itemstack);
         }
      }

      public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
         // Same on-hit code as ItemDemonicSword: 8 is passed to func_70015_d, then there is about
         // a 40% chance of a 120-tick level III effect.
         target.func_70015_d(8);
         if (field_77697_d.nextFloat() <= 0.4F) {
            target.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 120, 2));
         }

         return super.func_77644_a(stack, target, attacker);
      }

      public EnumRarity func_77613_e(ItemStack stack) {
         return EnumRarity.EPIC;
      }

      @SideOnly(Side.CLIENT)
      public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
         // Unlike the plain sword, this tooltip does not call super first, so only these lines are
         // added.
         boolean isShift = GuiScreen.func_146272_n();
         list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
         // With shift, four _full lines are added; without it, four _short lines. The last short
         // key is swords_ability_short, not a gram-specific key.
         if (isShift) {
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.demonic_resistance_full"));
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.demonic_touch_full"));
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.demonic_sword_gram_ability_full"));
         } else {
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.demonic_resistance_short"));
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.demonic_touch_short"));
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.swords_ability_short"));
         }

      }

      /**
       * Same rule as ItemDemonicSword: an "ingotDemonic" ore name allows the repair, and otherwise
       * ItemSword decides.
       */
      public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
         if (repair.func_190926_b()) {
            return false;
         } else {
            int[] oreIDs = OreDictionary.getOreIDs(repair);
            int[] ids = oreIDs;
            int count = oreIDs.length;

            for(int index = 0; index < count; ++index) {
               int id = ids[index];
               String oreName = OreDictionary.getOreName(id);
               if ("ingotDemonic".equals(oreName)) {
                  return true;
               }
            }

            return super.func_82789_a(toRepair, repair);
         }
      }
   }
}
