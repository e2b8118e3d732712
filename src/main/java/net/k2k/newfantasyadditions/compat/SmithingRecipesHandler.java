/*
 * Builds smithing upgrade recipes for FutureMC: each recipe pairs a base item with an upgrade
 * material and yields one of this mod's items. registerRecipes lists the pairs, and the overloaded
 * addRecipe helpers resolve any registry-name strings through the Forge item registry before
 * funnelling into the Item-only overload. That overload skips the recipe if any item is null and
 * otherwise appends it to FutureMC's shared recipe list. Resolving by name lets recipes that
 * depend on other mods drop out quietly when those items are not found.
 */
package net.k2k.newfantasyadditions.compat;

import net.k2k.newfantasyadditions.item.ItemAngelBattleAxe;
import net.k2k.newfantasyadditions.item.ItemAngelGlaive;
import net.k2k.newfantasyadditions.item.ItemAngelGreatsword;
import net.k2k.newfantasyadditions.item.ItemAngelHalberd;
import net.k2k.newfantasyadditions.item.ItemAngelMace;
import net.k2k.newfantasyadditions.item.ItemAngelRapier;
import net.k2k.newfantasyadditions.item.ItemAngelSaber;
import net.k2k.newfantasyadditions.item.ItemAngelShield;
import net.k2k.newfantasyadditions.item.ItemAngelSpear;
import net.k2k.newfantasyadditions.item.ItemAngelSword;
import net.k2k.newfantasyadditions.item.ItemAngelicIngot;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteBattleAxe;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteHalberd;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteRubyAxe;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteRubyBattleAxe;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteRubyHalberd;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteRubyPickaxe;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteRubySword;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteSword;
import net.k2k.newfantasyadditions.item.ItemCordiumHalberd;
import net.k2k.newfantasyadditions.item.ItemCordiumSpear;
import net.k2k.newfantasyadditions.item.ItemDemonicBattleAxe;
import net.k2k.newfantasyadditions.item.ItemDemonicGlaive;
import net.k2k.newfantasyadditions.item.ItemDemonicGreatsword;
import net.k2k.newfantasyadditions.item.ItemDemonicHalberd;
import net.k2k.newfantasyadditions.item.ItemDemonicHammer;
import net.k2k.newfantasyadditions.item.ItemDemonicIngot;
import net.k2k.newfantasyadditions.item.ItemDemonicKatana;
import net.k2k.newfantasyadditions.item.ItemDemonicRapier;
import net.k2k.newfantasyadditions.item.ItemDemonicSaber;
import net.k2k.newfantasyadditions.item.ItemDemonicScythe;
import net.k2k.newfantasyadditions.item.ItemDemonicShield;
import net.k2k.newfantasyadditions.item.ItemDemonicSpear;
import net.k2k.newfantasyadditions.item.ItemDemonicSword;
import net.k2k.newfantasyadditions.item.ItemFallenKnightBattleAxe;
import net.k2k.newfantasyadditions.item.ItemFallenKnightGlaive;
import net.k2k.newfantasyadditions.item.ItemFallenKnightGreatsword;
import net.k2k.newfantasyadditions.item.ItemFallenKnightHalberd;
import net.k2k.newfantasyadditions.item.ItemFallenKnightSaber;
import net.k2k.newfantasyadditions.item.ItemFallenKnightShield;
import net.k2k.newfantasyadditions.item.ItemFallenKnightSpear;
import net.k2k.newfantasyadditions.item.ItemFallenKnightSword;
import net.k2k.newfantasyadditions.item.ItemObsidianBattleAxe;
import net.k2k.newfantasyadditions.item.ItemObsidianGlaive;
import net.k2k.newfantasyadditions.item.ItemObsidianGreatsword;
import net.k2k.newfantasyadditions.item.ItemObsidianHalberd;
import net.k2k.newfantasyadditions.item.ItemObsidianHammer;
import net.k2k.newfantasyadditions.item.ItemObsidianKatana;
import net.k2k.newfantasyadditions.item.ItemObsidianMace;
import net.k2k.newfantasyadditions.item.ItemObsidianRapier;
import net.k2k.newfantasyadditions.item.ItemObsidianSaber;
import net.k2k.newfantasyadditions.item.ItemObsidianScythe;
import net.k2k.newfantasyadditions.item.ItemObsidianSpear;
import net.k2k.newfantasyadditions.item.ItemPhoenixBattleAxe;
import net.k2k.newfantasyadditions.item.ItemPhoenixGlaive;
import net.k2k.newfantasyadditions.item.ItemPhoenixGreatsword;
import net.k2k.newfantasyadditions.item.ItemPhoenixHalberd;
import net.k2k.newfantasyadditions.item.ItemPhoenixHammer;
import net.k2k.newfantasyadditions.item.ItemPhoenixIngot;
import net.k2k.newfantasyadditions.item.ItemPhoenixKatana;
import net.k2k.newfantasyadditions.item.ItemPhoenixMace;
import net.k2k.newfantasyadditions.item.ItemPhoenixRapier;
import net.k2k.newfantasyadditions.item.ItemPhoenixSaber;
import net.k2k.newfantasyadditions.item.ItemPhoenixScythe;
import net.k2k.newfantasyadditions.item.ItemPhoenixShield;
import net.k2k.newfantasyadditions.item.ItemPhoenixSpear;
import net.k2k.newfantasyadditions.item.ItemRuby;
import net.k2k.newfantasyadditions.item.ItemSteelAxe;
import net.k2k.newfantasyadditions.item.ItemSteelHoe;
import net.k2k.newfantasyadditions.item.ItemSteelIngot;
import net.k2k.newfantasyadditions.item.ItemSteelPickaxe;
import net.k2k.newfantasyadditions.item.ItemSteelShovel;
import net.k2k.newfantasyadditions.item.ItemSteelSword;
import net.k2k.newfantasyadditions.item.ItemVoidclysmHalberd;
import net.k2k.newfantasyadditions.item.ItemVoidclysmSpear;
import net.k2k.newfantasyadditions.item.armor.ItemAngel;
import net.k2k.newfantasyadditions.item.armor.ItemDarkPaladin;
import net.k2k.newfantasyadditions.item.armor.ItemDemonic;
import net.k2k.newfantasyadditions.item.armor.ItemFallenKnight;
import net.k2k.newfantasyadditions.item.armor.ItemObsidian;
import net.k2k.newfantasyadditions.item.armor.ItemPaladin;
import net.k2k.newfantasyadditions.item.armor.ItemPhoenix;
import net.k2k.newfantasyadditions.item.armor.ItemSteel;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;

