/*
 * Adds a water-themed sword and its inventory model. initElements queues a factory that builds an
 * anonymous ItemSword subclass on a custom tool material. On each hit, the sword deals extra
 * damage to targets whose entity id is in the configured fire-mob list. On each inventory tick, it
 * grants short Strength while the holder is in water and held in the main hand. It strips that
 * Strength again when either condition lapses. isSwordStrength keeps it from removing a longer or
 * stronger Strength that came from somewhere else.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.config.ModConfig;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemNeptuneSword extends ElementsNewFantasyAdditionsMod.ModElement {

	/**
	 * Filled by the registry once the item built in initElements is registered; registerModels
	 * reads it, so it stays null until then.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:neptune_sword")
	public static final Item block = null;

	public ItemNeptuneSword(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 547);
	}

	@Override
	public void initElements() {
		// Forge's addToolMaterial arguments are, in order, harvest level 4, 1561 uses, efficiency
		// 14, damage 15 and enchantability 22.
		elements.items.add(
				() -> (new ItemSword(EnumHelper.addToolMaterial("NEPTUNE_SWORD", 4,
						1561, 14, 15, 22)) {

					// Adds main-hand attack damage and attack speed modifiers.
					@SuppressWarnings("deprecation")
					@Override
					public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
						// The super call already holds the base sword modifiers; this adds the
						// main-hand damage from func_150931_i and a -2.4 speed change, both with
						// operation 0 (flat add).
						Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
						if (slot == EntityEquipmentSlot.MAINHAND) {
							multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
									new AttributeModifier(field_111210_e,
									"Weapon modifier", this.func_150931_i(), 0));
							multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
									new AttributeModifier(field_185050_h,
									"Weapon modifier", -2.4, 0));

						}
						return multimap;
					}

					@Override
					public Set<String> getToolClasses(ItemStack stack) {
						// Only the key set is returned, so callers see just "sword"; the value 4
						// stored beside it is not reachable through this method.
						HashMap<String, Integer> ret = new HashMap<>();
						ret.put("sword", Integer.valueOf(4));
						return ret.keySet();
					}

					@Override
					public EnumRarity func_77613_e(ItemStack stack) {
						return EnumRarity.UNCOMMON;
					}

					@Override
					public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
						// Runs only on the server. Resetting the hurt cooldown first lets the
						// extra 6.0 damage land even though the normal sword hit has just started
						// that cooldown.
						if (!attacker.field_70170_p.field_72995_K && isFireMob(target)) {
							target.field_70172_ad = 0;
							target.func_70097_a(DamageSource.field_76369_e, 6.0f);
						}
						// The super call still runs for every target, so durability loss on a hit
						// is the same whether or not the bonus applied.
						return super.func_77644_a(stack, target, attacker);
					}

					// True if the entity's id is listed in the configured fire mobs.
					private boolean isFireMob(EntityLivingBase entity) {
						// Entities with no registered id (such as players) give null here and
						// never count as fire mobs.
						ResourceLocation id = EntityList.func_191301_a(entity);
						if (id == null) {
							return false;
						}

						// Ids come out as "namespace:path". The match ignores case, so a config
						// entry "Minecraft:Blaze" matches "minecraft:blaze".
						String entityId = id.toString();

						// A missing list means no fire mobs.
						if (ModConfig.fireMobs != null) {
							for (String s : ModConfig.fireMobs) {
								if (entityId.equalsIgnoreCase(s)) {
									return true;
								}
							}
						}

						return false;
					}

					@Override
					public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
						// The super call runs first, so the base item's per-tick work is unchanged
						// by the early returns below.
						super.func_77663_a(itemstack, world, entity, slot, isSelected);

						if (!(entity instanceof EntityLivingBase)) {
							return;
						}

						// Item identity is compared with this, so another stack of the same sword
						// in the main hand also counts as held.
						EntityLivingBase living = (EntityLivingBase) entity;
						// Only applies while this sword is held in the main hand.
						if (living.func_184614_ca().func_77973_b() != this) {
							// The effect is removed only when it matches the one this sword
							// grants, on inventory ticks where this sword is not the main-hand item.
							if (isSwordStrength(living)) {
								living.func_184589_d(MobEffects.field_76420_g);
							}
							return;
						}

						// Grant strength while in water, remove it otherwise.
						if (living.func_70090_H()) {
							// The effect lasts 20 ticks at amplifier 0 with no ambient flag and no
							// particles. It is reapplied each tick in water, so it never runs out
							// while submerged.
							living.func_70690_d(new PotionEffect(MobEffects.field_76420_g,
									20, 0, false, false));
                        } else if (isSwordStrength(living)) {
                            living.func_184589_d(MobEffects.field_76420_g);
						}
					}

					// True if the active strength effect matches the one applied in water above.
					private boolean isSwordStrength(EntityLivingBase entity) {
						// Each check matches the values set above. A three-minute potion of 3600
						// ticks, or amplifier 1, fails the test and is left alone.
						PotionEffect effect = entity.func_70660_b(MobEffects.field_76420_g);
						return effect != null && effect.func_76458_c() == 0 && effect.func_76459_b() <= 20
								&& !effect.func_82720_e() && !effect.func_188418_e();
					}

					@SuppressWarnings("deprecation")
					@SideOnly(Side.CLIENT)
					@Override
					public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
						// The base tooltip lines come first; the water-strength line is appended
						// after them.
						super.func_77624_a(stack, worldIn, list, flagIn);
						list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.neptune_strength"));
					}

				}
						.func_77655_b("neptune_sword")
						.setRegistryName("neptune_sword")).func_77637_a(TabNewFantasyAetherAdditions.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client only. Maps metadata 0 of the registered item to its inventory model, so it needs
		// the holder above to be filled already.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:neptune_sword", "inventory"));
	}
}
