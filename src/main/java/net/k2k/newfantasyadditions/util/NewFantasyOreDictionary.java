/*
 * Adds the mod's blocks and items to Forge ore dictionary names, so that lookups by a shared name
 * such as plankWood, ingotSteel or toolAxe return these stacks alongside any others registered
 * under it. The one static method, registerOres, holds no state of its own and returns nothing;
 * every result lives in OreDictionary's global tables. Each stack is built from the static block
 * field of one block or item class, and that field is read at the moment of the call, so the
 * method has to run after those fields are assigned. One name can collect many stacks, and one
 * block can sit under more than one name.
 */
package net.k2k.newfantasyadditions.util;

import net.k2k.newfantasyadditions.block.BlockAdamantiteBlock;
import net.k2k.newfantasyadditions.block.BlockAdamantiteOre;
import net.k2k.newfantasyadditions.block.BlockAeroCedarFence;
import net.k2k.newfantasyadditions.block.BlockAeroCedarLeaves;
import net.k2k.newfantasyadditions.block.BlockAeroCedarLog;
import net.k2k.newfantasyadditions.block.BlockAeroCedarPlanks;
import net.k2k.newfantasyadditions.block.BlockAeroCedarSapling;
import net.k2k.newfantasyadditions.block.BlockAeroCedarSlab;
import net.k2k.newfantasyadditions.block.BlockAeroCedarStairs;
import net.k2k.newfantasyadditions.block.BlockAzaleaFence;
import net.k2k.newfantasyadditions.block.BlockAzaleaLog;
import net.k2k.newfantasyadditions.block.BlockAzaleaPlanks;
import net.k2k.newfantasyadditions.block.BlockAzaleaSlab;
import net.k2k.newfantasyadditions.block.BlockAzaleaStairs;
import net.k2k.newfantasyadditions.block.BlockBambooBlock;
import net.k2k.newfantasyadditions.block.BlockBrassBlock;
import net.k2k.newfantasyadditions.block.BlockBronzeBlock;
import net.k2k.newfantasyadditions.block.BlockBurntAdamantiteOre;
import net.k2k.newfantasyadditions.block.BlockEndLeaves;
import net.k2k.newfantasyadditions.block.BlockEndLog;
import net.k2k.newfantasyadditions.block.BlockEndWoodFence;
import net.k2k.newfantasyadditions.block.BlockEndWoodPlanks;
import net.k2k.newfantasyadditions.block.BlockEndWoodSlab;
import net.k2k.newfantasyadditions.block.BlockEndWoodStairs;
import net.k2k.newfantasyadditions.block.BlockFloweringAzaleaBush;
import net.k2k.newfantasyadditions.block.BlockFloweringAzaleaLeaves;
import net.k2k.newfantasyadditions.block.BlockGigasCedarBark;
import net.k2k.newfantasyadditions.block.BlockGigasCedarFence;
import net.k2k.newfantasyadditions.block.BlockGigasCedarLeaves;
import net.k2k.newfantasyadditions.block.BlockGigasCedarLog;
import net.k2k.newfantasyadditions.block.BlockGigasCedarPlanks;
import net.k2k.newfantasyadditions.block.BlockGigasCedarSlab;
import net.k2k.newfantasyadditions.block.BlockGigasCedarStairs;
import net.k2k.newfantasyadditions.block.BlockLavenderFence;
import net.k2k.newfantasyadditions.block.BlockLavenderLeaves;
import net.k2k.newfantasyadditions.block.BlockLavenderLog;
import net.k2k.newfantasyadditions.block.BlockLavenderPlanks;
import net.k2k.newfantasyadditions.block.BlockLavenderSapling;
import net.k2k.newfantasyadditions.block.BlockLavenderSlab;
import net.k2k.newfantasyadditions.block.BlockLavenderStairs;
import net.k2k.newfantasyadditions.block.BlockMithrilBlock;
import net.k2k.newfantasyadditions.block.BlockMithrilOre;
import net.k2k.newfantasyadditions.block.BlockNetherAmethystBlock;
import net.k2k.newfantasyadditions.block.BlockNetherRubyOre;
import net.k2k.newfantasyadditions.block.BlockPeachFence;
import net.k2k.newfantasyadditions.block.BlockPeachLeaves;
import net.k2k.newfantasyadditions.block.BlockPeachLog;
import net.k2k.newfantasyadditions.block.BlockPeachPlanks;
import net.k2k.newfantasyadditions.block.BlockPeachSapling;
import net.k2k.newfantasyadditions.block.BlockPeachSlab;
import net.k2k.newfantasyadditions.block.BlockPeachStairs;
import net.k2k.newfantasyadditions.block.BlockRubyBlock;
import net.k2k.newfantasyadditions.block.BlockRubyOre;
import net.k2k.newfantasyadditions.block.BlockSteelBlock;
import net.k2k.newfantasyadditions.item.ItemAdamantiteBattleAxe;
import net.k2k.newfantasyadditions.item.ItemAdamantiteIngot;
import net.k2k.newfantasyadditions.item.ItemAdamantiteNugget;
import net.k2k.newfantasyadditions.item.ItemAngelBattleAxe;
import net.k2k.newfantasyadditions.item.ItemAngelicIngot;
import net.k2k.newfantasyadditions.item.ItemAngelicShard;
import net.k2k.newfantasyadditions.item.ItemBrassBattleAxe;
import net.k2k.newfantasyadditions.item.ItemBrassIngot;
import net.k2k.newfantasyadditions.item.ItemBrassNugget;
import net.k2k.newfantasyadditions.item.ItemBronzeAxe;
import net.k2k.newfantasyadditions.item.ItemBronzeIngot;
import net.k2k.newfantasyadditions.item.ItemBronzeNugget;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteBattleAxe;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteRubyAxe;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteRubyBattleAxe;
import net.k2k.newfantasyadditions.item.ItemCordiumBattleAxe;
import net.k2k.newfantasyadditions.item.ItemDarkBattleAxe;
import net.k2k.newfantasyadditions.item.ItemDemonicBattleAxe;
import net.k2k.newfantasyadditions.item.ItemDemonicIngot;
import net.k2k.newfantasyadditions.item.ItemDemonicShard;
import net.k2k.newfantasyadditions.item.ItemEmeraldAxe;
import net.k2k.newfantasyadditions.item.ItemEmeraldBattleAxe;
import net.k2k.newfantasyadditions.item.ItemEnderDragonBoneBattleAxe;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelAxe;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelBattleAxe;
import net.k2k.newfantasyadditions.item.ItemFallenKnightBattleAxe;
import net.k2k.newfantasyadditions.item.ItemFrostbornBattleAxe;
import net.k2k.newfantasyadditions.item.ItemGigasCedarStick;
import net.k2k.newfantasyadditions.item.ItemGravititeBattleAxe;
import net.k2k.newfantasyadditions.item.ItemGravititeIngot;
import net.k2k.newfantasyadditions.item.ItemMithrilAxe;
import net.k2k.newfantasyadditions.item.ItemMithrilBattleAxe;
import net.k2k.newfantasyadditions.item.ItemMithrilIngot;
import net.k2k.newfantasyadditions.item.ItemNeptuneAxe;
import net.k2k.newfantasyadditions.item.ItemObsidianAxe;
import net.k2k.newfantasyadditions.item.ItemObsidianBattleAxe;
import net.k2k.newfantasyadditions.item.ItemObsidianIngot;
import net.k2k.newfantasyadditions.item.ItemPeach;
import net.k2k.newfantasyadditions.item.ItemPhoenixBattleAxe;
import net.k2k.newfantasyadditions.item.ItemPhoenixFeather;
import net.k2k.newfantasyadditions.item.ItemPhoenixIngot;
import net.k2k.newfantasyadditions.item.ItemRuby;
import net.k2k.newfantasyadditions.item.ItemRubyAxe;
import net.k2k.newfantasyadditions.item.ItemRubyBattleAxe;
import net.k2k.newfantasyadditions.item.ItemSaphireAxe;
import net.k2k.newfantasyadditions.item.ItemSapphireBattleAxe;
import net.k2k.newfantasyadditions.item.ItemSteelAxe;
import net.k2k.newfantasyadditions.item.ItemSteelIngot;
import net.k2k.newfantasyadditions.item.ItemSteelNugget;
import net.k2k.newfantasyadditions.item.ItemWitherboneFish;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class NewFantasyOreDictionary {

    /**
     * Each line builds a fresh ItemStack and hands it to OreDictionary.registerOre, and no line
     * depends on another's result. Reordering lines therefore changes no name's membership, only
     * the order in which stacks are added under each name.
     */
    public static void registerOres() {
        // --- Woods & Logs ---
        OreDictionary.registerOre("logWood", new ItemStack(BlockAzaleaLog.block));
        // The one-argument ItemStack constructor gives a count of 1 and metadata 0. Ore dictionary
        // matching compares metadata exactly unless the registered stack carries the wildcard
        // value, so only the metadata 0 form of each block here is matched under its name.
        OreDictionary.registerOre("logWood", new ItemStack(BlockGigasCedarLog.block));
        OreDictionary.registerOre("logWood", new ItemStack(BlockLavenderLog.block));
        OreDictionary.registerOre("logWood", new ItemStack(BlockAeroCedarLog.block));
        OreDictionary.registerOre("logWood", new ItemStack(BlockPeachLog.block));
        // Bark and the bamboo block join the six log blocks under logWood, so this method puts
        // eight stacks under that name, and any lookup of logWood returns bark and bamboo block
        // along with the logs.
        OreDictionary.registerOre("logWood", new ItemStack(BlockGigasCedarBark.block));
        OreDictionary.registerOre("logWood", new ItemStack(BlockBambooBlock.block));
        OreDictionary.registerOre("logWood", new ItemStack(BlockEndLog.block));

        // --- Leaves ---
        OreDictionary.registerOre("treeLeaves", new ItemStack(BlockFloweringAzaleaLeaves.block));
        // Six leaf blocks share treeLeaves; for azalea it is the flowering leaves block that goes
        // in, one stack per block class.
        OreDictionary.registerOre("treeLeaves", new ItemStack(BlockGigasCedarLeaves.block));
        OreDictionary.registerOre("treeLeaves", new ItemStack(BlockLavenderLeaves.block));
        OreDictionary.registerOre("treeLeaves", new ItemStack(BlockAeroCedarLeaves.block));
        OreDictionary.registerOre("treeLeaves", new ItemStack(BlockPeachLeaves.block));
        OreDictionary.registerOre("treeLeaves", new ItemStack(BlockEndLeaves.block));

        // --- Planks ---
        OreDictionary.registerOre("plankWood", new ItemStack(BlockAzaleaPlanks.block));
        // plankWood, slabWood, stairWood and fenceWood each receive the same six woods in the same
        // order: azalea, gigas cedar, lavender, aero cedar, peach and end wood. A wood added to
        // one of these groups has its counterparts listed in the other three.
        OreDictionary.registerOre("plankWood", new ItemStack(BlockGigasCedarPlanks.block));
        OreDictionary.registerOre("plankWood", new ItemStack(BlockLavenderPlanks.block));
        OreDictionary.registerOre("plankWood", new ItemStack(BlockAeroCedarPlanks.block));
        OreDictionary.registerOre("plankWood", new ItemStack(BlockPeachPlanks.block));
        OreDictionary.registerOre("plankWood", new ItemStack(BlockEndWoodPlanks.block));

        // --- Slabs ---
        OreDictionary.registerOre("slabWood", new ItemStack(BlockAzaleaSlab.block));
        // Slabs go in as the single metadata 0 stack from the block field, like every other entry,
        // so a slabWood lookup matches that stack only.
        OreDictionary.registerOre("slabWood", new ItemStack(BlockGigasCedarSlab.block));
        OreDictionary.registerOre("slabWood", new ItemStack(BlockLavenderSlab.block));
        OreDictionary.registerOre("slabWood", new ItemStack(BlockAeroCedarSlab.block));
        OreDictionary.registerOre("slabWood", new ItemStack(BlockPeachSlab.block));
        OreDictionary.registerOre("slabWood", new ItemStack(BlockEndWoodSlab.block));

        // --- Stairs ---
        OreDictionary.registerOre("stairWood", new ItemStack(BlockAzaleaStairs.block));
        // Six stair blocks, one per wood, matching the plank and slab groups above.
        OreDictionary.registerOre("stairWood", new ItemStack(BlockGigasCedarStairs.block));
        OreDictionary.registerOre("stairWood", new ItemStack(BlockLavenderStairs.block));
        OreDictionary.registerOre("stairWood", new ItemStack(BlockAeroCedarStairs.block));
        OreDictionary.registerOre("stairWood", new ItemStack(BlockPeachStairs.block));
        OreDictionary.registerOre("stairWood", new ItemStack(BlockEndWoodStairs.block));

        // --- Fences ---
        OreDictionary.registerOre("fenceWood", new ItemStack(BlockAzaleaFence.block));
        // Six fence blocks, again one per wood and in the same order as the groups above.
        OreDictionary.registerOre("fenceWood", new ItemStack(BlockGigasCedarFence.block));
        OreDictionary.registerOre("fenceWood", new ItemStack(BlockLavenderFence.block));
        OreDictionary.registerOre("fenceWood", new ItemStack(BlockAeroCedarFence.block));
        OreDictionary.registerOre("fenceWood", new ItemStack(BlockPeachFence.block));
        OreDictionary.registerOre("fenceWood", new ItemStack(BlockEndWoodFence.block));

        // --- Saplings ---
        OreDictionary.registerOre("treeSapling", new ItemStack(BlockPeachSapling.block));
        // treeSapling gets four stacks: three sapling classes and the flowering azalea bush, which
        // lookups of treeSapling return along with the saplings.
        OreDictionary.registerOre("treeSapling", new ItemStack(BlockAeroCedarSapling.block));
        OreDictionary.registerOre("treeSapling", new ItemStack(BlockLavenderSapling.block));
        OreDictionary.registerOre("treeSapling", new ItemStack(BlockFloweringAzaleaBush.block));

        // --- Wood Items ---
        OreDictionary.registerOre("stickWood", new ItemStack(ItemGigasCedarStick.block));

        // --- Metals & Ingots ---
        OreDictionary.registerOre("ingotBrass", new ItemStack(ItemBrassIngot.block));
        // Names are case-sensitive strings made of a lower-case prefix (ingot, nugget, block)
        // followed by the material, so a lookup must spell ingotBrass exactly; a name like
        // ingotbrass would be a separate, unrelated entry.
        OreDictionary.registerOre("nuggetBrass", new ItemStack(ItemBrassNugget.block));
        OreDictionary.registerOre("blockBrass", new ItemStack(BlockBrassBlock.block));

        // Bronze follows the same ingot, nugget, block pattern as brass, one stack per name.
        OreDictionary.registerOre("ingotBronze", new ItemStack(ItemBronzeIngot.block));
        OreDictionary.registerOre("nuggetBronze", new ItemStack(ItemBronzeNugget.block));
        OreDictionary.registerOre("blockBronze", new ItemStack(BlockBronzeBlock.block));

        // Steel also gets all three names; its block is registered again further down under
        // beacon_base_blocks, as is the bronze block.
        OreDictionary.registerOre("ingotSteel", new ItemStack(ItemSteelIngot.block));
        OreDictionary.registerOre("nuggetSteel", new ItemStack(ItemSteelNugget.block));
        OreDictionary.registerOre("blockSteel", new ItemStack(BlockSteelBlock.block));
        
        // Obsidian gets only an ingot name here, with no nugget or block line following it.
        OreDictionary.registerOre("ingotObsidian", new ItemStack(ItemObsidianIngot.block));


        // --- Gems ---
        OreDictionary.registerOre("gemRuby", new ItemStack(ItemRuby.block));
        // The ruby block is both blockRuby here and one of the beacon_base_blocks entries below.
        OreDictionary.registerOre("blockRuby", new ItemStack(BlockRubyBlock.block));
        OreDictionary.registerOre("oreRuby", new ItemStack(BlockRubyOre.block));
        // Both ruby ore blocks share oreRuby, so a lookup of oreRuby returns two stacks and
        // anything keyed on that name treats the two ores alike.
        OreDictionary.registerOre("oreRuby", new ItemStack(BlockNetherRubyOre.block));

        // --- Advanced Materials ---
        OreDictionary.registerOre("ingotGravitite", new ItemStack(ItemGravititeIngot.block));
        // Gravitite gets only an ingot name; mithril gets ingot, block and ore names but no
        // nugget.
        OreDictionary.registerOre("ingotMithril", new ItemStack(ItemMithrilIngot.block));
        
        OreDictionary.registerOre("blockMithril", new ItemStack(BlockMithrilBlock.block));
        // One mithril ore block is registered, so oreMithril holds a single stack from this
        // method.
        OreDictionary.registerOre("oreMithril", new ItemStack(BlockMithrilOre.block));

        // --- Special Ingots ---
        OreDictionary.registerOre("ingotPhoenix", new ItemStack(ItemPhoenixIngot.block));

        OreDictionary.registerOre("ingotAngelic", new ItemStack(ItemAngelicIngot.block));
        // The shard items go under nugget names, so anything that looks up nuggetAngelic or
        // nuggetDemonic receives these shards.
        OreDictionary.registerOre("nuggetAngelic", new ItemStack(ItemAngelicShard.block));
        
        OreDictionary.registerOre("ingotDemonic", new ItemStack(ItemDemonicIngot.block));
        // Demonic mirrors the angelic pair: an ingot name plus the shard under the nugget name.
        OreDictionary.registerOre("nuggetDemonic", new ItemStack(ItemDemonicShard.block));
        
        // --- Collectables Materials---
        OreDictionary.registerOre("ingotAdamantite", new ItemStack(ItemAdamantiteIngot.block));
        // Adamantite is the only material in this method that gets all four names: ingot, nugget,
        // block and ore.
        OreDictionary.registerOre("nuggetAdamantite", new ItemStack(ItemAdamantiteNugget.block));
        OreDictionary.registerOre("blockAdamantite", new ItemStack(BlockAdamantiteBlock.block));
        OreDictionary.registerOre("oreAdamantite", new ItemStack(BlockAdamantiteOre.block));
        // The burnt ore shares oreAdamantite with the plain ore, giving that name two stacks, the
        // same pattern as the two ruby ores.
        OreDictionary.registerOre("oreAdamantite", new ItemStack(BlockBurntAdamantiteOre.block));
        
        // --- Other materials ---
        OreDictionary.registerOre("feather", new ItemStack(ItemPhoenixFeather.block));
        // feather and boneWither carry no material suffix, so these items join whatever other
        // stacks are registered under those general names.
        OreDictionary.registerOre("boneWither", new ItemStack(ItemWitherboneFish.block));
        // cropPeach holds the peach item, one stack.
        OreDictionary.registerOre("cropPeach", new ItemStack(ItemPeach.block));
        
        // --- Tools ---
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemBronzeAxe.block));
        // Ten axes here and nineteen battle axes below all share toolAxe, 29 stacks from this
        // method, so a toolAxe lookup returns both kinds in one list with nothing to tell them
        // apart.
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemSteelAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemEmeraldAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemRubyAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemSaphireAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemObsidianAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemCincinnasiteRubyAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemMithrilAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemNeptuneAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemEnderDragonsteelAxe.block));
        
        // Battle axes
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemAdamantiteBattleAxe.block));
        // Battle axes use the same toolAxe name as the plain axes rather than a name of their own.
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemAngelBattleAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemBrassBattleAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemCincinnasiteBattleAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemCincinnasiteRubyBattleAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemCordiumBattleAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemDarkBattleAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemDemonicBattleAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemEmeraldBattleAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemEnderDragonBoneBattleAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemEnderDragonsteelBattleAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemFallenKnightBattleAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemFrostbornBattleAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemGravititeBattleAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemMithrilBattleAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemObsidianBattleAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemPhoenixBattleAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemRubyBattleAxe.block));
        OreDictionary.registerOre("toolAxe", new ItemStack(ItemSapphireBattleAxe.block));

        
        // --- Beacon ---
        OreDictionary.registerOre("beacon_base_blocks", new ItemStack(BlockBronzeBlock.block));
        // The bronze, steel, ruby, mithril and adamantite blocks, already registered above under
        // their block names, are added again under this second name together with the nether
        // amethyst block, six stacks in all.
        OreDictionary.registerOre("beacon_base_blocks", new ItemStack(BlockSteelBlock.block));
        OreDictionary.registerOre("beacon_base_blocks", new ItemStack(BlockRubyBlock.block));
        OreDictionary.registerOre("beacon_base_blocks", new ItemStack(BlockMithrilBlock.block));
        OreDictionary.registerOre("beacon_base_blocks", new ItemStack(BlockNetherAmethystBlock.block));
        OreDictionary.registerOre("beacon_base_blocks", new ItemStack(BlockAdamantiteBlock.block));
    }

}