import thedarkcolour.futuremc.recipe.smithing.SmithingRecipe;
import thedarkcolour.futuremc.recipe.smithing.SmithingRecipes;

/**
 * Holds no state of its own; every recipe lives in the FutureMC singleton list, so each call to
 * registerRecipes appends a fresh copy of every recipe and a second call leaves duplicates.
 */
public class SmithingRecipesHandler {

    /**
     * Must run after this mod's item fields are set and the other mods' items are registered: an
     * unset field reaches the null guard, a registry lookup that comes back null is skipped, and
     * in both cases the recipe is dropped without any message.
     */
    public static void registerRecipes() {
      //STEEL
      addRecipe(Items.field_151040_l, ItemSteelIngot.block, ItemSteelSword.block);
      // Steel group: vanilla items from Items are upgraded with this mod's steel ingot, all
      // through the Item-only overload, so only a null field can skip one of them.
      addRecipe(Items.field_151036_c, ItemSteelIngot.block, ItemSteelAxe.block);
      addRecipe(Items.field_151037_a, ItemSteelIngot.block, ItemSteelShovel.block);
      addRecipe(Items.field_151035_b, ItemSteelIngot.block, ItemSteelPickaxe.block);
      addRecipe(Items.field_151019_K, ItemSteelIngot.block, ItemSteelHoe.block);
      addRecipe(Items.field_151028_Y, ItemSteelIngot.block, ItemSteel.helmet);
      addRecipe(Items.field_151030_Z, ItemSteelIngot.block, ItemSteel.body);
      addRecipe(Items.field_151165_aa, ItemSteelIngot.block, ItemSteel.legs);
      addRecipe(Items.field_151167_ab, ItemSteelIngot.block, ItemSteel.boots);

    //FALLEN KNIGHT
      addRecipe(Items.field_151040_l, "da:knight_ingot", ItemFallenKnightSword.block);
      // Fallen knight group: the material is given as a name, so these use the overloads that look
      // it up; if that item is not found, every recipe here is skipped, with one lookup made per
      // call.
      addRecipe(Items.field_151028_Y, "da:knight_ingot", ItemFallenKnight.helmet);
      addRecipe(Items.field_151030_Z, "da:knight_ingot", ItemFallenKnight.body);
      addRecipe(Items.field_151165_aa, "da:knight_ingot", ItemFallenKnight.legs);
      addRecipe(Items.field_151167_ab, "da:knight_ingot", ItemFallenKnight.boots);
      // From here both base item and material are names, handled by the two-string overload, which
      // needs both lookups to succeed.
      addRecipe("spartanweaponry:spear_iron", "da:knight_ingot", ItemFallenKnightSpear.block);
      addRecipe("spartanweaponry:saber_iron", "da:knight_ingot", ItemFallenKnightSaber.block);
      addRecipe("spartanweaponry:glaive_iron", "da:knight_ingot", ItemFallenKnightGlaive.block);
      addRecipe("spartanweaponry:greatsword_iron", "da:knight_ingot", ItemFallenKnightGreatsword.block);
      addRecipe("spartanweaponry:battleaxe_iron", "da:knight_ingot", ItemFallenKnightBattleAxe.block);
      addRecipe("spartanweaponry:halberd_iron", "da:knight_ingot", ItemFallenKnightHalberd.block);
      addRecipe("spartanshields:shield_tower_iron", "da:knight_ingot", ItemFallenKnightShield.block);

    //CINCINNASITE
      addRecipe(ItemCincinnasiteSword.block, ItemRuby.block, ItemCincinnasiteRubySword.block);
      // This group mixes this mod's own base items with named base items from another mod; only
      // the named ones depend on that lookup, while the ruby material is a direct field in every
      // entry.
      addRecipe("betternether:cincinnasite_axe", ItemRuby.block, ItemCincinnasiteRubyAxe.block);
      addRecipe("betternether:cincinnasite_pickaxe", ItemRuby.block, ItemCincinnasiteRubyPickaxe.block);
      addRecipe(ItemCincinnasiteBattleAxe.block, ItemRuby.block, ItemCincinnasiteRubyBattleAxe.block);
      addRecipe(ItemCincinnasiteHalberd.block, ItemRuby.block, ItemCincinnasiteRubyHalberd.block);

    //ANGEL
      addRecipe(Items.field_151048_u, ItemAngelicIngot.block, ItemAngelSword.block);
      // Angel group: vanilla base items plus named weapons and a shield from other mods, all
      // upgraded with the angelic ingot held in a field.
      addRecipe(Items.field_151161_ac, ItemAngelicIngot.block, ItemAngel.helmet);
      addRecipe(Items.field_151163_ad, ItemAngelicIngot.block, ItemAngel.body);
      addRecipe(Items.field_151173_ae, ItemAngelicIngot.block, ItemAngel.legs);
      addRecipe(Items.field_151175_af, ItemAngelicIngot.block, ItemAngel.boots);
      addRecipe("spartanweaponry:battleaxe_diamond", ItemAngelicIngot.block, ItemAngelBattleAxe.block);
      addRecipe("spartanweaponry:glaive_diamond", ItemAngelicIngot.block, ItemAngelGlaive.block);
      addRecipe("spartanweaponry:greatsword_diamond", ItemAngelicIngot.block, ItemAngelGreatsword.block);
      addRecipe("spartanweaponry:halberd_diamond", ItemAngelicIngot.block, ItemAngelHalberd.block);
      addRecipe("spartanweaponry:rapier_diamond", ItemAngelicIngot.block, ItemAngelRapier.block);
      addRecipe("spartanweaponry:spear_diamond", ItemAngelicIngot.block  , ItemAngelSpear.block);
      addRecipe("spartanweaponry:mace_diamond", ItemAngelicIngot.block  , ItemAngelMace.block);
      addRecipe("spartanweaponry:saber_diamond", ItemAngelicIngot.block  , ItemAngelSaber.block);
      addRecipe("spartanshields:shield_basic_diamond", ItemAngelicIngot.block, ItemAngelShield.block);

      //PHOENIX
      addRecipe(ItemObsidianBattleAxe.block, ItemPhoenixIngot.block, ItemPhoenixBattleAxe.block);
      // Phoenix group upgrades this mod's own obsidian items and armour, so every entry but the
      // shield uses direct fields and needs no lookup.
      addRecipe(ItemObsidianGlaive.block, ItemPhoenixIngot.block, ItemPhoenixGlaive.block);
      addRecipe(ItemObsidianGreatsword.block, ItemPhoenixIngot.block, ItemPhoenixGreatsword.block);
      addRecipe(ItemObsidianHalberd.block, ItemPhoenixIngot.block, ItemPhoenixHalberd.block);
      addRecipe(ItemObsidianHammer.block, ItemPhoenixIngot.block, ItemPhoenixHammer.block);
      addRecipe(ItemObsidianKatana.block, ItemPhoenixIngot.block, ItemPhoenixKatana.block);
      addRecipe(ItemObsidianMace.block, ItemPhoenixIngot.block, ItemPhoenixMace.block);
      addRecipe(ItemObsidianSaber.block, ItemPhoenixIngot.block, ItemPhoenixSaber.block);
      addRecipe(ItemObsidianSpear.block, ItemPhoenixIngot.block, ItemPhoenixSpear.block);
      addRecipe(ItemObsidianRapier.block, ItemPhoenixIngot.block, ItemPhoenixRapier.block);
      addRecipe(ItemObsidianScythe.block, ItemPhoenixIngot.block, ItemPhoenixScythe.block);
      addRecipe(ItemObsidian.helmet, ItemPhoenixIngot.block, ItemPhoenix.helmet);
      addRecipe(ItemObsidian.body, ItemPhoenixIngot.block, ItemPhoenix.body);
      addRecipe(ItemObsidian.legs, ItemPhoenixIngot.block, ItemPhoenix.legs);
      addRecipe(ItemObsidian.boots, ItemPhoenixIngot.block, ItemPhoenix.boots);
      addRecipe("spartanshields:shield_basic_obsidian", ItemPhoenixIngot.block, ItemPhoenixShield.block);

      //DEMONIC
      addRecipe(ItemPaladin.helmet, ItemDemonicIngot.block, ItemDarkPaladin.helmet);
      // Demonic group first turns this mod's paladin armour into dark paladin armour, then
      // upgrades named items from other mods; each named entry is skipped on its own if its lookup
      // fails, without affecting the rest.
      addRecipe(ItemPaladin.body, ItemDemonicIngot.block, ItemDarkPaladin.body);
      addRecipe(ItemPaladin.legs, ItemDemonicIngot.block, ItemDarkPaladin.legs);
      addRecipe(ItemPaladin.boots, ItemDemonicIngot.block, ItemDarkPaladin.boots);
      addRecipe("futuremc:netherite_sword", ItemDemonicIngot.block, ItemDemonicSword.block);
      addRecipe("futuremc:netherite_helmet", ItemDemonicIngot.block, ItemDemonic.helmet);
      addRecipe("futuremc:netherite_chestplate", ItemDemonicIngot.block, ItemDemonic.body);
      addRecipe("futuremc:netherite_leggings", ItemDemonicIngot.block, ItemDemonic.legs);
      addRecipe("futuremc:netherite_boots", ItemDemonicIngot.block, ItemDemonic.boots);
      addRecipe("spartannetherite:katana_netherite", ItemDemonicIngot.block, ItemDemonicKatana.block);
      addRecipe("spartannetherite:saber_netherite", ItemDemonicIngot.block, ItemDemonicSaber.block);
      addRecipe("spartannetherite:battleaxe_netherite", ItemDemonicIngot.block, ItemDemonicBattleAxe.block);
      addRecipe("spartannetherite:glaive_netherite", ItemDemonicIngot.block, ItemDemonicGlaive.block);
      addRecipe("spartannetherite:greatsword_netherite", ItemDemonicIngot.block, ItemDemonicGreatsword.block);
      addRecipe("spartannetherite:halberd_netherite", ItemDemonicIngot.block, ItemDemonicHalberd.block);
      addRecipe("spartannetherite:hammer_netherite", ItemDemonicIngot.block, ItemDemonicHammer.block);
      addRecipe("spartannetherite:spear_netherite", ItemDemonicIngot.block, ItemDemonicSpear.block);
      addRecipe("spartannetherite:scythe_netherite", ItemDemonicIngot.block, ItemDemonicScythe.block);
      addRecipe("spartannetherite:rapier_netherite", ItemDemonicIngot.block, ItemDemonicRapier.block);
      addRecipe("spartannetherite:shield_basic_netherite", ItemDemonicIngot.block, ItemDemonicShield.block);

      //VOID CLYSM
      addRecipe(ItemCordiumSpear.block, "da:voidclysm_crystal", ItemVoidclysmSpear.block);
      // Void clysm group reverses the usual pattern: the base items are direct fields and the
      // material is the looked-up name.
      addRecipe(ItemCordiumHalberd.block, "da:voidclysm_crystal", ItemVoidclysmHalberd.block);

    }
    

