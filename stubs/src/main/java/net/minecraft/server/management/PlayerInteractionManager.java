// Stand-in for Minecraft's PlayerInteractionManager: a survival player breaking a block, in the game's
// order (BreakEvent, held item's onBlockDestroyed, removedByPlayer, harvestBlock when Forge's
// canHarvestBlock allows), right-clicking one (RightClickBlock, Forge's onItemUseFirst, the block's use
// unless sneaking, then the held item's use), and right-clicking with an item (refused while the item cools
// down, then RightClickItem and the item's use). No creative mode, digging progress or experience.
package net.minecraft.server.management;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerInteractionManager {
    public World field_73092_a;
    public EntityPlayerMP field_73090_b;

    public PlayerInteractionManager(World world) { this.field_73092_a = world; }

    /** True when the block was removed. */
    public boolean func_180237_b(BlockPos pos) {
        World world = field_73092_a;
        IBlockState state = world.func_180495_p(pos);
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, state, field_73090_b))) return false;
        TileEntity te = world.func_175625_s(pos);
        ItemStack held = field_73090_b.func_184614_ca();
        if (!held.func_190926_b() && held.func_77973_b().onBlockStartBreak(held, pos, field_73090_b)) return false;
        ItemStack copy = held.func_190926_b() ? ItemStack.field_190927_a : held.func_77946_l();
        boolean canHarvest = state.func_177230_c().canHarvestBlock(world, pos, field_73090_b);
        // The game fires Forge's PlayerDestroyItemEvent when this use leaves the held stack empty;
        // this stub does not.
        if (!held.func_190926_b()) held.func_179548_a(world, state, pos, field_73090_b);
        IBlockState now = world.func_180495_p(pos); // removeBlock reads it again: the item may have changed it
        boolean removed = now.func_177230_c().removedByPlayer(now, world, pos, field_73090_b, canHarvest);
        if (removed) now.func_177230_c().func_176206_d(world, pos, now);
        if (removed && canHarvest) state.func_177230_c().func_180657_a(world, field_73090_b, pos, state, te, copy);
        return removed;
    }

    /** A right-click with the held item: nothing while the item cools down, else RightClickItem, then the item's use,
     *  whose stack goes into the hand. */
    public EnumActionResult func_187250_a(EntityPlayer player, World world, ItemStack stack, EnumHand hand) {
        if (player.func_184811_cZ().func_185141_a(stack.func_77973_b())) return EnumActionResult.PASS;
        PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(player, hand);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(world, player, hand);
        player.func_184611_a(hand, result.func_188398_b());
        return result.func_188397_a();
    }

    /** A right-click on a block: the held item's onItemUseFirst, the block's use (skipped while sneaking), else the held item's. */
    public EnumActionResult func_187251_a(EntityPlayer player, World world, ItemStack stack, EnumHand hand, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ) {
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, pos, facing,
                new Vec3d(pos.func_177958_n() + hitX, pos.func_177956_o() + hitY, pos.func_177952_p() + hitZ));
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        if (!stack.func_190926_b() && event.getUseItem() != Event.Result.DENY) {
            EnumActionResult first = stack.func_77973_b().onItemUseFirst(player, world, pos, facing, hitX, hitY, hitZ, hand);
            if (first != EnumActionResult.PASS) return first;
        }
        IBlockState state = world.func_180495_p(pos);
        // Sneaking skips the block's use even when both held items' doesSneakBypassUse allow it, a
        // bypass the game honours.
        if ((!player.func_70093_af() || event.getUseBlock() == Event.Result.ALLOW) && event.getUseBlock() != Event.Result.DENY
                && state.func_177230_c().func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ)) return EnumActionResult.SUCCESS;
        // The game also returns PASS here while the held item cools down; this stub goes on to the
        // item's use.
        if (stack.func_190926_b() || event.getUseItem() == Event.Result.DENY) return EnumActionResult.PASS;
        return stack.func_77973_b().func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
    }
}
