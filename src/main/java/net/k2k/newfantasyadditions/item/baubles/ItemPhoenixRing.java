/*
 * Declares a ring-slot Baubles item whose hooks act on a potion looked up by the key
 * simpledifficulty:heat_resist instead of a built-in MobEffects entry. Registration runs like the
 * mod's other elements: a supplier goes into elements.items, Forge fills the static holder, and
 * the client binds a model to it. Both onWornTick and onUnequipped repeat the lookup on every call
 * and do nothing when it returns null. The ring therefore still loads and can be worn when no
 * potion exists under that key.
 */
package net.k2k.newfantasyadditions.item.baubles;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemPhoenixRing extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null until Forge injects the item registered as phoenix_ring.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:phoenix_ring")
    public static final Item block = null;

    public ItemPhoenixRing(ElementsNewFantasyAdditionsMod instance) {
        // 586 goes unchanged to the ModElement constructor.
        super(instance, 586);
    }

    @Override
    public void initElements() {
        // Construction is deferred until the loader calls the supplier.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Metadata 0 only; block must be injected before this runs.
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("new_fantasy_additions:phoenix_ring", "inventory"));
    }

    public static class ItemCustom extends Item implements IBauble {
        public ItemCustom() {
            func_77656_e(0);
            field_77777_bU = 1;
            func_77655_b("phoenix_ring");
            // Must match phoenix_ring, the path in the holder key, or block stays null.
            setRegistryName("phoenix_ring");
            this.func_77637_a(TabNewFantasyAetherAdditions.tab);
        }

        /**
         * UNCOMMON for any stack; the argument is unused.
         */
        public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.UNCOMMON;
        }

        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            // One line from a fixed key; world and flag are ignored.
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.phoenix_ring_info"));
        }

        @Override
        public BaubleType getBaubleType(ItemStack itemstack) {
            // RING places the item in a Baubles ring slot rather than the amulet slot.
            return BaubleType.RING;
        }

        @Override
        public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
            // The lookup is repeated on every call rather than cached in a field; a null result
            // skips the effect entirely.
            Potion heatResist = Potion.func_180142_b("simpledifficulty:heat_resist");
            if (heatResist != null) {
                // Duration 160, amplifier 0, ambient and particle flags both off.
                player.func_70690_d(new PotionEffect(heatResist, 160, 0, false, false));
            }
        }

        @Override
        public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
            Potion heatResist = Potion.func_180142_b("simpledifficulty:heat_resist");
            // Null is tested first so func_70644_a never receives a null potion; both tests must
            // pass before func_184589_d runs.
            if (heatResist != null && player.func_70644_a(heatResist)) {
                player.func_184589_d(heatResist);
            }
        }
    }
}
