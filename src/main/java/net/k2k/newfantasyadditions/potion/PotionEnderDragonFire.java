/*
 * Adds a harmful effect registered as new_fantasy_additions:ender_dragon_fire, which deals a fixed
 * 8.0 damage to any affected living entity except players and ender dragons. The element class
 * only queues a constructor reference in elements.potions, and Forge later injects the registered
 * instance into the static holder.
 */
package net.k2k.newfantasyadditions.potion;


import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class PotionEnderDragonFire extends ElementsNewFantasyAdditionsMod.ModElement {

    /**
     * Forge fills this field by id once the effect is registered; before that it reads null.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragon_fire")
    public static final Potion potion = null;

    public PotionEnderDragonFire(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 3);
    }

    @Override
    public void initElements() {
        elements.potions.add(PotionCustom::new);
    }

    public static class PotionCustom extends Potion {

        private final ResourceLocation potionIcon;

        public PotionCustom() {
            // true marks the effect as harmful, and the int is its liquid color.
            super(true, -10092442);
            this.setRegistryName("ender_dragon_fire");
            this.func_76390_b("effect.ender_dragon_fire");

            potionIcon = new ResourceLocation("new_fantasy_additions:textures/mob_effect/ender_dragon_fire.png");
        }

        @Override
        public boolean func_76403_b() {
            return true;
        }

        /**
         * Returning false here and in shouldRenderHUD keeps the effect out of both the inventory
         * text and the HUD.
         */
        @Override
        public boolean shouldRenderInvText(PotionEffect effect) {
            return false;
        }

        @Override
        public boolean shouldRenderHUD(PotionEffect effect) {
            return false;
        }

        @Override
        public boolean func_76397_a(int duration, int amplifier) {
            return true;
        }

        @Override
        public void func_180793_a(Entity source, Entity indirectSource, EntityLivingBase entityLivingBaseIn, int amplifier, double health) {
            // Players and dragons return before any damage is done. Every other target takes
            // exactly 8.0 through DamageSource.field_76376_m, because amplifier and health are
            // never read, so higher levels hit no harder.
            if (entityLivingBaseIn instanceof EntityPlayer)
                return;
            if (entityLivingBaseIn instanceof EntityDragon)
                return;
            DamageSource damageSource = DamageSource.field_76376_m;
            damageSource.func_76348_h();
            entityLivingBaseIn.func_70097_a(damageSource, 8.0F);
        }
    }


}
