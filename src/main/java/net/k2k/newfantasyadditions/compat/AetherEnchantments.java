/*
 * Fills the Aether enchantment registry with this mod's entries when Forge posts the registry
 * event for AetherEnchantment. registerEnchantments sends most items through registerRepair, which
 * builds a single-item entry carrying a per-item time value and skips any item whose static field
 * is still null. The remaining entries pair an input stack with a different output stack at a
 * fixed time of 200. They are either built inline or passed through registerSimpleEnchant, which
 * first resolves the input item from a name string. Everything happens inside this one handler
 * call, so the item and block fields it reads have to be assigned before the event is posted.
 */
package net.k2k.newfantasyadditions.compat;

import com.gildedgames.the_aether.api.enchantments.AetherEnchantment;
import com.gildedgames.the_aether.blocks.BlocksAether;

import net.k2k.newfantasyadditions.block.BlockRawGravititeBlock;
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
import net.k2k.newfantasyadditions.item.ItemBronzeAxe;
import net.k2k.newfantasyadditions.item.ItemBronzeHoe;
import net.k2k.newfantasyadditions.item.ItemBronzePickaxe;
import net.k2k.newfantasyadditions.item.ItemBronzeShovel;
import net.k2k.newfantasyadditions.item.ItemBronzeSword;
import net.k2k.newfantasyadditions.item.ItemElixir;
import net.k2k.newfantasyadditions.item.ItemEnchantedDragonMeat;
import net.k2k.newfantasyadditions.item.ItemEnchantedElixir;
import net.k2k.newfantasyadditions.item.ItemEnderDragonMeat;
import net.k2k.newfantasyadditions.item.ItemGravititeBattleAxe;
import net.k2k.newfantasyadditions.item.ItemGravititeGlaive;
import net.k2k.newfantasyadditions.item.ItemGravititeGreatsword;
import net.k2k.newfantasyadditions.item.ItemGravititeHalberd;
import net.k2k.newfantasyadditions.item.ItemGravititeHammer;
import net.k2k.newfantasyadditions.item.ItemGravititeIngot;
import net.k2k.newfantasyadditions.item.ItemGravititeKatana;
import net.k2k.newfantasyadditions.item.ItemGravititeMace;
import net.k2k.newfantasyadditions.item.ItemGravititeRapier;
import net.k2k.newfantasyadditions.item.ItemGravititeSaber;
import net.k2k.newfantasyadditions.item.ItemGravititeScythe;
import net.k2k.newfantasyadditions.item.ItemGravititeSpear;
import net.k2k.newfantasyadditions.item.ItemHolySwordExcalibur;
import net.k2k.newfantasyadditions.item.ItemLavenderElixir;
import net.k2k.newfantasyadditions.item.ItemMithrilAxe;
import net.k2k.newfantasyadditions.item.ItemMithrilBattleAxe;
import net.k2k.newfantasyadditions.item.ItemMithrilGlaive;
import net.k2k.newfantasyadditions.item.ItemMithrilGreatsword;
import net.k2k.newfantasyadditions.item.ItemMithrilHalberd;
import net.k2k.newfantasyadditions.item.ItemMithrilHammer;
import net.k2k.newfantasyadditions.item.ItemMithrilKatana;
import net.k2k.newfantasyadditions.item.ItemMithrilMace;
import net.k2k.newfantasyadditions.item.ItemMithrilPickaxe;
import net.k2k.newfantasyadditions.item.ItemMithrilRapier;
import net.k2k.newfantasyadditions.item.ItemMithrilSaber;
import net.k2k.newfantasyadditions.item.ItemMithrilScythe;
import net.k2k.newfantasyadditions.item.ItemMithrilShield;
import net.k2k.newfantasyadditions.item.ItemMithrilShovel;
import net.k2k.newfantasyadditions.item.ItemMithrilSpear;
import net.k2k.newfantasyadditions.item.ItemMithrilSword;
import net.k2k.newfantasyadditions.item.ItemNeptuneAxe;
import net.k2k.newfantasyadditions.item.ItemNeptunePickaxe;
import net.k2k.newfantasyadditions.item.ItemNeptuneShovel;
import net.k2k.newfantasyadditions.item.ItemNeptuneSword;
import net.k2k.newfantasyadditions.item.ItemObsidianAxe;
import net.k2k.newfantasyadditions.item.ItemObsidianBattleAxe;
import net.k2k.newfantasyadditions.item.ItemObsidianGlaive;
import net.k2k.newfantasyadditions.item.ItemObsidianGreatsword;
import net.k2k.newfantasyadditions.item.ItemObsidianHalberd;
import net.k2k.newfantasyadditions.item.ItemObsidianHammer;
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
import net.k2k.newfantasyadditions.item.ItemPhoenixGlaive;
import net.k2k.newfantasyadditions.item.ItemPhoenixGreatsword;
import net.k2k.newfantasyadditions.item.ItemPhoenixHalberd;
import net.k2k.newfantasyadditions.item.ItemPhoenixHammer;
import net.k2k.newfantasyadditions.item.ItemPhoenixKatana;
import net.k2k.newfantasyadditions.item.ItemPhoenixMace;
import net.k2k.newfantasyadditions.item.ItemPhoenixRapier;
import net.k2k.newfantasyadditions.item.ItemPhoenixSaber;
import net.k2k.newfantasyadditions.item.ItemPhoenixScythe;
import net.k2k.newfantasyadditions.item.ItemPhoenixShield;
import net.k2k.newfantasyadditions.item.ItemPhoenixSpear;
import net.k2k.newfantasyadditions.item.ItemRawGravitite;
import net.k2k.newfantasyadditions.item.ItemValkyrieSword;
import net.k2k.newfantasyadditions.item.armor.ItemAngel;
import net.k2k.newfantasyadditions.item.armor.ItemBronze;
import net.k2k.newfantasyadditions.item.armor.ItemHighDrake;
import net.k2k.newfantasyadditions.item.armor.ItemMithril;
import net.k2k.newfantasyadditions.item.armor.ItemObsidian;
import net.k2k.newfantasyadditions.item.armor.ItemPaladin;
import net.k2k.newfantasyadditions.item.armor.ItemPhoenix;
import net.k2k.newfantasyadditions.item.armor.ItemSkald;
import net.k2k.newfantasyadditions.register.NewFantasyModArmors;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The annotation makes Forge register the class itself on the event bus, and that only picks up
 * static handler methods, so registerEnchantments has to stay static.
 */
