/*
 * Keeps dropped copies of a fixed group of this mod's items from being destroyed, by marking their
 * item entities invulnerable as they enter a world. A lazily built set in the nested holder class
 * records which Item instances qualify, and the join-world handler looks up each dropped stack's
 * item in that set. The set is built once, on the first lookup, from static fields of the item,
 * armor and weapon classes, so those fields must be filled before any listed item can drop.
 * Nothing removes entries later, so changing which items qualify means editing the static block.
 */
package net.k2k.newfantasyadditions.util;

import java.util.HashSet;
import java.util.Set;

import net.k2k.newfantasyadditions.item.ItemBeholderEye;
import net.k2k.newfantasyadditions.item.ItemBlazingFish;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteBattleAxe;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteGlaive;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteGreatsword;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteHalberd;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteHammer;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteKatana;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteMace;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteRapier;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteRubyAxe;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteRubyPickaxe;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteRubySword;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteSaber;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteScythe;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteShield;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteShovel;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteSpear;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteSword;
import net.k2k.newfantasyadditions.item.ItemCrimsonFish;
import net.k2k.newfantasyadditions.item.ItemDarkPaladinKey;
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
import net.k2k.newfantasyadditions.item.ItemDemonicShard;
import net.k2k.newfantasyadditions.item.ItemDemonicShield;
import net.k2k.newfantasyadditions.item.ItemDemonicSpear;
import net.k2k.newfantasyadditions.item.ItemDemonicSword;
import net.k2k.newfantasyadditions.item.ItemDemonicSwordGram;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelAxe;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelBattleAxe;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelGlaive;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelGreatsword;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelHalberd;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelHammer;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelIngot;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelKatana;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelMace;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelPickaxe;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelRapier;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelSaber;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelScythe;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelShield;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelSpear;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelSword;
import net.k2k.newfantasyadditions.item.ItemGlowFish;
import net.k2k.newfantasyadditions.item.ItemHeartOfFire;
import net.k2k.newfantasyadditions.item.ItemNetherAmethystShard;
import net.k2k.newfantasyadditions.item.ItemNetherLanternItem;
import net.k2k.newfantasyadditions.item.ItemNetherReedHandle;
import net.k2k.newfantasyadditions.item.ItemNetherReedPole;
import net.k2k.newfantasyadditions.item.ItemNetheriteShard;
import net.k2k.newfantasyadditions.item.ItemObsidianAxe;
import net.k2k.newfantasyadditions.item.ItemObsidianBattleAxe;
import net.k2k.newfantasyadditions.item.ItemObsidianGlaive;
import net.k2k.newfantasyadditions.item.ItemObsidianGreatsword;
import net.k2k.newfantasyadditions.item.ItemObsidianHalberd;
import net.k2k.newfantasyadditions.item.ItemObsidianHammer;
import net.k2k.newfantasyadditions.item.ItemObsidianIngot;
import net.k2k.newfantasyadditions.item.ItemObsidianKatana;
import net.k2k.newfantasyadditions.item.ItemObsidianMace;
import net.k2k.newfantasyadditions.item.ItemObsidianPickaxe;
import net.k2k.newfantasyadditions.item.ItemObsidianRapier;
import net.k2k.newfantasyadditions.item.ItemObsidianSaber;
import net.k2k.newfantasyadditions.item.ItemObsidianScythe;
import net.k2k.newfantasyadditions.item.ItemObsidianShovel;
import net.k2k.newfantasyadditions.item.ItemObsidianSpear;
import net.k2k.newfantasyadditions.item.ItemObsidianSword;
import net.k2k.newfantasyadditions.item.ItemPhoenixBattleAxe;
import net.k2k.newfantasyadditions.item.ItemPhoenixFeather;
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
import net.k2k.newfantasyadditions.item.ItemSmallerBeholderEye;
import net.k2k.newfantasyadditions.item.ItemSoulFish;
import net.k2k.newfantasyadditions.item.ItemVolcanicFish;
import net.k2k.newfantasyadditions.item.ItemWarpedFish;
import net.k2k.newfantasyadditions.item.ItemWitherboneFish;
import net.k2k.newfantasyadditions.item.armor.ItemCincinnasite;
import net.k2k.newfantasyadditions.item.armor.ItemDarkPaladin;
import net.k2k.newfantasyadditions.item.armor.ItemDemonic;
import net.k2k.newfantasyadditions.item.armor.ItemEnderDragonsteel;
import net.k2k.newfantasyadditions.item.armor.ItemObsidian;
import net.k2k.newfantasyadditions.item.armor.ItemPhoenix;
import net.k2k.newfantasyadditions.register.NewFantasyModArmors;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class FireproofItemsHandler {

    /**
     * Holder class: the JVM initializes it, and so runs the static block that fills the set, only
     * when FIREPROOF_ITEMS is first read, which happens in onEntityJoinWorld. The set is never
     * changed after that block completes. Because it is a HashSet, each Item counts once no matter
     * how many times it is added, and any field that is still null at that moment adds a single
     * null entry, which no non-empty stack can match.
     */
    private static final class Listed { static final Set<Item> FIREPROOF_ITEMS = new HashSet<>();

    static {

        // The set keeps the Item references these static fields hold when Listed initializes, at the
        // first item that joins a world (Forge loads the outer class before it fills the fields).
        // Every field below must already hold its item by then, because an item assigned to a
        // field later never enters the set.
        FIREPROOF_ITEMS.add(ItemObsidianIngot.block);
        // Each line reads a static field of another class, which also runs that class's own static
        // initialization if it has not run yet. The materials, fish and other standalone items in
        // this first group all keep their Item in a field named block.
        FIREPROOF_ITEMS.add(ItemBeholderEye.block);
        FIREPROOF_ITEMS.add(ItemBlazingFish.block);
        FIREPROOF_ITEMS.add(ItemCrimsonFish.block);
        FIREPROOF_ITEMS.add(ItemDarkPaladinKey.block);
        FIREPROOF_ITEMS.add(ItemDemonicIngot.block);
        FIREPROOF_ITEMS.add(ItemDemonicShard.block);
        FIREPROOF_ITEMS.add(ItemEnderDragonsteelIngot.block);
        FIREPROOF_ITEMS.add(ItemGlowFish.block);
        FIREPROOF_ITEMS.add(ItemHeartOfFire.block);
        FIREPROOF_ITEMS.add(ItemNetherAmethystShard.block);
        FIREPROOF_ITEMS.add(ItemNetherLanternItem.block);
        FIREPROOF_ITEMS.add(ItemNetherReedHandle.block);
        FIREPROOF_ITEMS.add(ItemNetherReedPole.block);
        FIREPROOF_ITEMS.add(ItemNetheriteShard.block);
        FIREPROOF_ITEMS.add(ItemPhoenixFeather.block);
        FIREPROOF_ITEMS.add(ItemPhoenixIngot.block);
        FIREPROOF_ITEMS.add(ItemSmallerBeholderEye.block);
        FIREPROOF_ITEMS.add(ItemSoulFish.block);
        FIREPROOF_ITEMS.add(ItemVolcanicFish.block);
        FIREPROOF_ITEMS.add(ItemWarpedFish.block);
        FIREPROOF_ITEMS.add(ItemWitherboneFish.block);


        // Bows and crossbows are read from the weapon register class, so they are protected only
        // if that class has assigned these fields before Listed initializes.
        FIREPROOF_ITEMS.add(NewFantasyModWeapons.OBSIDIAN_CROSSBOW);
        FIREPROOF_ITEMS.add(NewFantasyModWeapons.OBSIDIAN_LONGBOW);

        // The skirt lives in the armor register class, apart from the four-piece armor class
        // below, so each material's skirt needs its own line.
        FIREPROOF_ITEMS.add(NewFantasyModArmors.obsidian_skirt);

        // Armor classes expose one field per slot (helmet, body, legs, boots), and all four are
        // listed so that a dropped piece from any slot is protected.
        FIREPROOF_ITEMS.add(ItemObsidian.body);
        FIREPROOF_ITEMS.add(ItemObsidian.boots);
        FIREPROOF_ITEMS.add(ItemObsidian.helmet);
        FIREPROOF_ITEMS.add(ItemObsidian.legs);

        // Obsidian tools and weapons; nothing infers membership from the material, so an item
        // class not named in a run like this one stays burnable.
        FIREPROOF_ITEMS.add(ItemObsidianAxe.block);
        FIREPROOF_ITEMS.add(ItemObsidianBattleAxe.block);
        FIREPROOF_ITEMS.add(ItemObsidianGlaive.block);
        FIREPROOF_ITEMS.add(ItemObsidianGreatsword.block);
        FIREPROOF_ITEMS.add(ItemObsidianHalberd.block);
        FIREPROOF_ITEMS.add(ItemObsidianHammer.block);
        FIREPROOF_ITEMS.add(ItemObsidianKatana.block);
        FIREPROOF_ITEMS.add(ItemObsidianMace.block);
        FIREPROOF_ITEMS.add(ItemObsidianPickaxe.block);
        FIREPROOF_ITEMS.add(ItemObsidianRapier.block);
        FIREPROOF_ITEMS.add(ItemObsidianSaber.block);
        FIREPROOF_ITEMS.add(ItemObsidianScythe.block);
        FIREPROOF_ITEMS.add(ItemObsidianShovel.block);
        FIREPROOF_ITEMS.add(ItemObsidianSpear.block);
        FIREPROOF_ITEMS.add(ItemObsidianSword.block);

        // Order inside the block carries no meaning because only membership is checked, so the
        // cincinnasite helmet sitting apart from the other three pieces changes nothing.
        FIREPROOF_ITEMS.add(ItemCincinnasite.helmet);
        FIREPROOF_ITEMS.add(NewFantasyModWeapons.CINCINNASITE_CROSSBOW);
        FIREPROOF_ITEMS.add(NewFantasyModWeapons.CINCINNASITE_LONGBOW);
        FIREPROOF_ITEMS.add(NewFantasyModArmors.cincinnasite_skirt);

        FIREPROOF_ITEMS.add(ItemCincinnasite.body);
        FIREPROOF_ITEMS.add(ItemCincinnasite.boots);
        FIREPROOF_ITEMS.add(ItemCincinnasite.legs);

        // Cincinnasite weapons, shield and tools, including the three Ruby tool classes; shields
        // are handled like any other item when dropped.
        FIREPROOF_ITEMS.add(ItemCincinnasiteBattleAxe.block);
        FIREPROOF_ITEMS.add(ItemCincinnasiteGlaive.block);
        FIREPROOF_ITEMS.add(ItemCincinnasiteGreatsword.block);
        FIREPROOF_ITEMS.add(ItemCincinnasiteHalberd.block);
        FIREPROOF_ITEMS.add(ItemCincinnasiteHammer.block);
        FIREPROOF_ITEMS.add(ItemCincinnasiteKatana.block);
        FIREPROOF_ITEMS.add(ItemCincinnasiteMace.block);
        FIREPROOF_ITEMS.add(ItemCincinnasiteRapier.block);
        FIREPROOF_ITEMS.add(ItemCincinnasiteSaber.block);
        FIREPROOF_ITEMS.add(ItemCincinnasiteScythe.block);
        FIREPROOF_ITEMS.add(ItemCincinnasiteShield.block);
        FIREPROOF_ITEMS.add(ItemCincinnasiteShovel.block);
        FIREPROOF_ITEMS.add(ItemCincinnasiteSpear.block);
        FIREPROOF_ITEMS.add(ItemCincinnasiteSword.block);
        FIREPROOF_ITEMS.add(ItemCincinnasiteRubyAxe.block);
        FIREPROOF_ITEMS.add(ItemCincinnasiteRubyPickaxe.block);
        FIREPROOF_ITEMS.add(ItemCincinnasiteRubySword.block);

        // The dark paladin set appears here only as armor; its key was added in the first group.
        FIREPROOF_ITEMS.add(ItemDarkPaladin.helmet);
        FIREPROOF_ITEMS.add(ItemDarkPaladin.body);
        FIREPROOF_ITEMS.add(ItemDarkPaladin.boots);
        FIREPROOF_ITEMS.add(ItemDarkPaladin.legs);

        // Demonic armor, followed by its weapons; the demonic ingot and shard were already added
        // in the first group.
        FIREPROOF_ITEMS.add(ItemDemonic.helmet);
        FIREPROOF_ITEMS.add(ItemDemonic.body);
        FIREPROOF_ITEMS.add(ItemDemonic.boots);
        FIREPROOF_ITEMS.add(ItemDemonic.legs);

        // The Gram sword class is listed alongside the plain demonic sword because each class
        // holds its own Item, so each needs a line.
        FIREPROOF_ITEMS.add(ItemDemonicBattleAxe.block);
        FIREPROOF_ITEMS.add(ItemDemonicGlaive.block);
        FIREPROOF_ITEMS.add(ItemDemonicGreatsword.block);
        FIREPROOF_ITEMS.add(ItemDemonicHalberd.block);
        FIREPROOF_ITEMS.add(ItemDemonicHammer.block);
        FIREPROOF_ITEMS.add(ItemDemonicKatana.block);
        FIREPROOF_ITEMS.add(ItemDemonicRapier.block);
        FIREPROOF_ITEMS.add(ItemDemonicSaber.block);
        FIREPROOF_ITEMS.add(ItemDemonicScythe.block);
        FIREPROOF_ITEMS.add(ItemDemonicShield.block);
        FIREPROOF_ITEMS.add(ItemDemonicSpear.block);
        FIREPROOF_ITEMS.add(ItemDemonicSword.block);
        FIREPROOF_ITEMS.add(ItemDemonicSwordGram.block);

        // The phoenix weapons are split into two runs around the armor; the split has no effect
        // because the set ignores insertion order.
        FIREPROOF_ITEMS.add(ItemPhoenixHammer.block);
        FIREPROOF_ITEMS.add(ItemPhoenixKatana.block);
        FIREPROOF_ITEMS.add(ItemPhoenixMace.block);
        FIREPROOF_ITEMS.add(ItemPhoenixSaber.block);
        FIREPROOF_ITEMS.add(ItemPhoenixSpear.block);

        FIREPROOF_ITEMS.add(ItemPhoenix.body);
        FIREPROOF_ITEMS.add(ItemPhoenix.boots);
        FIREPROOF_ITEMS.add(ItemPhoenix.helmet);
        FIREPROOF_ITEMS.add(ItemPhoenix.legs);

        FIREPROOF_ITEMS.add(ItemPhoenixBattleAxe.block);
        FIREPROOF_ITEMS.add(ItemPhoenixGlaive.block);
        FIREPROOF_ITEMS.add(ItemPhoenixGreatsword.block);
        FIREPROOF_ITEMS.add(ItemPhoenixHalberd.block);
        FIREPROOF_ITEMS.add(ItemPhoenixRapier.block);
        FIREPROOF_ITEMS.add(ItemPhoenixScythe.block);
        FIREPROOF_ITEMS.add(ItemPhoenixShield.block);

        // Ender dragonsteel ranged weapons, again read from the weapon register class.
        FIREPROOF_ITEMS.add(NewFantasyModWeapons.ENDER_DRAGONSTEEL_CROSSBOW);
        FIREPROOF_ITEMS.add(NewFantasyModWeapons.ENDER_DRAGONSTEEL_LONGBOW);

        FIREPROOF_ITEMS.add(ItemEnderDragonsteel.body);
        FIREPROOF_ITEMS.add(ItemEnderDragonsteel.boots);
        FIREPROOF_ITEMS.add(ItemEnderDragonsteel.helmet);
        FIREPROOF_ITEMS.add(ItemEnderDragonsteel.legs);

        FIREPROOF_ITEMS.add(ItemEnderDragonsteelAxe.block);
        FIREPROOF_ITEMS.add(ItemEnderDragonsteelBattleAxe.block);
        FIREPROOF_ITEMS.add(ItemEnderDragonsteelGlaive.block);
        FIREPROOF_ITEMS.add(ItemEnderDragonsteelGreatsword.block);
        FIREPROOF_ITEMS.add(ItemEnderDragonsteelHalberd.block);
        FIREPROOF_ITEMS.add(ItemEnderDragonsteelHammer.block);
        FIREPROOF_ITEMS.add(ItemEnderDragonsteelKatana.block);
        FIREPROOF_ITEMS.add(ItemEnderDragonsteelMace.block);
        FIREPROOF_ITEMS.add(ItemEnderDragonsteelPickaxe.block);
        FIREPROOF_ITEMS.add(ItemEnderDragonsteelRapier.block);
        FIREPROOF_ITEMS.add(ItemEnderDragonsteelSaber.block);
        FIREPROOF_ITEMS.add(ItemEnderDragonsteelScythe.block);
        FIREPROOF_ITEMS.add(ItemEnderDragonsteelShield.block);
        FIREPROOF_ITEMS.add(ItemEnderDragonsteelSpear.block);
        FIREPROOF_ITEMS.add(ItemEnderDragonsteelSword.block);

    } }

    /**
     * Fires for every entity joining any world, so the checks below stay cheap: a type test, an
     * empty test and one hash lookup.
     */
    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinWorldEvent event) {
        // Only dropped item entities are handled; mobs, players and item frames pass through
        // untouched.
        if (event.getEntity() instanceof EntityItem) {
            EntityItem entityItem = (EntityItem) event.getEntity();
            // The stack carried by the dropped entity; a stack of 64 obsidian ingots is one entity
            // with one stack, so one lookup covers it.
            ItemStack stack = entityItem.func_92059_d();

            // The empty test comes first, so an empty stack never reaches the set and never
            // becomes the first access that builds Listed. Example: a dropped phoenix ingot stack
            // is non-empty and its Item is in the set, so the branch runs; a dropped vanilla stick
            // fails contains and is left alone.
            if (!stack.func_190926_b() && Listed.FIREPROOF_ITEMS.contains(stack.func_77973_b())) {
                // Sets the entity's invulnerability flag so that damage such as fire and lava no
                // longer destroys it; this handler only ever sets the flag and never clears it.
                entityItem.func_184224_h(true);
            }
        }
    }
}
