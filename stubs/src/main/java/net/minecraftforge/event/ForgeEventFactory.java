// Stand-in for Forge's ForgeEventFactory: posts HarvestDropsEvent for a block's drops, and a mob's
// LivingSpawnEvent.CheckSpawn (its result) and SpecialSpawn (true = canceled) before it spawns.
package net.minecraftforge.event;

import java.util.List;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ForgeEventFactory {
    public static float fireBlockHarvesting(List<ItemStack> drops, World world, BlockPos pos, IBlockState state, int fortune, float chance, boolean silk, EntityPlayer player) {
        // Fortune and player are not passed on here; Forge's HarvestDropsEvent carries both.
        BlockEvent.HarvestDropsEvent e = new BlockEvent.HarvestDropsEvent(world, pos, state, chance, drops, silk);
        MinecraftForge.EVENT_BUS.post(e);
        return e.getDropChance();
    }

    public static Event.Result canEntitySpawn(EntityLiving entity, World world, float x, float y, float z, MobSpawnerBaseLogic spawner) {
        LivingSpawnEvent.CheckSpawn e = new LivingSpawnEvent.CheckSpawn(entity, world, x, y, z, spawner);
        MinecraftForge.EVENT_BUS.post(e);
        return e.getResult();
    }

    public static boolean doSpecialSpawn(EntityLiving entity, World world, float x, float y, float z, MobSpawnerBaseLogic spawner) {
        return MinecraftForge.EVENT_BUS.post(new LivingSpawnEvent.SpecialSpawn(entity, world, x, y, z, spawner));
    }
}
