/*
 * Raises the damage of a hit according to how many pieces of one armor type the attacking player
 * wears, but only when the immediate damage source is an entity of one particular kind. The static
 * handler, registered through the class annotation, reacts to every hurt event. It checks for a
 * player as true source and for the immediate source's simple class name, counts matching armor
 * slots and multiplies the event's amount.
 */
package net.k2k.newfantasyadditions.compat;

import net.k2k.newfantasyadditions.item.armor.ItemDarkKnight;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class DarkShieldDamageBoost {

    @SubscribeEvent
    public static void onShieldAbilityDamage(LivingHurtEvent event) {
        // Sprawdzamy, czy sprawcą obrażeń jest gracz, a bezpośrednim źródłem obrażeń jest encja "EntityMoveTile"
        Entity trueSource = event.getSource().func_76346_g();
        Entity immediateSource = event.getSource().func_76364_f();

        if (trueSource instanceof EntityPlayer && immediateSource != null) {
            // Porównujemy prostą nazwę klasy encji
            if ("EntityMoveTile".equals(immediateSource.getClass().getSimpleName())) {
                
                EntityPlayer player = (EntityPlayer) trueSource;
                float bonusMultiplier = 1.0f; // 100% normalnych obrażeń

                for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
                    if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) {
                        ItemStack armorStack = player.func_184582_a(slot);
                        if (!armorStack.func_190926_b() && armorStack.func_77973_b() instanceof ItemDarkKnight.DarkKnightArmor) {
                            // For example, two matching pieces give 1.0 + 0.5 + 0.5 = 2.0, so a
                            // 6-point hit becomes 12.
                            bonusMultiplier += 0.5f; // Kumuluje +50% obrażeń za każdy kawałek zbroi (max +200%)
                        }
                    }
                }
                
                // Mnożymy zadane obrażenia
                event.setAmount(event.getAmount() * bonusMultiplier);
            }
        }
    }
}
