/*
 * When an ender dragon dies, two more stacks are added to its drop list, dragon meat and dragon
 * scales. Both are placed at the dragon's position, and their sizes come from the world's random
 * source.
 */
package net.k2k.newfantasyadditions.util;

import java.util.Random;

import net.k2k.newfantasyadditions.item.ItemEnderDragonMeat;
import net.k2k.newfantasyadditions.item.ItemEnderDragonScale;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 *
 * Add additional drops to Ender Dragon
 *
 */
@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class DragonDropHandler {

    @SubscribeEvent
    public static void onDragonDeath(LivingDropsEvent event) {
        if (!(event.getEntityLiving() instanceof EntityDragon)) return;

        World world = event.getEntityLiving().field_70170_p;
        Random rand = world.field_73012_v;

        double x = event.getEntityLiving().field_70165_t;
        double y = event.getEntityLiving().field_70163_u;
        double z = event.getEntityLiving().field_70161_v;

        // 1-3 Ender Dragon Meat
        int meatCount = 1 + rand.nextInt(3);
        // nextInt(3) yields 0 to 2, so the stack holds 1 to 3 meat.
        event.getDrops().add(new EntityItem(world, x, y, z, new ItemStack(ItemEnderDragonMeat.block, meatCount)));

        // 3-9 Dragonscale (base chance, without looting)
        int scaleCount = 3 + rand.nextInt(7);

        // one extra scale per looting level
        scaleCount += event.getLootingLevel();

        // nextInt(7) yields 0 to 6, so there are 3 to 9 scales before looting. Looting level 3
        // raises that range to 6 to 12.
        event.getDrops().add(new EntityItem(world, x, y, z, new ItemStack(ItemEnderDragonScale.block, scaleCount)));
    }
}
