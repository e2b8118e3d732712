// Stand-in for Minecraft's EntityTippedArrow: the plain arrow that bows fire.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityTippedArrow extends EntityArrow {
    public EntityTippedArrow(World world) { super(world); }
    public EntityTippedArrow(World world, EntityLivingBase shooter) { super(world, shooter); }
    /**
     * This always gives a plain arrow, whereas vanilla may return a tipped one.
     */
    @Override protected ItemStack func_184550_j() { return new ItemStack(Items.field_151032_g); }
}
