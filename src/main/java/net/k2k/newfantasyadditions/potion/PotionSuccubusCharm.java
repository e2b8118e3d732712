/*
 * Adds a non-harmful effect that turns mobs listed in ModConfig.maleMobsList against whatever a
 * nearby succubus reports through func_70643_av. Each func_76394_a call leaves alone any mob that
 * holds a target not flagged by field_70128_L. It then looks for a succubus, wild kinds before
 * friendly, and hands that entity to the mob through func_70624_b and func_70604_c.
 */
package net.k2k.newfantasyadditions.potion;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.config.ModConfig;
import net.k2k.newfantasyadditions.entity.EntityFriendlySuccubus;
import net.k2k.newfantasyadditions.entity.EntitySuccubus;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class PotionSuccubusCharm extends ElementsNewFantasyAdditionsMod.ModElement {

    @GameRegistry.ObjectHolder("new_fantasy_additions:succubus_charm")
    public static final Potion potion = null;

    public PotionSuccubusCharm(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 4);
    }

    @Override
    public void initElements() {
        elements.potions.add(PotionCustom::new);
    }

    public static class PotionCustom extends Potion {

        public PotionCustom() {
            super(false, 0xFF66CC);
            this.setRegistryName("succubus_charm");
            this.func_76390_b("effect.succubus_charm");
        }

        @Override
        public boolean func_76397_a(int duration, int amplifier) {
            return true;
        }

        @Override
        public void func_76394_a(EntityLivingBase entity, int amplifier) {
            if (entity instanceof EntityLiving) {
                EntityLiving mob = (EntityLiving) entity;

                // имеет цель
                if (!this.isMaleMob(mob)) return;
                // The code goes on only when the mob has no target or its target's field_70128_L
                // flag is set, so a mob with any other target keeps it.
                if (mob.func_70638_az() != null && !mob.func_70638_az().field_70128_L) return;

                EntityLivingBase succubus = this.findNearbySuccubus(mob);
                if (succubus == null || succubus.func_70643_av() == null) {
                    return;
                }

                EntityLivingBase target = succubus.func_70643_av();

                // друг не бьёт друга
                if (succubus instanceof EntityFriendlySuccubus.EntityCustom) {
                    EntityFriendlySuccubus.EntityCustom friendly = (EntityFriendlySuccubus.EntityCustom) succubus;
                    // For a friendly succubus, the entity is skipped when its func_110124_au value
                    // equals func_184753_b. If func_184753_b is null, equals gives false and the
                    // mob is still sent.
                    if (target.func_110124_au().equals(friendly.func_184753_b())) {
                        return;
                    }
                }

                mob.func_70624_b(target);
                mob.func_70604_c(target);
            }
        }


        /**
         * Compares the full registry id string exactly and case-sensitively with each config
         * entry. For example, minecraft:zombie matches only that exact text, and a null id or an
         * empty list gives false.
         */
        private boolean isMaleMob(EntityLiving mob) {
            ResourceLocation id = EntityList.func_191301_a(mob);
            if (id == null) {
                return false;
            }

            String mobId = id.toString();
            for (String s : ModConfig.maleMobsList) {
                if (mobId.equals(s)) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Runs two queries on field_70170_p over the area built from func_174813_aQ with
         * func_186662_g(5.0D). Any wild succubus there wins over a friendly one, and within each
         * list the first entry is taken with no distance check. Returns null when both lists are
         * empty.
         */
        private EntityLivingBase findNearbySuccubus(EntityLiving mob) {
            // Обычная сущуба
            List<EntitySuccubus.EntityCustom> wildList = mob.field_70170_p.func_72872_a(EntitySuccubus.EntityCustom.class, mob.func_174813_aQ().func_186662_g(5.0D));
            if (!wildList.isEmpty()) {
                return wildList.get(0);
            }

            // Ручная сущуба
            List<EntityFriendlySuccubus.EntityCustom> friendlyList = mob.field_70170_p.func_72872_a(EntityFriendlySuccubus.EntityCustom.class, mob.func_174813_aQ().func_186662_g(5.0D));
            if (!friendlyList.isEmpty()) {
                return friendlyList.get(0);
            }

            return null;
        }
    }
}
