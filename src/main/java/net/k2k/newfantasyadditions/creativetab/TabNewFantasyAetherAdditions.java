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
 * The tab of the Aether additions: items, armour, baubles and blocks.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class TabNewFantasyAetherAdditions extends ElementsNewFantasyAdditionsMod.ModElement {
   /**
    * Registry names of the listed items: material sets first (weapon and tools, then helmet, body,
    * legs, boots, skirt, then materials), other weapons, items, baubles, then blocks.
    */
   private static final String[] NAMES = {"mithril_sword", "mithril_axe", "mithril_pickaxe", "mithril_shovel",
         "mithrilhelmet", "mithrilbody", "mithrillegs", "mithrilboots", "mithril_skirt", "mithril_ingot",
         "angel_sword", "angelhelmet", "angelbody", "angellegs", "angelboots", "angelic_shard", "angelic_ingot",
         "phoenixhelmet", "phoenixbody", "phoenixlegs", "phoenixboots", "phoenix_feather", "phoenix_ingot",
         "skaldhelmet", "skaldbody", "skaldlegs", "skaldboots",
         "high_drakehelmet", "high_drakebody", "high_drakelegs", "high_drakeboots",
         "neptune_sword", "neptune_axe", "neptune_pickaxe", "neptune_shovel", "valkyrie_sword", "holy_sword_excalibur",
         "raw_gravitite", "gravitite_ingot", "gravitite_enchanted_blue_berry", "enchanted_dragon_meat",
         "lavender_elixir", "zanite_lantern_item",
         "air_spirits_gem", "phoenix_pendant", "phoenix_ring", "ring_of_darkness", "silver_cup", "valkyrie_charm",
         "aero_cedar_log", "aero_cedar_planks", "aero_cedar_stairs", "aero_cedar_slab", "aero_cedar_fence",
         "aero_cedar_leaves", "aero_cedar_sapling",
         "lavender_log", "lavender_planks", "lavender_stairs", "lavender_slab", "lavender_fence", "lavender_leaves",
         "lavender_sapling",
         "skyroot_table", "aero_cedar_table", "lavender_table", "skyroot_shelf", "aero_cedar_shelf", "lavender_shelf",
         "skyroot_chair", "aero_cedar_chair", "lavender_chair", "zanite_chain",
         "skyroot_barrel", "aero_cedar_barrel", "lavender_barrel"};

   /**
    * Built when this class loads, not in initElements: NewFantasyModBlocks' static block reads it,
    * and it must not be null then.
    */
   public static CreativeTabs tab = new CreativeTabs("tabnew_fantasy_aether_additions") {
      @SideOnly(Side.CLIENT)
      public ItemStack func_78016_d() {
         // The icon is a guess: no caller names one.
         return this.getItemStack("new_fantasy_additions", "angel_sword");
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

   public TabNewFantasyAetherAdditions(ElementsNewFantasyAdditionsMod instance) {
      super(instance, 1601);
   }

   /**
    * Nothing to do: the tab already exists (see tab).
    */
   public void initElements() {
   }
}
