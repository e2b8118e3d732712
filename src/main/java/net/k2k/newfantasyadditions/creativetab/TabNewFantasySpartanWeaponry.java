package net.k2k.newfantasyadditions.creativetab;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The tab of the Spartan Weaponry style weapons, shields, longbows and crossbows.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class TabNewFantasySpartanWeaponry extends ElementsNewFantasyAdditionsMod.ModElement {
   /**
    * Registry names of the listed items, alphabetical, so each material's weapons sit together.
    */
   private static final String[] NAMES = {"adamantite_battle_axe", "adamantite_crossbow", "adamantite_glaive",
         "adamantite_greatsword", "adamantite_halberd", "adamantite_hammer", "adamantite_katana", "adamantite_longbow",
         "adamantite_mace", "adamantite_rapier", "adamantite_saber", "adamantite_scythe", "adamantite_shield",
         "adamantite_spear", "angel_battle_axe", "angel_glaive", "angel_greatsword", "angel_halberd", "angel_mace",
         "angel_rapier", "angel_saber", "angel_shield", "angel_spear", "brass_battle_axe", "brass_crossbow",
         "brass_glaive", "brass_greatsword", "brass_halberd", "brass_hammer", "brass_katana", "brass_longbow",
         "brass_mace", "brass_rapier", "brass_saber", "brass_scythe", "brass_shield", "brass_spear",
         "cincinnasite_battle_axe", "cincinnasite_crossbow", "cincinnasite_glaive", "cincinnasite_greatsword",
         "cincinnasite_halberd", "cincinnasite_hammer", "cincinnasite_katana", "cincinnasite_longbow",
         "cincinnasite_mace", "cincinnasite_rapier", "cincinnasite_ruby_battle_axe", "cincinnasite_ruby_halberd",
         "cincinnasite_saber", "cincinnasite_scythe", "cincinnasite_shield", "cincinnasite_spear", "cordium_battle_axe",
         "cordium_crossbow", "cordium_glaive", "cordium_greatsword", "cordium_halberd", "cordium_hammer",
         "cordium_katana", "cordium_longbow", "cordium_mace", "cordium_rapier", "cordium_saber", "cordium_scythe",
         "cordium_shield", "cordium_spear", "dark_battle_axe", "dark_glaive", "dark_greatsword", "dark_halberd",
         "dark_hammer", "dark_katana", "dark_mace", "dark_rapier", "dark_saber", "dark_scythe", "dark_shield",
         "dark_spear", "demonic_battle_axe", "demonic_glaive", "demonic_greatsword", "demonic_halberd",
         "demonic_hammer", "demonic_katana", "demonic_rapier", "demonic_saber", "demonic_scythe", "demonic_shield",
         "demonic_spear", "dragon_bone_shield", "emerald_battle_axe", "emerald_crossbow", "emerald_glaive",
         "emerald_greatsword", "emerald_halberd", "emerald_hammer", "emerald_katana", "emerald_longbow",
         "emerald_mace", "emerald_rapier", "emerald_saber", "emerald_scythe", "emerald_shield", "emerald_spear",
         "ender_dragon_bone_battle_axe", "ender_dragon_bone_crossbow", "ender_dragon_bone_glaive",
         "ender_dragon_bone_greatsword", "ender_dragon_bone_halberd", "ender_dragon_bone_hammer",
         "ender_dragon_bone_katana", "ender_dragon_bone_longbow", "ender_dragon_bone_mace", "ender_dragon_bone_rapier",
         "ender_dragon_bone_saber", "ender_dragonsteel_battle_axe", "ender_dragonsteel_crossbow",
         "ender_dragonsteel_glaive", "ender_dragonsteel_greatsword", "ender_dragonsteel_halberd",
         "ender_dragonsteel_hammer", "ender_dragonsteel_katana", "ender_dragonsteel_longbow", "ender_dragonsteel_mace",
         "ender_dragonsteel_rapier", "ender_dragonsteel_saber", "ender_dragonsteel_scythe", "ender_dragonsteel_shield",
         "ender_dragonsteel_spear", "fallen_knight_battle_axe", "fallen_knight_glaive", "fallen_knight_greatsword",
         "fallen_knight_halberd", "fallen_knight_saber", "fallen_knight_shield", "fallen_knight_spear",
         "fallen_knight_trident", "frostborn_battle_axe", "frostborn_glaive", "frostborn_greatsword",
         "frostborn_halberd", "frostborn_saber", "frostborn_spear", "gravitite_battle_axe", "gravitite_crossbow",
         "gravitite_glaive", "gravitite_greatsword", "gravitite_halberd", "gravitite_hammer", "gravitite_katana",
         "gravitite_longbow", "gravitite_mace", "gravitite_rapier", "gravitite_saber", "gravitite_scythe",
         "gravitite_spear", "mithril_battle_axe", "mithril_crossbow", "mithril_glaive", "mithril_greatsword",
         "mithril_halberd", "mithril_hammer", "mithril_katana", "mithril_longbow", "mithril_mace", "mithril_rapier",
         "mithril_saber", "mithril_scythe", "mithril_shield", "mithril_spear", "obsidian_battle_axe",
         "obsidian_crossbow", "obsidian_glaive", "obsidian_greatsword", "obsidian_halberd", "obsidian_hammer",
         "obsidian_katana", "obsidian_longbow", "obsidian_mace", "obsidian_rapier", "obsidian_saber", "obsidian_scythe",
         "obsidian_spear", "phoenix_battle_axe", "phoenix_glaive", "phoenix_greatsword", "phoenix_halberd",
         "phoenix_hammer", "phoenix_katana", "phoenix_mace", "phoenix_rapier", "phoenix_saber", "phoenix_scythe",
         "phoenix_shield", "phoenix_spear", "ruby_battle_axe", "ruby_crossbow", "ruby_glaive", "ruby_greatsword",
         "ruby_halberd", "ruby_hammer", "ruby_katana", "ruby_longbow", "ruby_mace", "ruby_rapier", "ruby_saber",
         "ruby_scythe", "ruby_shield", "ruby_spear", "sapphire_battle_axe", "sapphire_crossbow", "sapphire_glaive",
         "sapphire_greatsword", "sapphire_halberd", "sapphire_hammer", "sapphire_katana", "sapphire_longbow",
         "sapphire_mace", "sapphire_rapier", "sapphire_saber", "sapphire_scythe", "sapphire_shield", "sapphire_spear",
         "venom_glaive", "venom_katana", "voidclysm_halberd", "voidclysm_spear"};

   /**
    * Built when this class loads, not in initElements: the bows and crossbows in NewFantasyModWeapons'
    * static fields and ItemFallenKnightTrident's static item read it while the elements are still
    * being constructed.
    */
   public static CreativeTabs tab = new CreativeTabs("tabnew_fantasy_spartan_weaponry") {
      @SideOnly(Side.CLIENT)
      public ItemStack func_78016_d() {
         // The icon is a guess: no caller names one.
         return this.getItemStack("new_fantasy_additions", "adamantite_greatsword");
      }

      @SideOnly(Side.CLIENT)
      public void func_78018_a(NonNullList<ItemStack> items) {
         for (String name : NAMES) {
            items.add(this.getItemStack("new_fantasy_additions", name));
         }
      }

      @SideOnly(Side.CLIENT)
      public boolean hasSearchBar() {
         return false;
      }

      // Unregistered names yield an empty stack, as in TabNewFantasyItems.
      private ItemStack getItemStack(String modid, String name) {
         Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(modid, name));
         return item == null ? ItemStack.field_190927_a : new ItemStack(item);
      }
   };

   public TabNewFantasySpartanWeaponry(ElementsNewFantasyAdditionsMod instance) {
      super(instance, 1600);
   }

   /**
    * Nothing to do: the tab already exists (see tab).
    */
   public void initElements() {
   }
}
