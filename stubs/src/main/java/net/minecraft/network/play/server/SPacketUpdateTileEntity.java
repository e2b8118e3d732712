// Stand-in for Minecraft's SPacketUpdateTileEntity: a tile entity's NBT.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity implements Packet<Object> {
    private final NBTTagCompound nbt;
    /**
     * Position and type are dropped; the game's packet keeps both.
     */
    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound nbt) { this.nbt = nbt; }
    public NBTTagCompound func_148857_g() { return nbt; }
}