   /**
    * Core overload that every other one ends in; returning early when any argument is null means a
    * missing item leaves no half-built recipe in the shared list.
    */
   private static void addRecipe(Item input, Item material, Item output) {
       if (input == null || material == null || output == null) {
           return;
       }

       // The base stack carries the wildcard metadata so the ingredient matches the item at any
       // damage or metadata value; a worn sword with 100 damage still qualifies as the base.
       Ingredient inputIng = Ingredient.func_193369_a(new ItemStack(input, 1, OreDictionary.WILDCARD_VALUE));
       // The material is built from the item alone, not from a wildcard stack like the base.
       Ingredient materialIng = Ingredient.func_193367_a(material);

       // The output is a fresh stack of one item; this recipe object is given nothing from the
       // base stack.
       SmithingRecipe recipe = new SmithingRecipe(inputIng, materialIng, new ItemStack(output));
       // Each call appends one entry; nothing here checks whether a recipe with the same base and
       // material is already present.
       SmithingRecipes.INSTANCE.getRecipes().add(recipe);
   }

   /**
    * Resolves the material by registry name, e.g. da:knight_ingot, and forwards only when the
    * lookup returns an item; the base and output are still null-checked by the core overload.
    */
   private static void addRecipe(Item input, String materialName, Item output) {
       // A name without a colon would be read in the minecraft namespace by ResourceLocation.
       Item material = ForgeRegistries.ITEMS.getValue(new ResourceLocation(materialName));
       if (material != null) {
           addRecipe(input, material, output);
       }
   }

   /**
    * Mirror of the previous overload for a named base item, such as spartanweaponry:spear_iron,
    * with the material given directly.
    */
   private static void addRecipe(String inputName, Item material, Item output) {
       Item input = ForgeRegistries.ITEMS.getValue(new ResourceLocation(inputName));
       if (input != null) {
           addRecipe(input, material, output);
       }
   }

   /**
    * Looks up both names before testing either, and forwards only when both resolve; a failure on
    * either side skips the recipe.
    */
   private static void addRecipe(String inputName, String materialName, Item output) {
       Item input = ForgeRegistries.ITEMS.getValue(new ResourceLocation(inputName));
       Item material = ForgeRegistries.ITEMS.getValue(new ResourceLocation(materialName));
       if (input != null && material != null) {
           addRecipe(input, material, output);
       }
   }
}
