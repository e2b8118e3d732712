/*
 * Defines a food item registered as new_fantasy_additions:soul_fish that, once eaten, raises the
 * eater's health, applies a timed potion effect and gives one Witherbone Fish. initElements queues
 * a supplier that builds ItemFoodCustom. Forge then fills the static holder field, and
 * registerModels reads that field to bind the inventory model, so model binding depends on
 * registration having run first.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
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
public class ItemSoulFish extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null in source until Forge injects the item whose registry name matches this string, so the
     * string must equal the mod id plus the name given to setRegistryName.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:soul_fish")
    public static final Item block = null;

    public ItemSoulFish(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 654);
    }

    @Override
    public void initElements() {
        // Queues a supplier, not an instance, so the item is built only when the element list is
        // consumed.
        elements.items.add(() -> new ItemFoodCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:soul_fish", "inventory"));
    }

    public static class ItemFoodCustom extends ItemFood {
        public ItemFoodCustom() {
            // ItemFood arguments: food amount 6, saturation modifier 0.1, and false for the
            // wolf-food flag.
            super(6, 0.1F, false);
            func_77655_b("soul_fish");
            setRegistryName("soul_fish");
            func_77848_i();
            func_77637_a(CreativeTabs.field_78039_h);
            func_77625_d(64);
        }

        @Override
        public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.UNCOMMON;
        }

        @Override
        public int func_77626_a(ItemStack stack) {
            // Eating duration in ticks
            return 38;
        }

        @Override
        public EnumAction func_77661_b(ItemStack par1ItemStack) {
            return EnumAction.EAT;
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
            super.func_77624_a(stack, worldIn, list, flagIn);
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.soul_fish_info"));
        }

        @Override
        protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
            // The superclass behaviour runs first, and the extra effects below are layered on top
            // of it.
            super.func_77849_c(stack, worldIn, player);
            if (!worldIn.field_72995_K) {
                // Adds 6 and caps the sum at func_110138_aP: health 17 with a cap of 20 gives 23,
                // clamped to 20, while health 10 gives 16.
                float newHealth = player.func_110143_aJ() + 6.0F;
                if (newHealth > player.func_110138_aP()) {
                    newHealth = player.func_110138_aP();
                }
                player.func_70606_j(newHealth);
                // PotionEffect durations are in ticks, so 120 lasts six seconds at 20 ticks per
                // second, at amplifier 0.
                player.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 120, 0)); // wither

                // Grant a bonus item: Witherbone Fish
                ItemStack bonus = new ItemStack(ItemWitherboneFish.block, 1);
                // The stack is passed to func_71019_a only when func_70441_a returns false.
                if (!player.field_71071_by.func_70441_a(bonus)) {
                    // If inventory is full, drop it
                    player.func_71019_a(bonus, false);
                }
            }
        }
    }
}
