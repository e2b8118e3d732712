// Stand-in for Forge's PlayerSleepInBedEvent: posted when a player tries to sleep; a listener's
// SleepResult replaces the game's own checks.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

public class PlayerSleepInBedEvent extends PlayerEvent {
    private EntityPlayer.SleepResult result;
    /**
     * pos is dropped, so there is no getPos, unlike Forge.
     */
    public PlayerSleepInBedEvent(EntityPlayer player, BlockPos pos) { super(player); }
    public EntityPlayer.SleepResult getResultStatus() { return result; }
    public void setResult(EntityPlayer.SleepResult result) { this.result = result; }
}
