// Stand-in for Minecraft's TileEntity: world, position and NBT (with the registered "id" a loaded one is made from).
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;

    public World func_145831_w() { return field_145850_b; }
    public void func_145834_a(World world) { field_145850_b = world; }
    public BlockPos func_174877_v() { return field_174879_c; }
    public void func_174878_a(BlockPos pos) { field_174879_c = pos.func_185334_h(); }
    public void func_145839_a(NBTTagCompound c) { field_174879_c = new BlockPos(c.func_74762_e("x"), c.func_74762_e("y"), c.func_74762_e("z")); }
    public NBTTagCompound func_189515_b(NBTTagCompound c) {
        // An unregistered class gets no "id" here, where the game throws.
        for (java.util.Map.Entry<net.minecraft.util.ResourceLocation, Class<? extends TileEntity>> e : net.minecraftforge.fml.common.registry.GameRegistry.getTileEntities().entrySet())
            if (e.getValue() == getClass()) c.func_74778_a("id", e.getKey().toString());
        c.func_74768_a("x", field_174879_c.func_177958_n()); c.func_74768_a("y", field_174879_c.func_177956_o()); c.func_74768_a("z", field_174879_c.func_177952_p());
        return c;
    }
    /** Loading: a new tile entity of the class registered under the tag's "id", read from the tag; null for an unknown id. */
    public static TileEntity func_190200_a(World world, NBTTagCompound c) {
        Class<? extends TileEntity> cls = net.minecraftforge.fml.common.registry.GameRegistry.getTileEntities().get(new net.minecraft.util.ResourceLocation(c.func_74779_i("id")));
        if (cls == null) return null;
        try {
            TileEntity te = cls.newInstance();
            te.func_145834_a(world);
            te.func_145839_a(c);
            return te;
        } catch (ReflectiveOperationException e) { return null; }
    }
    /**
     * markDirty does nothing here; the game marks the chunk changed and updates comparators next
     * to the block.
     */
    public void func_70296_d() { }
    /** invalidate: nothing reads the flag here. */
    public void func_145843_s() { }
    public SPacketUpdateTileEntity func_189518_D_() { return null; }
    public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) { }
    public void handleUpdateTag(NBTTagCompound tag) { func_145839_a(tag); }
}
