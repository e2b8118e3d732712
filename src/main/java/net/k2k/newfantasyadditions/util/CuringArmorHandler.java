/*
 * On each living update of a player wearing the full ItemAngel or ItemPaladin set, removes every
 * active effect whose potion passes func_76398_f and whose registry name is not in
 * ModConfig.cureEffectBlacklist. When anything was removed, it then grants regeneration, stronger
 * for the Angel set. Both sets are checked by comparing armor slots 3 down to 0 with the four
 * given items.
 */
package net.k2k.newfantasyadditions.util;

import java.util.ArrayList;
import java.util.Collection;

import net.k2k.newfantasyadditions.config.ModConfig;
import net.k2k.newfantasyadditions.item.armor.ItemAngel;
import net.k2k.newfantasyadditions.item.armor.ItemPaladin;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class CuringArmorHandler {

    // 处理穿戴全套天使/圣骑士盔甲的逻辑
    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) {
            return;
        }

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

        // 检查是否穿戴全套盔甲
        boolean isAngel = isWearingFullSet(player, ItemAngel.helmet, ItemAngel.body, ItemAngel.legs, ItemAngel.boots);
        boolean isPaladin = isWearingFullSet(player, ItemPaladin.helmet, ItemPaladin.body, ItemPaladin.legs, ItemPaladin.boots);

        if (isAngel || isPaladin) {
            boolean removedAny = false;

            // 去除所有有害状态效果
            Collection<PotionEffect> activeEffects = new ArrayList<>(player.func_70651_bq());
            for (PotionEffect effect : activeEffects) {
                if (effect.func_188419_a().func_76398_f() && !isBlacklisted(effect)) { // 是有害状态效果
                    player.func_184589_d(effect.func_188419_a());
                    removedAny = true;
                }
            }

            // 若成功去除有害效果，提供再生效果
            if (removedAny) {
                // Worked: the Angel set gives amplifier 2 and Paladin gives 1, each lasting 200
                // ticks; regeneration is granted only on updates where some effect was removed.
                int level = isAngel ? 2 : 1; // 天使盔甲为Lv.3（level 2），圣骑士盔甲为Lv.2（level 1）
                player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 200, level, false, true)); // 10秒再生
            }
        }
    }

    /**
     * 检查是否穿戴全套特定盔甲
     */
    private static boolean isWearingFullSet(EntityPlayer player, Item helmet, Item chest, Item legs, Item boots) {
        // Comparison is by identity, with slot 3 matched to the helmet and slot 0 to the boots.
        return player.field_71071_by.field_70460_b.get(3).func_77973_b() == helmet &&
                player.field_71071_by.field_70460_b.get(2).func_77973_b() == chest &&
                player.field_71071_by.field_70460_b.get(1).func_77973_b() == legs &&
                player.field_71071_by.field_70460_b.get(0).func_77973_b() == boots;
    }

    private static boolean isBlacklisted(PotionEffect effect) {
        // A null effect, potion or registry name counts as not blacklisted, so such effects can
        // still be removed.
        if (effect == null || effect.func_188419_a() == null) {return false;}

        ResourceLocation id = effect.func_188419_a().getRegistryName();
        if (id == null) {return false;}

        String effectId = id.toString();  // 例如："minecraft:poison"
        // Entries must equal the full "namespace:path" string exactly; an entry without the
        // namespace never matches.
        for (String s : ModConfig.cureEffectBlacklist) {
            if (effectId.equals(s)) {
                return true;
            }
        }
        return false;
    }
}
