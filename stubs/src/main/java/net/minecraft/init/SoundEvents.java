// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod names (kept, never played).
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187638_cR = SoundEvent.vanilla("entity.player.levelup");
    public static final SoundEvent field_187713_n = SoundEvent.vanilla("item.armor.equip_chain");
    public static final SoundEvent field_187716_o = SoundEvent.vanilla("item.armor.equip_diamond");
    public static final SoundEvent field_187722_q = SoundEvent.vanilla("item.armor.equip_gold");
    public static final SoundEvent field_187725_r = SoundEvent.vanilla("item.armor.equip_iron");
    public static final SoundEvent field_187728_s = SoundEvent.vanilla("item.armor.equip_leather");
    public static final SoundEvent field_187730_dW = SoundEvent.vanilla("entity.player.attack.sweep");
    public static final SoundEvent field_190021_aL = SoundEvent.vanilla("item.totem.use");
    public static final SoundEvent field_191247_bq = SoundEvent.vanilla("entity.illusion_illager.cast_spell");
    public static final SoundEvent field_191248_br = SoundEvent.vanilla("entity.illusion_illager.death");
}
