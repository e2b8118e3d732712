/*
 * Defines a food item restoring 4 food with 0.4 saturation that is eaten with the EAT action. When
 * field_72995_K is false, the superclass food handling runs and then a random roll may apply a
 * timed negative effect. initElements gives elements.items a supplier for the item. The static
 * block field, filled by Forge from the hoglin_meat registry name, is what registerModels binds
 * the inventory model to.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemHoglinMeat extends ElementsNewFantasyAdditionsMod.ModElement {

    @GameRegistry.ObjectHolder("new_fantasy_additions:hoglin_meat")
    public static final Item block = null;

    public ItemHoglinMeat(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 509);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemFoodCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:hoglin_meat", "inventory"));
    }

    public static class ItemFoodCustom extends ItemFood {
        public ItemFoodCustom() {
            // The third ItemFood argument, true, marks the food as fit for wolves.
            super(4, 0.4f, true);
            func_77655_b("hoglin_meat");
            setRegistryName("hoglin_meat");
            func_77637_a(CreativeTabs.field_78039_h);
            func_77625_d(64);
        }

        @Override
        public EnumAction func_77661_b(ItemStack stack) {
            return EnumAction.EAT;
        }

        @Override
        protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
            super.func_77849_c(stack, worldIn, player);
            if (!worldIn.field_72995_K) {
                // 30% chance of a negative effect from eating raw meat
                if (worldIn.field_73012_v.nextFloat() < 0.3f)
                    player.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 600, 0));
            }
        }
    }
}
