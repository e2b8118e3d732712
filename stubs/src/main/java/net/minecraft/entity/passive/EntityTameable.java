// Stand-in for Minecraft's EntityTameable: an owner (by UUID), tamed and sitting flags.
package net.minecraft.entity.passive;

import java.util.UUID;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal {
    protected EntityAISit field_70911_d;
    private UUID ownerId;
    private boolean tamed, sitting;

    public EntityTameable(World world) { super(world); }
    @Override protected void func_184651_r() { if (field_70911_d == null) field_70911_d = new EntityAISit(this); super.func_184651_r(); }
    public boolean func_70909_n() { return tamed; }
    public void func_70903_f(boolean b) { tamed = b; }
    public boolean func_70906_o() { return sitting; }
    public void func_70904_g(boolean b) { sitting = b; }
    public UUID func_184753_b() { return ownerId; }
    public void func_184754_b(UUID id) { ownerId = id; }
    public EntityLivingBase func_70902_q() {
        if (ownerId == null) return null;
        return field_70170_p.func_152378_a(ownerId);
    }
    /**
     * Does nothing in this stub; the game spawns heart or smoke particles.
     */
    protected void func_70908_e(boolean play) { }
    @Override public boolean func_184191_r(net.minecraft.entity.Entity e) {
        if (func_70909_n()) { EntityLivingBase o = func_70902_q(); if (e == o) return true; if (o != null) return o.func_184191_r(e); }
        return super.func_184191_r(e);
    }
    @Override public void func_70014_b(NBTTagCompound c) {
        super.func_70014_b(c);
        c.func_74778_a("OwnerUUID", ownerId == null ? "" : ownerId.toString());
        c.func_74757_a("Sitting", sitting);
    }
    @Override public void func_70037_a(NBTTagCompound c) {
        super.func_70037_a(c);
        String s = c.func_74779_i("OwnerUUID");
        // A malformed string throws here; the game catches it and leaves the animal untamed.
        if (!s.isEmpty()) { ownerId = UUID.fromString(s); tamed = true; }
        sitting = c.func_74767_n("Sitting");
        if (field_70911_d != null) field_70911_d.func_75270_a(sitting);
    }
}