@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class AetherEnchantments {

    /**
     * Forge matches generic registry events on their type parameter, so this runs only when the
     * AetherEnchantment registry is being filled, not for the item or block registries whose
     * objects it reads.
     */
    @SubscribeEvent
    public static void registerEnchantments(RegistryEvent.Register<AetherEnchantment> event) {
        // --- GRUPA 1: BRĄZOWE NARZĘDZIA I ZBROJA (2250 - 6000 ticków) ---
        registerRepair(event, ItemBronzeSword.block, 2250);
        // Bronze tools use 2250, the smallest time value passed in this file. Most other tools and
        // weapons use 5500, Phoenix and Angel weapons use 6000, and nearly all armor uses 13000,
        // with Bronze armor the exception at 6000.
        registerRepair(event, ItemBronzeShovel.block, 2250);
        registerRepair(event, ItemBronzePickaxe.block, 2250);
        registerRepair(event, ItemBronzeHoe.block, 2250);
        registerRepair(event, ItemBronzeAxe.block, 2250);
        
        // Standardowa zbroja brązowa
        registerRepair(event, ItemBronze.helmet, 6000);
        // Armor pieces come from the helmet, body, legs and boots fields of each armor class
        // rather than from a block field. Each still goes through the same null guard, so a piece
        // whose field was never set is silently left out.
        registerRepair(event, ItemBronze.body,   6000);
        registerRepair(event, ItemBronze.legs,   6000);
        registerRepair(event, ItemBronze.boots,  6000);
        
        // Spódnica brązowa w tym samym czasie
        registerRepair(event, NewFantasyModArmors.bronze_skirt, 6000);
        
        // --- GRUPA 2: PALADIN ARMOR (13000 ticków) ---
        registerRepair(event, ItemPaladin.helmet, 13000);
        // Paladin armor uses the same 13000 value as every armor set registered after it; only the
        // Bronze armor pieces and skirt above sit lower, at 6000.
        registerRepair(event, ItemPaladin.body,   13000);
        registerRepair(event, ItemPaladin.legs,   13000);
        registerRepair(event, ItemPaladin.boots,  13000);

        // --- GRUPA 3: NARZĘDZIA I BROŃ (5500 ticków) ---
        // Obsidian (broń i narzędzia)
        registerRepair(event, ItemObsidianMace.block, 5500);
        // Obsidian weapons and tools take 5500 each, and their order within the block does not
        // matter, since each call registers a separate entry.
        registerRepair(event, ItemObsidianSword.block, 5500);
        registerRepair(event, ItemObsidianSpear.block, 5500);
        registerRepair(event, ItemObsidianShovel.block, 5500);
        registerRepair(event, ItemObsidianScythe.block, 5500);
        registerRepair(event, ItemObsidianSaber.block, 5500);
        registerRepair(event, ItemObsidianRapier.block, 5500);
        registerRepair(event, ItemObsidianPickaxe.block, 5500);
        // The crossbow and longbow come from constant fields on NewFantasyModWeapons instead of a
        // per-class block field, but they pass through the same null check and get the same time
        // value as the other Obsidian weapons.
        registerRepair(event, NewFantasyModWeapons.OBSIDIAN_CROSSBOW, 5500);
        registerRepair(event, NewFantasyModWeapons.OBSIDIAN_LONGBOW, 5500);
        registerRepair(event, ItemObsidianKatana.block, 5500);
        registerRepair(event, ItemObsidianHammer.block, 5500);
        registerRepair(event, ItemObsidianHalberd.block, 5500);
        registerRepair(event, ItemObsidianGreatsword.block, 5500);
        registerRepair(event, ItemObsidianGlaive.block, 5500);
        registerRepair(event, ItemObsidianBattleAxe.block, 5500);
        registerRepair(event, ItemObsidianAxe.block, 5500);

        // Obsidian (zbroja)
        registerRepair(event, ItemObsidian.helmet, 13000);
        // Obsidian armor pieces use 13000, the value shared by every armor set from Paladin
        // onward, not the 5500 used by the Obsidian weapons just above.
        registerRepair(event, ItemObsidian.body,   13000);
        registerRepair(event, ItemObsidian.legs,   13000);
        registerRepair(event, ItemObsidian.boots,  13000);
        // Spódnica obsydianowa (również w grupie 13000)
        registerRepair(event, NewFantasyModArmors.obsidian_skirt, 13000);

        // Gravitite Weapons
        registerRepair(event, ItemGravititeMace.block, 5500);
        // This Gravitite group holds only weapons, all at 5500, and again takes its crossbow and
        // longbow from NewFantasyModWeapons.
        registerRepair(event, ItemGravititeBattleAxe.block, 5500);
        registerRepair(event, NewFantasyModWeapons.GRAVITITE_CROSSBOW, 5500);
        registerRepair(event, NewFantasyModWeapons.GRAVITITE_LONGBOW, 5500);
        registerRepair(event, ItemGravititeGlaive.block, 5500);
        registerRepair(event, ItemGravititeGreatsword.block, 5500);
        registerRepair(event, ItemGravititeSpear.block, 5500);
        registerRepair(event, ItemGravititeScythe.block, 5500);
        registerRepair(event, ItemGravititeSaber.block, 5500);
        registerRepair(event, ItemGravititeRapier.block, 5500);
        registerRepair(event, ItemGravititeKatana.block, 5500);
        registerRepair(event, ItemGravititeHammer.block, 5500);
        registerRepair(event, ItemGravititeHalberd.block, 5500);

        // Mithril (broń i narzędzia)
        registerRepair(event, ItemMithrilMace.block, 5500);
        registerRepair(event, ItemMithrilSword.block, 5500);
        registerRepair(event, ItemMithrilSpear.block, 5500);
        registerRepair(event, ItemMithrilShovel.block, 5500);
        // The Mithril shield is grouped with the Mithril weapons at 5500, whereas the Phoenix and
        // Angel shields further down get 6000 along with their weapons.
        registerRepair(event, ItemMithrilShield.block, 5500);
        registerRepair(event, ItemMithrilScythe.block, 5500);
        registerRepair(event, ItemMithrilSaber.block, 5500);
        registerRepair(event, ItemMithrilRapier.block, 5500);
        registerRepair(event, ItemMithrilPickaxe.block, 5500);
        registerRepair(event, NewFantasyModWeapons.MITHRIL_CROSSBOW, 5500);
        registerRepair(event, NewFantasyModWeapons.MITHRIL_LONGBOW, 5500);
        registerRepair(event, ItemMithrilKatana.block, 5500);
        registerRepair(event, ItemMithrilHammer.block, 5500);
        registerRepair(event, ItemMithrilHalberd.block, 5500);
        registerRepair(event, ItemMithrilGreatsword.block, 5500);
        registerRepair(event, ItemMithrilGlaive.block, 5500);
        registerRepair(event, ItemMithrilBattleAxe.block, 5500);
        registerRepair(event, ItemMithrilAxe.block, 5500);
        
        // Mithril (zbroja)
        registerRepair(event, ItemMithril.helmet, 13000);
        registerRepair(event, ItemMithril.body,   13000);
        registerRepair(event, ItemMithril.legs,   13000);
        registerRepair(event, ItemMithril.boots,  13000);
        // Spódnica mithrilowa (w grupie 13000)
        registerRepair(event, NewFantasyModArmors.mithril_skirt, 13000);

        // --- POZOSTAŁE PRZEDMIOTY ---
        registerRepair(event, ItemValkyrieSword.block, 5500);
        registerRepair(event, ItemSkald.helmet, 13000);
        registerRepair(event, ItemSkald.body,   13000);
        registerRepair(event, ItemSkald.legs,   13000);
        registerRepair(event, ItemSkald.boots,  13000);
        // Neptune tools take the common 5500 value, the same as the Valkyrie sword registered just
        // above.
        registerRepair(event, ItemNeptunePickaxe.block, 5500);
        registerRepair(event, ItemNeptuneSword.block, 5500);
        registerRepair(event, ItemNeptuneShovel.block, 5500);
        registerRepair(event, ItemNeptuneAxe.block, 5500);
        registerRepair(event, ItemHighDrake.helmet, 13000);
        registerRepair(event, ItemHighDrake.body,   13000);
        registerRepair(event, ItemHighDrake.legs,   13000);
        registerRepair(event, ItemHighDrake.boots,  13000);
        // Phoenix weapons, including the shield, use 6000 rather than 5500; together with the
        // Angel weapons they form the only weapon groups at that value.
        registerRepair(event, ItemPhoenixMace.block, 6000);
        registerRepair(event, ItemPhoenixScythe.block, 6000);
        registerRepair(event, ItemPhoenixSpear.block, 6000);
        registerRepair(event, ItemPhoenixShield.block, 6000);
        registerRepair(event, ItemPhoenixSaber.block, 6000);
        registerRepair(event, ItemPhoenixRapier.block, 6000);
        registerRepair(event, ItemPhoenixKatana.block, 6000);
        registerRepair(event, ItemPhoenixHammer.block, 6000);
        registerRepair(event, ItemPhoenixHalberd.block, 6000);
        registerRepair(event, ItemPhoenixGreatsword.block, 6000);
        registerRepair(event, ItemPhoenixGlaive.block, 6000);
        registerRepair(event, ItemPhoenixBattleAxe.block, 6000);
        registerRepair(event, ItemPhoenix.helmet, 13000);
        registerRepair(event, ItemPhoenix.body,   13000);
        registerRepair(event, ItemPhoenix.legs,   13000);
        registerRepair(event, ItemPhoenix.boots,  13000);
        registerRepair(event, ItemAngelSpear.block, 6000);
        registerRepair(event, ItemAngelMace.block, 6000);
        registerRepair(event, ItemAngelBattleAxe.block, 6000);
        registerRepair(event, ItemAngelGreatsword.block, 6000);
        registerRepair(event, ItemAngelGlaive.block, 6000);
        registerRepair(event, ItemAngelSword.block, 6000);
        registerRepair(event, ItemAngelRapier.block, 6000);
        registerRepair(event, ItemAngelShield.block, 6000);
        registerRepair(event, ItemAngelSaber.block, 6000);
        registerRepair(event, ItemAngelHalberd.block, 6000);
        // Excalibur is registered with the Angel weapons and shares their 6000 value.
        registerRepair(event, ItemHolySwordExcalibur.block, 6000);
        registerRepair(event, ItemAngel.helmet, 13000);
        registerRepair(event, ItemAngel.body,   13000);
        registerRepair(event, ItemAngel.legs,   13000);
        registerRepair(event, ItemAngel.boots,  13000);

        // --- SPECJALNE ENCHANTY ---
        event.getRegistry().register(new AetherEnchantment(new ItemStack(ItemRawGravitite.block), new ItemStack(ItemGravititeIngot.block), 200));
        // The raw gravitite block is used only when its field is set. Its stack is built through
        // Item.func_150898_a and mapped onto the Aether enchanted_gravitite block stack.
        if (BlockRawGravititeBlock.block != null) {
            event.getRegistry().register(new AetherEnchantment(new ItemStack(Item.func_150898_a(BlockRawGravititeBlock.block)), new ItemStack(BlocksAether.enchanted_gravitite), 200));
        }

        // Three name-based inputs all map to the same enchanted dragon meat output. Each lookup is
        // independent, so a name that fails to resolve drops only its own entry.
        registerSimpleEnchant(event, "iceandfire:fire_dragon_flesh", ItemEnchantedDragonMeat.block);
        registerSimpleEnchant(event, "iceandfire:ice_dragon_flesh", ItemEnchantedDragonMeat.block);
        registerSimpleEnchant(event, "iceandfire:lightning_dragon_flesh", ItemEnchantedDragonMeat.block);
        // The ender dragon meat input comes from this mod's own field, so it is built directly
        // rather than through registerSimpleEnchant's name lookup. It feeds the same output as the
        // three entries above.
        event.getRegistry().register(new AetherEnchantment(new ItemStack(ItemEnderDragonMeat.block), new ItemStack(ItemEnchantedDragonMeat.block), 200));

        // Both elixir variants produce the same enchanted elixir, at the fixed time of 200 used by
        // every two-stack entry in this method.
        event.getRegistry().register(new AetherEnchantment(new ItemStack(ItemElixir.block), new ItemStack(ItemEnchantedElixir.block), 200));
        event.getRegistry().register(new AetherEnchantment(new ItemStack(ItemLavenderElixir.block), new ItemStack(ItemEnchantedElixir.block), 200));
    }

    /**
     * Builds the single-item AetherEnchantment form from an Item and a time value and registers
     * it. When item is null, nothing is registered and no error is raised, which lets the handler
     * list every item unconditionally.
     */
    private static void registerRepair(RegistryEvent.Register<AetherEnchantment> event, Item item, int time) {
        if (item != null) {
            event.getRegistry().register(new AetherEnchantment(item, time));
        }
    }

    /**
     * Resolves the input item from its name string with Item.func_111206_d and registers an
     * input-to-output entry at time 200. If either the resolved input or the given output is null,
     * the entry is skipped without error. For example, when "iceandfire:ice_dragon_flesh" resolves
     * to no item, only that entry is missing and the other calls still register theirs.
     */
    private static void registerSimpleEnchant(RegistryEvent.Register<AetherEnchantment> event, String itemName, Item output) {
        Item input = Item.func_111206_d(itemName);
        if (input != null && output != null) {
            event.getRegistry().register(new AetherEnchantment(new ItemStack(input), new ItemStack(output), 200));
        }
    }
}
