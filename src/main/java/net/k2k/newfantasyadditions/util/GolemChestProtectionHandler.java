/*
 * Stops players from opening a chest while a tower golem of one of three types is within eight
 * blocks of it. When a player right-clicks a chest on the server, it scans the mobs in a box
 * around the chest and cancels the interaction with a chat notice if it finds any golem.
 */
package net.k2k.newfantasyadditions.util;

import java.util.List;

import net.k2k.newfantasyadditions.entity.EntityBattleTowerGolem;
import net.k2k.newfantasyadditions.entity.EntityDesertBattleTowerGolem;
import net.k2k.newfantasyadditions.entity.EntityFrozenTowerGolem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class GolemChestProtectionHandler {

    @SubscribeEvent
    public static void onChestOpen(PlayerInteractEvent.RightClickBlock event) {
        World world = event.getWorld();
        EntityPlayer player = event.getEntityPlayer();
        BlockPos pos = event.getPos();

        if (world.field_72995_K) return; // работаем только на сервере

        // Any TileEntityChest counts, including subclasses; other containers pass through.
        if (!(world.func_175625_s(pos) instanceof TileEntityChest)) return;

        // The box spans 8 blocks each way from the chest's block coordinates; a chest at (100, 64,
        // -20) searches from (92, 56, -28) to (108, 72, -12).
        AxisAlignedBB searchBox = new AxisAlignedBB(
                pos.func_177958_n() - 8, pos.func_177956_o() - 8, pos.func_177952_p() - 8,
                pos.func_177958_n() + 8, pos.func_177956_o() + 8, pos.func_177952_p() + 8
        );

        boolean golemNearby = false;
        List<EntityMob> mobs = world.func_72872_a(EntityMob.class, searchBox);

        for (EntityMob mob : mobs) {
            if (mob instanceof EntityBattleTowerGolem.EntityCustom
             || mob instanceof EntityFrozenTowerGolem.EntityCustom
             || mob instanceof EntityDesertBattleTowerGolem.EntityCustom) {
                golemNearby = true;
                break;
            }
        }

        if (golemNearby) {
            // Cancelling is what stops the chest from opening; FAIL is the result reported for the
            // cancelled click.
            event.setCanceled(true);
            event.setCancellationResult(EnumActionResult.FAIL);
            player.func_145747_a(new TextComponentString("§cThe chest is protected by a nearby golem!"));
        }
    }
}
