/*
 * Registers a sword whose hits deal extra damage to three named dragon types and, on the server,
 * sometimes release a breath cloud that hurts everything near the target. initElements queues a
 * factory for an anonymous sword subclass on the shared item list. Once the item is registered,
 * Forge fills the holder field, and registerModels reads that field to bind the inventory model.
 * The subclass overrides the attack attributes, the hit handler, tool classes, tooltip and repair
 * rule. Of these, only the hit handler changes the world.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.k2k.newfantasyadditions.potion.PotionEnderDragonFire;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemEnderDragonBoneSword extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Stays null until Forge registers the item under this id; registerModels depends on
	 * registration having filled it.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragon_bone_sword")
	public static final Item block = null;

	public ItemEnderDragonBoneSword(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 442);
	}

	@Override
	public void initElements() {
		// Adds a factory rather than a finished item, so the sword is only built when the lambda
		// is invoked.
		elements.items.add(() -> new ItemSword(NewFantasyModWeapons.ENDER_DRAGON_BONE) {
			public com.google.common.collect.Multimap<String, net.minecraft.entity.ai.attributes.AttributeModifier> func_111205_h(
					net.minecraft.inventory.EntityEquipmentSlot slot) {
				com.google.common.collect.Multimap<String, net.minecraft.entity.ai.attributes.AttributeModifier> multimap = super.func_111205_h(slot);
				// Only the main hand gets the extra entries; any other slot gets the parent's map
				// back without additions.
				if (slot == net.minecraft.inventory.EntityEquipmentSlot.MAINHAND) {
					// Operation 0 adds the material's attack damage outright; speed adds -2.4,
					// which against the player's base of 4 leaves 1.6 swings per second.
					multimap.put(net.minecraft.entity.SharedMonsterAttributes.field_111264_e.func_111108_a(),
							new net.minecraft.entity.ai.attributes.AttributeModifier(field_111210_e, "Weapon modifier", func_150931_i(), 0));
					multimap.put(net.minecraft.entity.SharedMonsterAttributes.field_188790_f.func_111108_a(),
							new net.minecraft.entity.ai.attributes.AttributeModifier(field_185050_h, "Weapon modifier", -2.4, 0));
				}
				return multimap;
			}

			public boolean func_77644_a(net.minecraft.item.ItemStack itemstack, net.minecraft.entity.EntityLivingBase entityToAttack, net.minecraft.entity.EntityLivingBase player){
				// Null for an entity type with no registry entry, and then the dragon bonus is
				// skipped.
				net.minecraft.util.ResourceLocation key = EntityList.func_191301_a(entityToAttack);
				if (key != null) {
					String id = key.toString();

					// Unlike the breath effect below, this bonus has no side check and runs
					// wherever the hit handler runs.
					if (id.equals("iceandfire:firedragon") || id.equals("iceandfire:icedragon") || id.equals("iceandfire:lightningdragon")) {
						entityToAttack.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
						entityToAttack.func_70097_a(DamageSource.func_76358_a(player), 8.0F);
					}
				}


				// Cloud spawning and area damage happen on the server only, so the client never
				// adds entities or applies this damage itself.
				if (!player.field_70170_p.field_72995_K) {
					final float EFFECT_CHANCE = 0.4F;
					// nextFloat returns a value in [0, 1), so values below 0.4 trigger the breath
					// on about 4 hits in 10.
					if (player.func_70681_au().nextFloat() < EFFECT_CHANCE) {
						// Target position
						final double cx = entityToAttack.field_70165_t;
						final double cy = entityToAttack.field_70163_u;
						final double cz = entityToAttack.field_70161_v;

						// Effect properties
						final float radius = 3.0F;
						final int durationTicks = 20 * 4; // 4 seconds
						// Each time the cloud applies its effect to an entity its radius shrinks
						// by 0.03, so after 10 applications it is down to 2.7.
						final float radiusOnUse = -0.03f;

						// Create AoE cloud
						final net.minecraft.entity.EntityAreaEffectCloud cloud =
								new net.minecraft.entity.EntityAreaEffectCloud(player.field_70170_p, cx, cy, cz);
						cloud.func_184483_a(radius);
						cloud.func_184486_b(durationTicks);
						cloud.func_184487_c(radiusOnUse);
						cloud.func_184491_a(EnumParticleTypes.DRAGON_BREATH);
						cloud.func_184481_a(player);
						// Amplifier 0 means level I, and each application lasts a single tick.
						cloud.func_184496_a(new net.minecraft.potion.PotionEffect(PotionEnderDragonFire.potion, 1, 0));
						player.field_70170_p.func_72838_d(cloud);

						// Apply damage
						final double r = radius;
						// The box is a cube 6 blocks on a side, centred on the target. An entity
						// in a corner, about 5.2 blocks away, is still hit even though the cloud
						// only reaches 3.
						final net.minecraft.util.math.AxisAlignedBB aabb =
								new net.minecraft.util.math.AxisAlignedBB(cx - r, cy - r, cz - r, cx + r, cy + r, cz + r);
						final List<net.minecraft.entity.EntityLivingBase> affected =
								player.field_70170_p.func_72872_a(net.minecraft.entity.EntityLivingBase.class, aabb);

						entityToAttack.field_70172_ad = 0; // the swing's own hurt time would absorb the target's 8
						for (final net.minecraft.entity.EntityLivingBase e : affected) {
							// Only the attacker is skipped. The target is inside the box and takes
							// the 8 too, so a dragon can take 16 extra on one hit, on top of the
							// swing.
							if (e == player) continue;
							e.func_70097_a(DamageSource.func_76358_a(player), 8.0F);
						}
					}
				}

				// Costs one durability point per hit whichever branches ran; returning true
				// reports the hit as handled.
				itemstack.func_77972_a(1, player);
				return true;
			}

			// Always yields a one-element set holding "sword"; the map's value 1 plays no part
			// once keySet is taken.
			public Set<String> getToolClasses(ItemStack stack) {
				HashMap<String, Integer> ret = new HashMap<String, Integer>();
				ret.put("sword", 1);
				return ret.keySet();
			}

			@SideOnly(Side.CLIENT)
			@Override
			public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
				// Both lines go after whatever the parent adds and are looked up by translation
				// key.
				super.func_77624_a(stack, worldIn, list, flagIn);
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_slayer_full"));
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_breath_full"));
			}

			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				// The lookup runs on every call and gives null when nothing is registered under
				// that id, in which case only the parent's rule decides.
				Item dragonsBone = Item.func_111206_d("iceandfire:dragonbone");

				if (dragonsBone != null && repair.func_77973_b() == dragonsBone) {
					return true;
				}

				return super.func_82789_a(toRepair, repair);
			}
		}.func_77655_b("ender_dragon_bone_sword").setRegistryName("ender_dragon_bone_sword").func_77637_a(TabNewFantasyItems.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Only metadata 0 gets a model, taken from the item's inventory variant.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:ender_dragon_bone_sword", "inventory"));
	}
}
