// Stand-in for Forge's AttackEntityEvent: posted when a player attacks an entity (cancel = no attack).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class AttackEntityEvent extends PlayerEvent {
    private final Entity target;

    public AttackEntityEvent(EntityPlayer player, Entity target) { super(player); this.target = target; }
    public Entity getTarget() { return target; }
}
