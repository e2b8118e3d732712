/*
 * Runs on each LivingSpawnEvent.SpecialSpawn: it keeps only zombies and skeletons, drops events
 * that carry a spawner, reads the BiomeDictionary types at the entity's position and, when JUNGLE
 * is among them, sets the head and main-hand slots.
 */
package net.k2k.newfantasyadditions.world;

import java.util.Set;

import net.k2k.newfantasyadditions.item.ItemMayaSpear;
import net.k2k.newfantasyadditions.item.armor.ItemMayaMask;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Equips zombies and skeletons spawned in jungles with Maya Masks and Maya Spears.
 */
@Mod.EventBusSubscriber
public class MayaSpawnHandler {
    @SubscribeEvent
    public static void onEntitySpawn(LivingSpawnEvent.SpecialSpawn event) {
        // Uses instanceof, so subclasses of EntityZombie or EntitySkeleton pass as well.
        if (!(event.getEntity() instanceof EntityZombie)
                && !(event.getEntity() instanceof EntitySkeleton))
            return;

        // Only apply to natural spawns (not from spawners)
        if (event.getSpawner() != null)
            return;

        Biome biome = event.getWorld().func_180494_b(event.getEntity().func_180425_c());
        Set<BiomeDictionary.Type> types = BiomeDictionary
                .getTypes(biome);

        boolean isJungleBiome = types.contains(BiomeDictionary.Type.JUNGLE);

        // Each item is null-checked separately, so when one is absent the other is still equipped;
        // only these two slots are touched.
        if (isJungleBiome) {
            if (ItemMayaMask.helmet != null)
                event.getEntityLiving().func_184201_a(EntityEquipmentSlot.HEAD,
                        new ItemStack(ItemMayaMask.helmet));
            if (ItemMayaSpear.block != null)
                event.getEntityLiving().func_184201_a(EntityEquipmentSlot.MAINHAND,
                        new ItemStack(ItemMayaSpear.block));
        }
    }
}
