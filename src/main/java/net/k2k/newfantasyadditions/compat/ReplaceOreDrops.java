/*
 * Swaps the drops of two ores from other mods for this mod's raw items whenever such an ore is
 * harvested without silk touch. Both ore blocks are looked up by registry name on each harvest
 * event, so the other mods are optional.
 */
package net.k2k.newfantasyadditions.compat;

import net.k2k.newfantasyadditions.item.ItemRawDevoritium;
import net.k2k.newfantasyadditions.item.ItemRawGravitite;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class ReplaceOreDrops {
	
   @SubscribeEvent
   public static void onBlockHarvest(BlockEvent.HarvestDropsEvent event) {
       IBlockState state = event.getState();
       Block block = state.func_177230_c();

       Block devoritiumOre = Block.func_149684_b("ancientspellcraft:devoritium_ore");
       Block gravititeOre = Block.func_149684_b("aether_legacy:gravitite_ore");

       // After this guard a null from a failed ore lookup can never equal the block, so an absent
       // mod simply disables its branch.
       if (block == null) return;

       if (block == devoritiumOre && !event.isSilkTouching()) {
           // Clearing first leaves exactly one raw item, whatever the ore would normally drop.
           event.getDrops().clear();
           event.getDrops().add(new ItemStack(ItemRawDevoritium.block, 1));
       }

       if (block == gravititeOre && !event.isSilkTouching()) {
           event.getDrops().clear();
           event.getDrops().add(new ItemStack(ItemRawGravitite.block, 1));
       }
   }
}
