/*
 * Builds the mod's own creative inventory tab and publishes it through a static field so other
 * code can reference it. The work happens in initElements, which creates an anonymous CreativeTabs
 * subclass; the tab is null until that method has run. The subclass's icon method and list-filling
 * method both go through one private helper. That helper resolves a name in the
 * new_fantasy_additions namespace against the Forge item registry at call time. The list-filling
 * method appends a fixed, hand-ordered run of 184 names, so the tab's layout is set entirely by
 * the order of those calls.
 */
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
 * Instances receive the mod's ElementsNewFantasyAdditionsMod object through the constructor and do
 * all their work in initElements; nothing else in this class holds state apart from the static tab
 * field.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class TabNewFantasyItems extends ElementsNewFantasyAdditionsMod.ModElement {
   /**
    * Shared, mutable, static reference to the tab. It stays null until initElements runs, so code
    * that reads it earlier sees null. Each later call of initElements replaces it with a brand-new
    * tab object.
    */
   public static CreativeTabs tab;

   public TabNewFantasyItems(ElementsNewFantasyAdditionsMod instance) {
      // Both the mod instance and the number 8 go straight to the ModElement constructor; this
      // class never reads either value back.
      super(instance, 8);
   }

   /**
    * Constructing a CreativeTabs adds it to the game's list of tabs as a side effect, so every
    * call of this method adds another tab rather than rebuilding the old one. The label string
    * becomes part of the tab's translation key.
    */
   public void initElements() {
      // The anonymous subclass keeps its private lookup helper inside it, so the icon method and
      // the list method share one resolution path and nothing outside the tab can call it.
      tab = new CreativeTabs("tabnew_fantasy_items") {
         // SideOnly(Side.CLIENT) strips this method from the dedicated server build. Only client
         // code may call it.
         @SideOnly(Side.CLIENT)
         public ItemStack func_78016_d() {
            // A fresh stack is built on every call, with no caching. For example, this call
            // resolves new_fantasy_additions:paladinhelmet. If that name is not registered, the
            // same fallback stack the helper returns for any unknown name is used instead. The
            // same helmet also appears again later in the list.
            return this.getItemStack("new_fantasy_additions", "paladinhelmet");
         }

         // Client-only like the icon method. The list that is passed in is filled in place, and
         // nothing is returned.
         @SideOnly(Side.CLIENT)
         public void func_78018_a(NonNullList<ItemStack> items) {
            // This override never calls the superclass version, so the tab's contents are exactly
            // the stacks appended here and in this order. For example, this first call looks up
            // new_fantasy_additions:leather_skirt and adds one stack to the front of the list.
            // Each name adds exactly one entry whether or not it resolves, so the list length is
            // always 184.
            items.add(this.getItemStack("new_fantasy_additions", "leather_skirt"));
            items.add(this.getItemStack("new_fantasy_additions", "chainmail_skirt"));
            items.add(this.getItemStack("new_fantasy_additions", "iron_skirt"));
            items.add(this.getItemStack("new_fantasy_additions", "gold_skirt"));
            items.add(this.getItemStack("new_fantasy_additions", "diamond_skirt"));
            // After the five skirts, themed headwear follows. From the pirate set onward, most
            // groups run weapon, then helmet, body, legs and boots, and sometimes end with a
            // skirt. Moving a line changes only where the item appears in the tab.
            items.add(this.getItemStack("new_fantasy_additions", "farmer_hathelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "red_mushroom_hathelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "sorceress_hathelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "piratehelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "piratebody"));
            items.add(this.getItemStack("new_fantasy_additions", "piratelegs"));
            items.add(this.getItemStack("new_fantasy_additions", "pirateboots"));
            // The brass group is a typical example of the grouping: one sword, the four armour
            // pieces, then brass_skirt. Any new set should keep this contiguous layout so its
            // pieces display together.
            items.add(this.getItemStack("new_fantasy_additions", "brass_sword"));
            items.add(this.getItemStack("new_fantasy_additions", "brasshelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "brassbody"));
            items.add(this.getItemStack("new_fantasy_additions", "brasslegs"));
            items.add(this.getItemStack("new_fantasy_additions", "brassboots"));
            items.add(this.getItemStack("new_fantasy_additions", "brass_skirt"));
            items.add(this.getItemStack("new_fantasy_additions", "reinforced_goldhelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "reinforced_goldbody"));
            items.add(this.getItemStack("new_fantasy_additions", "reinforced_goldlegs"));
            items.add(this.getItemStack("new_fantasy_additions", "reinforced_goldboots"));
            items.add(this.getItemStack("new_fantasy_additions", "bronze_sword"));
            items.add(this.getItemStack("new_fantasy_additions", "bronzehelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "bronzebody"));
            items.add(this.getItemStack("new_fantasy_additions", "bronzelegs"));
            items.add(this.getItemStack("new_fantasy_additions", "bronzeboots"));
            items.add(this.getItemStack("new_fantasy_additions", "bronze_skirt"));
            items.add(this.getItemStack("new_fantasy_additions", "steel_sword"));
            items.add(this.getItemStack("new_fantasy_additions", "steelhelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "steelbody"));
            items.add(this.getItemStack("new_fantasy_additions", "steellegs"));
            items.add(this.getItemStack("new_fantasy_additions", "steelboots"));
            items.add(this.getItemStack("new_fantasy_additions", "ravagerhelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "ravagerbody"));
            items.add(this.getItemStack("new_fantasy_additions", "ravagerlegs"));
            items.add(this.getItemStack("new_fantasy_additions", "ravagerboots"));
            items.add(this.getItemStack("new_fantasy_additions", "exile_armorhelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "exile_armorbody"));
            items.add(this.getItemStack("new_fantasy_additions", "exile_armorlegs"));
            items.add(this.getItemStack("new_fantasy_additions", "exile_armorboots"));
            items.add(this.getItemStack("new_fantasy_additions", "master_sage_armorhelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "master_sage_armorbody"));
            items.add(this.getItemStack("new_fantasy_additions", "master_sage_armorlegs"));
            items.add(this.getItemStack("new_fantasy_additions", "master_sage_armorboots"));
            items.add(this.getItemStack("new_fantasy_additions", "goblin_slayerhelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "goblin_slayerbody"));
            items.add(this.getItemStack("new_fantasy_additions", "goblin_slayerlegs"));
            items.add(this.getItemStack("new_fantasy_additions", "goblin_slayerboots"));
            // paladinhelmet is listed here as well as being the stack built in the icon method.
            // The icon lookup does not consume or reorder this entry, so it appears at this
            // position as normal.
            items.add(this.getItemStack("new_fantasy_additions", "paladinhelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "paladinbody"));
            items.add(this.getItemStack("new_fantasy_additions", "paladinlegs"));
            items.add(this.getItemStack("new_fantasy_additions", "paladinboots"));
            items.add(this.getItemStack("new_fantasy_additions", "maya_spear"));
            items.add(this.getItemStack("new_fantasy_additions", "maya_mask"));
            items.add(this.getItemStack("new_fantasy_additions", "khopesh"));
            items.add(this.getItemStack("new_fantasy_additions", "anubishelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "emerald_sword"));
            items.add(this.getItemStack("new_fantasy_additions", "emerald_armorhelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "emerald_armorbody"));
            items.add(this.getItemStack("new_fantasy_additions", "emerald_armorlegs"));
            items.add(this.getItemStack("new_fantasy_additions", "emerald_armorboots"));
            items.add(this.getItemStack("new_fantasy_additions", "emerald_skirt"));
            items.add(this.getItemStack("new_fantasy_additions", "ruby_sword"));
            items.add(this.getItemStack("new_fantasy_additions", "ruby_armorhelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "ruby_armorbody"));
            items.add(this.getItemStack("new_fantasy_additions", "ruby_armorlegs"));
            items.add(this.getItemStack("new_fantasy_additions", "ruby_armorboots"));
            items.add(this.getItemStack("new_fantasy_additions", "ruby_skirt"));
            items.add(this.getItemStack("new_fantasy_additions", "saphire_sword"));
            items.add(this.getItemStack("new_fantasy_additions", "saphirehelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "saphirebody"));
            items.add(this.getItemStack("new_fantasy_additions", "saphirelegs"));
            items.add(this.getItemStack("new_fantasy_additions", "saphireboots"));
            // The skirt uses the registry path sapphire_skirt while the rest of the group uses the
            // saphire prefix. Each string must match its item's registered path exactly for the
            // lookup to find it.
            items.add(this.getItemStack("new_fantasy_additions", "sapphire_skirt"));
            items.add(this.getItemStack("new_fantasy_additions", "fallen_knight_sword"));
            items.add(this.getItemStack("new_fantasy_additions", "fallen_knighthelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "fallen_knightbody"));
            items.add(this.getItemStack("new_fantasy_additions", "fallen_knightlegs"));
            items.add(this.getItemStack("new_fantasy_additions", "fallen_knightboots"));
            items.add(this.getItemStack("new_fantasy_additions", "hydrahelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "hydrabody"));
            items.add(this.getItemStack("new_fantasy_additions", "hydralegs"));
            items.add(this.getItemStack("new_fantasy_additions", "hydraboots"));
            items.add(this.getItemStack("new_fantasy_additions", "ethaerith_greatsword"));
            items.add(this.getItemStack("new_fantasy_additions", "ethaerithhelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "ethaerithbody"));
            items.add(this.getItemStack("new_fantasy_additions", "ethaerithlegs"));
            items.add(this.getItemStack("new_fantasy_additions", "ethaerithboots"));
            items.add(this.getItemStack("new_fantasy_additions", "black_iron_greatsword"));
            items.add(this.getItemStack("new_fantasy_additions", "berserkerhelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "berserkerbody"));
            items.add(this.getItemStack("new_fantasy_additions", "berserkerlegs"));
            items.add(this.getItemStack("new_fantasy_additions", "berserkerboots"));
            items.add(this.getItemStack("new_fantasy_additions", "dragon_bonehelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "dragon_bonebody"));
            items.add(this.getItemStack("new_fantasy_additions", "dragon_bonelegs"));
            items.add(this.getItemStack("new_fantasy_additions", "dragon_boneboots"));
            items.add(this.getItemStack("new_fantasy_additions", "obsidian_sword"));
            items.add(this.getItemStack("new_fantasy_additions", "obsidianhelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "obsidianbody"));
            items.add(this.getItemStack("new_fantasy_additions", "obsidianlegs"));
            items.add(this.getItemStack("new_fantasy_additions", "obsidianboots"));
            items.add(this.getItemStack("new_fantasy_additions", "obsidian_skirt"));
            items.add(this.getItemStack("new_fantasy_additions", "dark_knighthelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "dark_knightbody"));
            items.add(this.getItemStack("new_fantasy_additions", "dark_knightlegs"));
            items.add(this.getItemStack("new_fantasy_additions", "dark_knightboots"));
            items.add(this.getItemStack("new_fantasy_additions", "druid_armorhelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "druid_armorbody"));
            items.add(this.getItemStack("new_fantasy_additions", "druid_armorlegs"));
            items.add(this.getItemStack("new_fantasy_additions", "druid_armorboots"));
            // The cincinnasite group has two swords before its armour. Groups are not required to
            // have one weapon; only the order of calls defines the layout.
            items.add(this.getItemStack("new_fantasy_additions", "cincinnasite_sword"));
            items.add(this.getItemStack("new_fantasy_additions", "cincinnasite_ruby_sword"));
            items.add(this.getItemStack("new_fantasy_additions", "cincinnasitehelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "cincinnasitebody"));
            items.add(this.getItemStack("new_fantasy_additions", "cincinnasitelegs"));
            items.add(this.getItemStack("new_fantasy_additions", "cincinnasiteboots"));
            items.add(this.getItemStack("new_fantasy_additions", "cincinnasite_skirt"));
            items.add(this.getItemStack("new_fantasy_additions", "dark_paladinhelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "dark_paladinbody"));
            items.add(this.getItemStack("new_fantasy_additions", "dark_paladinlegs"));
            items.add(this.getItemStack("new_fantasy_additions", "dark_paladinboots"));
            items.add(this.getItemStack("new_fantasy_additions", "demonic_sword"));
            items.add(this.getItemStack("new_fantasy_additions", "demonic_sword_gram"));
            items.add(this.getItemStack("new_fantasy_additions", "demonichelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "demonicbody"));
            items.add(this.getItemStack("new_fantasy_additions", "demoniclegs"));
            items.add(this.getItemStack("new_fantasy_additions", "demonicboots"));
            items.add(this.getItemStack("new_fantasy_additions", "ender_dragon_bone_sword"));
            items.add(this.getItemStack("new_fantasy_additions", "ender_dragonhelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "ender_dragonbody"));
            items.add(this.getItemStack("new_fantasy_additions", "ender_dragonlegs"));
            items.add(this.getItemStack("new_fantasy_additions", "ender_dragonboots"));
            items.add(this.getItemStack("new_fantasy_additions", "cordium_sword"));
            items.add(this.getItemStack("new_fantasy_additions", "cordiumhelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "cordiumbody"));
            items.add(this.getItemStack("new_fantasy_additions", "cordiumlegs"));
            items.add(this.getItemStack("new_fantasy_additions", "cordiumboots"));
            items.add(this.getItemStack("new_fantasy_additions", "ender_dragonsteel_sword"));
            items.add(this.getItemStack("new_fantasy_additions", "ender_dragonsteelhelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "ender_dragonsteelbody"));
            items.add(this.getItemStack("new_fantasy_additions", "ender_dragonsteellegs"));
            items.add(this.getItemStack("new_fantasy_additions", "ender_dragonsteelboots"));
            items.add(this.getItemStack("new_fantasy_additions", "adamantite_sword"));
            items.add(this.getItemStack("new_fantasy_additions", "adamantitehelmet"));
            items.add(this.getItemStack("new_fantasy_additions", "adamantitebody"));
            items.add(this.getItemStack("new_fantasy_additions", "adamantitelegs"));
            items.add(this.getItemStack("new_fantasy_additions", "adamantiteboots"));
            // The armour and weapon sets end with adamantite. From here the list holds single
            // items: crafting or drop materials, keys and staffs, then scrolls, then a bundle and
            // loot bags.
            items.add(this.getItemStack("new_fantasy_additions", "mandragora_item"));
            items.add(this.getItemStack("new_fantasy_additions", "harpy_egg"));
            items.add(this.getItemStack("new_fantasy_additions", "gigas_cedar_bark_item"));
            items.add(this.getItemStack("new_fantasy_additions", "hydra_scale"));
            items.add(this.getItemStack("new_fantasy_additions", "beholder_eye"));
            items.add(this.getItemStack("new_fantasy_additions", "heart_of_fire"));
            items.add(this.getItemStack("new_fantasy_additions", "ender_dragon_scale"));
            items.add(this.getItemStack("new_fantasy_additions", "dark_paladin_key"));
            items.add(this.getItemStack("new_fantasy_additions", "sorceress_staff"));
            items.add(this.getItemStack("new_fantasy_additions", "scroll_of_purification"));
            items.add(this.getItemStack("new_fantasy_additions", "scroll_of_bound_souls"));
            items.add(this.getItemStack("new_fantasy_additions", "scroll_of_enchanting"));
            items.add(this.getItemStack("new_fantasy_additions", "scroll_of_memory"));
            items.add(this.getItemStack("new_fantasy_additions", "book_of_memory"));
            items.add(this.getItemStack("new_fantasy_additions", "bundle"));
            // The four loot bag entries are ordered records, uncommon, rare, legendary. That order
            // is fixed here and is not derived from any property of the items.
            items.add(this.getItemStack("new_fantasy_additions", "lootbag_records"));
            items.add(this.getItemStack("new_fantasy_additions", "lootbag_uncommon"));
            items.add(this.getItemStack("new_fantasy_additions", "lootbag_rare"));
            items.add(this.getItemStack("new_fantasy_additions", "lootbag_legendary"));
            // Accessories from here to the end are listed alphabetically by registry path. A new
            // accessory added in sequence keeps that ordering.
            items.add(this.getItemStack("new_fantasy_additions", "amulet_of_braveness"));
            items.add(this.getItemStack("new_fantasy_additions", "armor_of_wonder"));
            items.add(this.getItemStack("new_fantasy_additions", "beliers_rune"));
            items.add(this.getItemStack("new_fantasy_additions", "cape_of_conjuring"));
            items.add(this.getItemStack("new_fantasy_additions", "deflector_ring"));
            items.add(this.getItemStack("new_fantasy_additions", "dwarf_belt"));
            items.add(this.getItemStack("new_fantasy_additions", "eye_of_darkness"));
            items.add(this.getItemStack("new_fantasy_additions", "heart_felt_pendant"));
            items.add(this.getItemStack("new_fantasy_additions", "heavy_boots"));
            items.add(this.getItemStack("new_fantasy_additions", "naga_ring"));
            items.add(this.getItemStack("new_fantasy_additions", "pendant_of_undead"));
            items.add(this.getItemStack("new_fantasy_additions", "ring_of_darkness"));
            items.add(this.getItemStack("new_fantasy_additions", "speed_ring"));
            items.add(this.getItemStack("new_fantasy_additions", "vampire_cloak"));
            items.add(this.getItemStack("new_fantasy_additions", "water_spirits_pendant"));
            // This is the last of the 184 entries. A new item appears in the tab only once its
            // registry path is added as another call like this one, because the superclass listing
            // is never used.
            items.add(this.getItemStack("new_fantasy_additions", "wisdom_ring"));
         }

         // Client-only override controlling the search field of this tab.
         @SideOnly(Side.CLIENT)
         public boolean hasSearchBar() {
            // Returning false gives this tab no text filter, so players scroll through all 184
            // entries rather than searching them.
            return false;
         }

         // Looks the item up in the registry; unregistered names yield an empty stack.
         private ItemStack getItemStack(String modid, String name) {
            // The lookup is repeated on every call and never cached, so the result reflects
            // whatever is registered when the tab is drawn or filled. The modid and name are
            // combined into one namespaced key; for example, modid new_fantasy_additions and name
            // khopesh look up new_fantasy_additions:khopesh.
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(modid, name));
            // The null check guards the case where the registry returns no item for the key. A
            // found item becomes a new stack holding one of that item with default metadata, so
            // callers can change the stack without affecting any other entry.
            return item == null ? ItemStack.field_190927_a : new ItemStack(item);
         }
      };
   }
}
