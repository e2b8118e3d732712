// Stand-in for Minecraft's EntityXPOrb: touching a player posts PlayerPickupXpEvent, then gives its xp.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerPickupXpEvent;

public class EntityXPOrb extends Entity {
    public int field_70530_e;
    public EntityXPOrb(World world) { super(world); func_70105_a(0.5F, 0.5F); }
    @Override protected void func_70088_a() { }
    public int func_70526_d() { return field_70530_e; }
    /**
     * Any touch collects the orb at once, with no pickup delay, player xp cooldown or Mending
     * repair, all of which the game applies.
     */
    @Override public void func_70100_b_(EntityPlayer player) {
        if (field_70170_p.field_72995_K || field_70128_L) return;
        if (MinecraftForge.EVENT_BUS.post(new PlayerPickupXpEvent(player, this))) return;
        player.func_71023_q(field_70530_e);
        func_70106_y();
    }
    @Override protected void func_70014_b(NBTTagCompound c) { c.func_74777_a("Value", (short) field_70530_e); }
    @Override protected void func_70037_a(NBTTagCompound c) { field_70530_e = c.func_74765_d("Value"); }
}
