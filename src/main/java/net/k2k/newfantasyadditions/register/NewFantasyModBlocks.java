/*
 * Defines every furniture, chain and barrel block of the mod in one list, then feeds that list to
 * Forge's registry and model events. A static initializer builds each block with chained setters
 * for hardness, blast resistance, flammability, harvest tool and creative tab, and adds it to
 * BLOCKS. The block registry handler registers that list, the item registry handler wraps each
 * entry in an ItemBlock, and the client-only model handler binds each item to an inventory model.
 * All three handlers walk the same list in the same order, so a block added to the initializer
 * gets its item and model with no other edit.
 */
package net.k2k.newfantasyadditions.register;

import java.util.ArrayList;
import java.util.List;

import net.k2k.newfantasyadditions.block.BlockAeroCedarBarrel;
import net.k2k.newfantasyadditions.block.BlockAzaleaBarrel;
import net.k2k.newfantasyadditions.block.BlockBaseChain;
import net.k2k.newfantasyadditions.block.BlockBaseChair;
import net.k2k.newfantasyadditions.block.BlockBaseShelf;
import net.k2k.newfantasyadditions.block.BlockBaseTable;
import net.k2k.newfantasyadditions.block.BlockCrimsonBarrel;
import net.k2k.newfantasyadditions.block.BlockEndWoodBarrel;
import net.k2k.newfantasyadditions.block.BlockGigasCedarBarrel;
import net.k2k.newfantasyadditions.block.BlockLavenderBarrel;
import net.k2k.newfantasyadditions.block.BlockPeachBarrel;
import net.k2k.newfantasyadditions.block.BlockSkyrootBarrel;
import net.k2k.newfantasyadditions.block.BlockStalagnateBarrel;
import net.k2k.newfantasyadditions.block.BlockWarpedBarrel;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class NewFantasyModBlocks {

  /**
   * Shared by all three handlers, and filled only by the static initializer, which runs before any
   * static method of this class can be called. The list is public and mutable, so anything added
   * later than the block registry event would get an item and a model but no registered block.
   */
  public static final List<Block> BLOCKS = new ArrayList<>();

  static {

    //TABLES
    BLOCKS.add(new BlockBaseTable("acacia_table").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    // Each table uses hardness and resistance 2.5 and an axe at harvest level 0. The overworld
    // woods here take flammability 10; each setter returns the block, which is what lets the whole
    // configuration sit in one chained expression.
    BLOCKS.add(new BlockBaseTable("azalea_table").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseTable("birch_table").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseTable("dark_oak_table").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseTable("jungle_table").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseTable("oak_table").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseTable("peach_table").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseTable("spruce_table").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    // The crimson, warped and stalagnate variants pass flammability 0, so they differ from the
    // other woods only in that value.
    BLOCKS.add(new BlockBaseTable("crimson_table").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(0).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseTable("warped_table").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(0).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseTable("stalagnate_table").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(0).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    // End wood is the only table that needs an axe of harvest level 1 instead of 0; everything
    // else matches the overworld woods.
    BLOCKS.add(new BlockBaseTable("end_wood_table").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 1).setTab(CreativeTabs.field_78031_c));

    //AEther Blocks

    BLOCKS.add(new BlockBaseTable("skyroot_table").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(TabNewFantasyAetherAdditions.tab));
    // The skyroot, aero cedar and lavender variants share the overworld stats but are placed in
    // TabNewFantasyAetherAdditions.tab instead of CreativeTabs.field_78031_c.
    BLOCKS.add(new BlockBaseTable("aero_cedar_table").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(TabNewFantasyAetherAdditions.tab));
    BLOCKS.add(new BlockBaseTable("lavender_table").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(TabNewFantasyAetherAdditions.tab));

    //SHELVES
    BLOCKS.add(new BlockBaseShelf("acacia_shelf").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    // Shelves repeat the table pattern value for value: 2.5 hardness and resistance, flammability
    // 10 or 0 by wood, axe level 1 only for end wood.
    BLOCKS.add(new BlockBaseShelf("azalea_shelf").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseShelf("birch_shelf").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseShelf("dark_oak_shelf").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseShelf("jungle_shelf").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseShelf("oak_shelf").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseShelf("peach_shelf").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseShelf("spruce_shelf").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseShelf("crimson_shelf").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(0).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseShelf("warped_shelf").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(0).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseShelf("stalagnate_shelf").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(0).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseShelf("end_wood_shelf").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 1).setTab(CreativeTabs.field_78031_c));

    //AEther Blocks
    BLOCKS.add(new BlockBaseShelf("skyroot_shelf").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(TabNewFantasyAetherAdditions.tab));
    BLOCKS.add(new BlockBaseShelf("aero_cedar_shelf").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(TabNewFantasyAetherAdditions.tab));
    BLOCKS.add(new BlockBaseShelf("lavender_shelf").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(TabNewFantasyAetherAdditions.tab));

    //CHAIRS
    BLOCKS.add(new BlockBaseChair("acacia_chair").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    // Chairs follow the same per-wood values as tables and shelves, so a stat change for one wood
    // has to be repeated in all three groups and in its barrel.
    BLOCKS.add(new BlockBaseChair("azalea_chair").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseChair("birch_chair").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseChair("dark_oak_chair").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseChair("jungle_chair").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseChair("oak_chair").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseChair("peach_chair").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseChair("spruce_chair").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseChair("crimson_chair").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(0).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseChair("warped_chair").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(0).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseChair("stalagnate_chair").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(0).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseChair("end_wood_chair").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 1).setTab(CreativeTabs.field_78031_c));

    //AEther Blocks
    BLOCKS.add(new BlockBaseChair("skyroot_chair").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(TabNewFantasyAetherAdditions.tab));
    BLOCKS.add(new BlockBaseChair("aero_cedar_chair").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(TabNewFantasyAetherAdditions.tab));
    BLOCKS.add(new BlockBaseChair("lavender_chair").setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 0).setTab(TabNewFantasyAetherAdditions.tab));

    //CHAINS
    BLOCKS.add(new BlockBaseChain("adamantite_chain").setHardnessVal(8.0f).setResistanceVal(7.0f).setTool("pickaxe", 3).setTab(CreativeTabs.field_78031_c));
    // Chains call no flammability setter, so each keeps whatever flammability its class sets, and
    // they need a pickaxe. Adamantite is the outlier, with hardness 8, resistance 7 and pickaxe
    // level 3; the rest use hardness 5 and level 0.
    BLOCKS.add(new BlockBaseChain("copper_chain").setHardnessVal(5.0f).setResistanceVal(1.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78031_c));
    // Cincinnasite shares copper's hardness 5 but has resistance 12.0 instead of 1.0.
    BLOCKS.add(new BlockBaseChain("cincinnasite_chain").setHardnessVal(5.0f).setResistanceVal(12.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockBaseChain("gold_chain").setHardnessVal(5.0f).setResistanceVal(1.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78031_c));

    //AEther Blocks
    BLOCKS.add(new BlockBaseChain("zanite_chain").setHardnessVal(5.0f).setResistanceVal(1.0f).setTool("pickaxe", 0).setTab(TabNewFantasyAetherAdditions.tab));

    //BARRELS
    BLOCKS.add(new BlockAzaleaBarrel().setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(20).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    // Barrel classes take no name argument, so each one's registry name comes from its own
    // constructor. Most barrels use flammability 20, double the tables' 10.
    BLOCKS.add(new BlockPeachBarrel().setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(20).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    // Gigas cedar is the hardest wooden block here: hardness 6, resistance 1000, flammability 0
    // and an axe of harvest level 3.
    BLOCKS.add(new BlockGigasCedarBarrel().setHardnessVal(6.0f).setResistanceVal(1000f).setFlammabilityVal(0).setTool("axe", 3).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockCrimsonBarrel().setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(0).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockWarpedBarrel().setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(0).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    BLOCKS.add(new BlockStalagnateBarrel().setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(0).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
    // End wood keeps its furniture values for the barrel: flammability 10 and axe level 1.
    BLOCKS.add(new BlockEndWoodBarrel().setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(10).setTool("axe", 1).setTab(CreativeTabs.field_78031_c));

    //AEther Barrels
    BLOCKS.add(new BlockSkyrootBarrel().setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(20).setTool("axe", 0).setTab(TabNewFantasyAetherAdditions.tab));
    // Aether barrels use flammability 20 like the overworld barrels and go in the Aether tab.
    BLOCKS.add(new BlockAeroCedarBarrel().setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(20).setTool("axe", 0).setTab(TabNewFantasyAetherAdditions.tab));
    BLOCKS.add(new BlockLavenderBarrel().setHardnessVal(2.5f).setResistanceVal(2.5f).setFlammabilityVal(20).setTool("axe", 0).setTab(TabNewFantasyAetherAdditions.tab));

  }

  /**
   * Called by Forge during block registration, which comes before item registration, so every
   * block below already has its registry entry when registerItems wraps it.
   */
  @SubscribeEvent
  public static void registerBlocks(RegistryEvent.Register<Block> event) {
    // Registration order follows list order, so reordering the initializer changes only the order
    // entries reach the registry.
    BLOCKS.forEach(block -> event.getRegistry().register(block));
  }

  /**
   * Gives every block a placeable item so it can be held and shown in a creative tab.
   */
  @SubscribeEvent
  public static void registerItems(RegistryEvent.Register<Item> event) {
    for (Block block : BLOCKS) {
      // The item copies the block's registry name, so the block must carry a name before this
      // runs; item and block then share one id.
      event.getRegistry().register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }
  }

  /**
   * Model loading exists only on the client, so this handler is stripped from dedicated-server
   * builds; calling it from common code would break the server.
   */
  @SideOnly(Side.CLIENT)
  @SubscribeEvent
  public static void registerModels(ModelRegistryEvent event) {
    for (Block block : BLOCKS) {
      // Binds metadata 0 of the item that Item.func_150898_a returns for the block to the
      // "inventory" variant of a model named after the block's registry name, so each block needs
      // a model under that name with that variant.
      ModelLoader.setCustomModelResourceLocation(
              Item.func_150898_a(block),
              0, new ModelResourceLocation(block.getRegistryName(), "inventory")
      );
    }
  }

}
