// Stand-in for Forge's PlayerSleepInBedEvent, which a listener answers with a SleepResult. The stand-in's
// player never tries to sleep, so nothing posts it yet and the result is not kept.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

public class PlayerSleepInBedEvent extends PlayerEvent {
    public PlayerSleepInBedEvent(EntityPlayer player, BlockPos pos) { super(player); }
    public void setResult(EntityPlayer.SleepResult result) { }
}
