/*
 * Dresses naturally spawned zombies and skeletons in OCEAN or BEACH biomes as pirates. On each
 * LivingSpawnEvent.SpecialSpawn it drops other entities and spawner-driven spawns, reads the
 * BiomeDictionary types at the entity's position, then fills the four armour slots with the
 * ItemPirate pieces and the main hand with a weapon.
 */
package net.k2k.newfantasyadditions.world;

import java.util.Set;

import net.k2k.newfantasyadditions.item.armor.ItemPirate;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class PirateSpawnHandler {
	@SubscribeEvent
	public static void onEntitySpawn(LivingSpawnEvent.SpecialSpawn event) {
		if (!(event.getEntity() instanceof EntityZombie) && !(event.getEntity() instanceof EntitySkeleton))
			return;

		// Only apply to natural spawns (not from spawners)
		if (event.getSpawner() != null)
			return;

		Biome biome = event.getWorld().func_180494_b(event.getEntity().func_180425_c());
		Set<BiomeDictionary.Type> types = BiomeDictionary.getTypes(biome);

		// Either type suffices; a biome listing both still gets a single outfit.
		boolean isWaterBiome = types.contains(BiomeDictionary.Type.OCEAN) || types.contains(BiomeDictionary.Type.BEACH);

		if (isWaterBiome) {
			event.getEntityLiving().func_184201_a(EntityEquipmentSlot.HEAD,
					new ItemStack(ItemPirate.helmet));
			event.getEntityLiving().func_184201_a(EntityEquipmentSlot.CHEST,
					new ItemStack(ItemPirate.body));
			event.getEntityLiving().func_184201_a(EntityEquipmentSlot.LEGS,
					new ItemStack(ItemPirate.legs));
			event.getEntityLiving().func_184201_a(EntityEquipmentSlot.FEET,
					new ItemStack(ItemPirate.boots));

			// The saber is looked up by its name string; when that lookup returns null, the mob
			// gets Items.field_151040_l instead, so the main hand is always filled.
			Item weaponItem = Item.func_111206_d("spartanweaponry:saber_iron");
			ItemStack weapon;
			if (weaponItem != null) {
				weapon = new ItemStack(weaponItem);
			} else {
				weapon = new ItemStack(Items.field_151040_l);
			}

			event.getEntityLiving().func_184201_a(EntityEquipmentSlot.MAINHAND, weapon);
		}
	}
}
