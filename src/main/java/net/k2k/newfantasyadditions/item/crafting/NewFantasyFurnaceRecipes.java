/*
 * Adds furnace smelting recipes by feeding each input, output and experience value from register()
 * into GameRegistry.addSmelting. Overloaded private helpers accept any Item/Block pairing, turn a
 * Block input into its item form, and wrap the result in a one-count stack. Results owned by other
 * mods are looked up by registry name at the moment register() runs, so those recipes exist only
 * if that item is already registered then. Otherwise a line goes to standard error and the recipe
 * is skipped. Nothing is kept in fields; each call writes straight into the game's global smelting
 * table.
 */
package net.k2k.newfantasyadditions.item.crafting;

import net.k2k.newfantasyadditions.block.BlockAdamantiteBlock;
import net.k2k.newfantasyadditions.block.BlockAdamantiteOre;
import net.k2k.newfantasyadditions.block.BlockAeroCedarLog;
import net.k2k.newfantasyadditions.block.BlockAzaleaLog;
import net.k2k.newfantasyadditions.block.BlockBrassBlock;
import net.k2k.newfantasyadditions.block.BlockBronzeBlock;
import net.k2k.newfantasyadditions.block.BlockBurntAdamantiteOre;
import net.k2k.newfantasyadditions.block.BlockEndLog;
import net.k2k.newfantasyadditions.block.BlockGigasCedarLog;
import net.k2k.newfantasyadditions.block.BlockHolystoneBronzeOre;
import net.k2k.newfantasyadditions.block.BlockHolystoneCrystalOre;
import net.k2k.newfantasyadditions.block.BlockLavenderLog;
import net.k2k.newfantasyadditions.block.BlockMithrilOre;
import net.k2k.newfantasyadditions.block.BlockNetherAmethystOre;
import net.k2k.newfantasyadditions.block.BlockNetherRubyOre;
import net.k2k.newfantasyadditions.block.BlockPeachLog;
import net.k2k.newfantasyadditions.block.BlockPureCordiumOre;
import net.k2k.newfantasyadditions.block.BlockRawAdamantiteBlock;
import net.k2k.newfantasyadditions.block.BlockRawBrassBlock;
import net.k2k.newfantasyadditions.block.BlockRawBronzeBlock;
import net.k2k.newfantasyadditions.block.BlockRawDevoritiumBlock;
import net.k2k.newfantasyadditions.block.BlockRawSteelBlock;
import net.k2k.newfantasyadditions.block.BlockRubyOre;
import net.k2k.newfantasyadditions.block.BlockSteelBlock;
import net.k2k.newfantasyadditions.item.ItemAdamantiteIngot;
import net.k2k.newfantasyadditions.item.ItemBrassIngot;
import net.k2k.newfantasyadditions.item.ItemBronzeIngot;
import net.k2k.newfantasyadditions.item.ItemCookedHoglinMeat;
import net.k2k.newfantasyadditions.item.ItemCookedMagicRagout;
import net.k2k.newfantasyadditions.item.ItemCookedToadMeat;
import net.k2k.newfantasyadditions.item.ItemHoglinMeat;
import net.k2k.newfantasyadditions.item.ItemMithrilIngot;
import net.k2k.newfantasyadditions.item.ItemNetherAmethystShard;
import net.k2k.newfantasyadditions.item.ItemRawAdamantite;
import net.k2k.newfantasyadditions.item.ItemRawBrass;
import net.k2k.newfantasyadditions.item.ItemRawBronze;
import net.k2k.newfantasyadditions.item.ItemRawDevoritium;
import net.k2k.newfantasyadditions.item.ItemRawMagicRagout;
import net.k2k.newfantasyadditions.item.ItemRawSteel;
import net.k2k.newfantasyadditions.item.ItemRawToadMeat;
import net.k2k.newfantasyadditions.item.ItemRuby;
import net.k2k.newfantasyadditions.item.ItemSteelIngot;
import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class NewFantasyFurnaceRecipes {

    /**
     * Java picks each helper overload from the static types of the .block fields passed, so
     * changing a field's type from Item to Block silently reroutes the call to another helper.
     */
    public static void register() {

        // ============================================================
        // === NEW FANTASY ADDITIONS — VANILLA SMELTING (NO Ore Dict)
        // ============================================================

        // ===== WOOD → CHARCOAL ======================================

        addSmelting(BlockAeroCedarLog.block,   new ItemStack(net.minecraft.init.Items.field_151044_h, 1, 1), 1);
        // These calls pass a ready-made stack with count 1 and metadata 1, so they resolve to the
        // Block/ItemStack helper, which keeps that metadata instead of building a metadata-0
        // stack.
        addSmelting(BlockAzaleaLog.block,      new ItemStack(net.minecraft.init.Items.field_151044_h, 1, 1), 1);
        addSmelting(BlockGigasCedarLog.block,  new ItemStack(net.minecraft.init.Items.field_151044_h, 1, 1), 1);
        addSmelting(BlockLavenderLog.block, new ItemStack(Items.field_151044_h, 1, 1), 1);
        addSmelting(BlockPeachLog.block,       new ItemStack(net.minecraft.init.Items.field_151044_h, 1, 1), 1);
        addSmelting(BlockEndLog.block,         new ItemStack(net.minecraft.init.Items.field_151044_h, 1, 1), 1);


        // ===== RAW → INGOT SMELTING =================================

        // Brass
        addSmelting(ItemRawBrass.block, ItemBrassIngot.block, 1);
        // Block-to-block pairs use the Block/Block helper, so one storage block smelts into
        // exactly one output block, not nine ingots.
        addSmelting(BlockRawBrassBlock.block, BlockBrassBlock.block, 1);

        // Bronze
        addSmelting(ItemRawBronze.block, ItemBronzeIngot.block, 1);
        // The ore and the raw item each get their own entry with the same ingot, so changing the
        // ingot means editing every line that names it.
        addSmelting(BlockHolystoneBronzeOre.block, ItemBronzeIngot.block, 1);
        addSmelting(BlockRawBronzeBlock.block, BlockBronzeBlock.block, 1);

        // Steel
        addSmelting(ItemRawSteel.block, ItemSteelIngot.block, 1);
        addSmelting(BlockRawSteelBlock.block, BlockSteelBlock.block, 1);
        

        // Nether Amethyst
        addSmelting(BlockNetherAmethystOre.block, ItemNetherAmethystShard.block, 2);

        // Ruby
        addSmelting(BlockRubyOre.block, ItemRuby.block, 2);
        addSmelting(BlockNetherRubyOre.block, ItemRuby.block, 2);

        // The third argument is the experience value stored with the recipe; the int literal
        // widens to float, so 2 becomes 2.0F.
        addSmelting(BlockMithrilOre.block, ItemMithrilIngot.block, 2);

        // Adamantite
        addSmelting(ItemRawAdamantite.block, ItemAdamantiteIngot.block, 3);
        // All three adamantite inputs share the ingot and an experience value of 3, the highest in
        // this table.
        addSmelting(BlockAdamantiteOre.block, ItemAdamantiteIngot.block, 3);
        addSmelting(BlockBurntAdamantiteOre.block, ItemAdamantiteIngot.block, 3);
        addSmelting(BlockRawAdamantiteBlock.block, BlockAdamantiteBlock.block, 3);


        // ===== COOKING CUSTOM MEATS =================================

        addSmelting(ItemRawToadMeat.block, ItemCookedToadMeat.block, 1);
        // Food entries follow the same one-in, one-out rule with an experience value of 1.
        addSmelting(ItemHoglinMeat.block, ItemCookedHoglinMeat.block, 1);
        addSmelting(ItemRawMagicRagout.block, ItemCookedMagicRagout.block, 1);



        // ===== Own items/blocks smelted into other mods' items ===========

        registerExternalSmelting("ancientspellcraft:devoritium_ingot", ItemRawDevoritium.block, 2);
        // Because the input is passed as Object, only an Item or a Block gets a recipe; any other
        // type is ignored with no message, even when the foreign item exists.
        registerExternalSmelting("ancientspellcraft:devoritium_block", BlockRawDevoritiumBlock.block, 2);


        // If the mod owning this name is not loaded, the lookup returns null and only the error
        // line is printed, so loading continues.
        registerExternalSmelting("ebwizardry:magic_crystal", BlockHolystoneCrystalOre.block, 2);

        // Each external entry is checked separately, so a missing mod skips only its own recipe.
        registerExternalSmelting("ee:amber_ingot", BlockPureCordiumOre.block, 2);




    }

    // ============================================================
    // === ADD SMELTING HELPERS (NO OreDict)
    // ============================================================

    private static void addSmelting(Item source, Item result, float xp) {
        // The ItemStack(Item, int) constructor gives metadata 0, so this helper cannot produce a
        // damage-variant result.
        GameRegistry.addSmelting(source, new ItemStack(result, 1), xp);
    }

    private static void addSmelting(Block source, Item result, float xp) {
        // The block is converted to its item form because the addSmelting call used here takes an
        // Item as input.
        GameRegistry.addSmelting(Item.func_150898_a(source), new ItemStack(result, 1), xp);
    }

    private static void addSmelting(Item source, Block result, float xp) {
        // Only the result is a block; it is wrapped in a one-count stack.
        GameRegistry.addSmelting(source, new ItemStack(result, 1), xp);
    }

    private static void addSmelting(Block source, Block result, float xp) {
        // Both ends are converted, with the input through Item.func_150898_a and the output
        // through the ItemStack block constructor.
        GameRegistry.addSmelting(Item.func_150898_a(source), new ItemStack(result, 1), xp);
    }

    // For log → ItemStack with metadata
    private static void addSmelting(Block source, ItemStack result, float xp) {
        // The caller's stack is passed on unchanged, so its count and metadata become the furnace
        // output.
        GameRegistry.addSmelting(Item.func_150898_a(source), result, xp);
    }

    private static void registerExternalSmelting(String itemName, Object input, float expAmount) {
        // Resolves a "modid:path" string to a registered Item, or null when nothing by that name
        // exists, which the check below relies on.
        Item foreignItem = Item.func_111206_d(itemName);

        if (foreignItem != null) {
            if (input instanceof Item) {
                GameRegistry.addSmelting((Item) input, new ItemStack(foreignItem, 1), expAmount);
            } else if (input instanceof Block) {
                GameRegistry.addSmelting(Item.func_150898_a((Block) input), new ItemStack(foreignItem, 1), expAmount);
            }
        } else {
            // A missing item is reported rather than thrown, so the absence of an optional mod
            // cannot abort startup.
            System.err.println("[New Fantasy Additions] Missing external item: " + itemName);

        }
    }

}
