/*
 * Keeps another mod's effect on any player who carries raw devoritium, as item or as block, or
 * stands on the raw devoritium block, and strips it when none of those holds. The effect is looked
 * up by name on every player tick event, so nothing happens when that mod's effect is not
 * registered.
 */
package net.k2k.newfantasyadditions.compat;

import net.k2k.newfantasyadditions.block.BlockRawDevoritiumBlock;
import net.k2k.newfantasyadditions.item.ItemRawDevoritium;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber
public class RawDevoritiumEffect {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        EntityPlayer player = event.player;

        boolean hasItem = player.field_71071_by.func_70431_c(new ItemStack(ItemRawDevoritium.block));
        boolean hasBlockItem = player.field_71071_by.func_70431_c(new ItemStack(BlockRawDevoritiumBlock.block));

        Block blockUnder = player.field_70170_p.func_180495_p(player.func_180425_c().func_177977_b()).func_177230_c();
        boolean standingOnBlock = blockUnder == BlockRawDevoritiumBlock.block;

        Potion externalEffect = Potion.func_180142_b("ancientspellcraft:magical_exhaustion");

        if (externalEffect != null) {
            if (hasItem || hasBlockItem || standingOnBlock) {
                // 200 ticks at amplifier 2, ambient and without particles; reapplying on each tick
                // keeps the timer topped up, so it does not run out while any condition holds.
                player.func_70690_d(new PotionEffect(externalEffect, 200, 2, true, false));
            } else {
                // Removal runs on every tick with no condition met, whatever source applied the
                // effect.
                player.func_184589_d(externalEffect);
            }
        }
    }
}
