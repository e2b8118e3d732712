/*
 * Declares an amulet-slot Baubles item whose worn and unequip hooks both act on the same potion,
 * MobEffects.field_76426_n. Registration runs like the mod's other elements: a supplier goes into
 * elements.items, Forge fills the static holder, and registerModels binds the inventory model from
 * that holder. onWornTick passes a freshly built PotionEffect to func_70690_d on every call.
 * onUnequipped calls func_184589_d for that potion only when func_70644_a is true for it.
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
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemPhoenixPendant extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null until Forge injects the item registered as phoenix_pendant.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:phoenix_pendant")
    public static final Item block = null;

    public ItemPhoenixPendant(ElementsNewFantasyAdditionsMod instance) {
        // 584 goes unchanged to the ModElement constructor.
        super(instance, 584);
    }

    @Override
    public void initElements() {
        // Construction is deferred until the loader calls the supplier.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Maps metadata 0 only; block must already be injected when models are registered.
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("new_fantasy_additions:phoenix_pendant", "inventory"));
    }

    public static class ItemCustom extends Item implements IBauble {
        public ItemCustom() {
            func_77656_e(0);
            field_77777_bU = 1;
            func_77655_b("phoenix_pendant");
            // Must match phoenix_pendant, the path in the holder key, for block to be filled.
            setRegistryName("phoenix_pendant");
            this.func_77637_a(TabNewFantasyAetherAdditions.tab);
        }

        /**
         * UNCOMMON for every stack, whatever its data.
         */
        public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.UNCOMMON;
        }

        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            // One line from a fixed key; world and flag are ignored.
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.phoenix_pendant_info"));
        }

        @Override
        public BaubleType getBaubleType(ItemStack itemstack) {
            // AMULET puts the item in the Baubles amulet slot.
            return BaubleType.AMULET;
        }

        @Override
        public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
            // A new effect is built on each call rather than kept in a field: duration 160,
            // amplifier 0, ambient and particle flags both false.
            player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 160, 0, false, false));
        }

        @Override
        public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
            // The func_70644_a test keeps func_184589_d from being called when the wearer lacks
            // this potion, for example when the pendant comes off before any worn tick ran.
            if (player.func_70644_a(MobEffects.field_76426_n)) {
                player.func_184589_d(MobEffects.field_76426_n);
            }
        }
    }
}
