// Stand-in for Forge's ForgeEventFactory: posts HarvestDropsEvent for a block's drops.
package net.minecraftforge.event;

import java.util.List;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class ForgeEventFactory {
    public static float fireBlockHarvesting(List<ItemStack> drops, World world, BlockPos pos, IBlockState state, int fortune, float chance, boolean silk, EntityPlayer player) {
        BlockEvent.HarvestDropsEvent e = new BlockEvent.HarvestDropsEvent(world, pos, state, fortune, chance, drops, player, silk);
        MinecraftForge.EVENT_BUS.post(e);
        return e.getDropChance();
    }
}
