package net.k2k.newfantasyadditions.util;

import java.util.Map;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.config.ModConfig;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class NymphEffects extends ElementsNewFantasyAdditionsMod.ModElement {
	public NymphEffects(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 2);
	}

	/**
	 * Both keys must be present and the entity must be an EntityLivingBase with a non-empty held
	 * stack. Otherwise the call returns with no swing, sound or effect.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			return;
		}
		if (dependencies.get("world") == null) {
			return;
		}

		// These casts throw ClassCastException if a key holds some other type. Only null is
		// screened out above.
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");

		if (!(entity instanceof EntityLivingBase)) {
			return;
		}

		EntityLivingBase living = (EntityLivingBase) entity;
		ItemStack heldItem = living.func_184614_ca();

		if (heldItem.func_190926_b()) {
			return;
		}

		// --- CONFIG READING START ---
		PotionEffect effectToApply = null;

		// 1. Construct the unique key for the held item (e.g., "minecraft:red_flower:0")
		String heldItemKey = heldItem.func_77973_b().getRegistryName().toString() + ":" + heldItem.func_77960_j();

		// 2. Iterate through the configuration array to find a match
		for (String entry : ModConfig.nymphFlowerEffects) {
			// The try is per entry, so a bad number in one entry is only logged and the loop goes
			// on to the next one.
			try {
				// Fields are split on ";" because the item key already contains colons. Fields
				// past the fourth are ignored.
				String[] parts = entry.split(";");
				// Check for four required parts: key, potion, duration, level
				if (parts.length >= 4) {
					String configItemKey = parts[0];

					// The match is exact and case-sensitive and includes the metadata, so the same
					// item with another meta value does not match.
					if (configItemKey.equals(heldItemKey)) {
						// Parse data from the matching config entry
						Potion potion = Potion.func_180142_b(parts[1]);
						int duration = Integer.parseInt(parts[2]);
						int amplifier = Integer.parseInt(parts[3]);

						// An entry with an unknown potion is skipped and the search continues.
						// With duplicate keys, the first entry whose potion resolves wins.
						if (potion != null) {
							effectToApply = new PotionEffect(potion, duration, amplifier);
							break; // Stop searching once a match is found
						}
					}
				}
			} catch (Exception e) {
				// Log error for malformed configuration strings
				System.err.println("[New Fantasy Additions] Error parsing Nymph config entry: " + entry);
			}
		}

		// If a valid effect was found in the config:
		if (effectToApply != null) { // --- CONFIG READING END ---

			// 3. Swing the hand visually
			living.func_184609_a(EnumHand.MAIN_HAND);

			// 4. Consume the item (Player only, non-creative)
			if (entity instanceof EntityPlayer && !((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
				heldItem.func_190918_g(1);
			}

			double px = entity.field_70165_t;
			// With field_70131_O = 1.8, py sits 1.44 above field_70163_u. Particles and sound
			// share this point.
			double py = entity.field_70163_u + entity.field_70131_O * 0.8;
			double pz = entity.field_70161_v;

			// 5. Spawn positive particles
			if (world instanceof WorldServer) {
				((WorldServer) world).func_175739_a(EnumParticleTypes.VILLAGER_HAPPY, px, py, pz, 10, 0.5, 0.5, 0.5, 0.02,
						new int[0]);
			}

			// 6. Play a sound
			SoundEvent sound = SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("new_fantasy_additions:nymph_ambient"));
			// If the sound is not registered, the lookup gives null and the effect is still
			// applied, silently.
			if (sound != null) {
				world.func_184148_a(null, px, py, pz, sound, SoundCategory.NEUTRAL, 1, 1);
			}

			// 7. Apply the final potion effect
			living.func_70690_d(effectToApply);
		}
	}
}
