/*
 * Defines an edible item that restores no food but, once eaten and only when field_72995_K is
 * false, raises the eater's health by 2 up to its maximum. initElements hands the shared
 * elements.items list a supplier for the item. Forge later fills the static block field with the
 * item registered as healing_herbs. registerModels reads that field to bind the inventory model,
 * so it needs item registration to have run first.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemHealingHerbs extends ElementsNewFantasyAdditionsMod.ModElement {

    @GameRegistry.ObjectHolder("new_fantasy_additions:healing_herbs")
    public static final Item block = null;

    public ItemHealingHerbs(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 504);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemFoodCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:healing_herbs", "inventory"));
    }

    public static class ItemFoodCustom extends ItemFood {
        public ItemFoodCustom() {
            // Zero food and zero saturation, so the only benefit of eating comes from the health
            // added in func_77849_c.
            super(0, 0f, false);
            func_77655_b("healing_herbs");
            setRegistryName("healing_herbs");
            func_77848_i();
            func_77637_a(CreativeTabs.field_78039_h);
            func_77625_d(64);
        }

        @Override
        public int func_77626_a(ItemStack stack) {
            // Fixed for every stack; the stack argument is never read.
            return 20;
        }

        @Override
        protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
            super.func_77849_c(stack, worldIn, player);
            if (!worldIn.field_72995_K) {
                EntityLivingBase entity = player;
                float currentHealth = entity.func_110143_aJ();
                float maxHealth = entity.func_110138_aP();
                float healAmount = 2.0f;
                float newHealth = currentHealth + healAmount;
                // Caps the result at maxHealth: currentHealth 19 with maxHealth 20 gives newHealth
                // 21, so 20 is set; currentHealth 10 sets 12.
                if (newHealth >= maxHealth) {
                    entity.func_70606_j(maxHealth);
                } else {
                    entity.func_70606_j(newHealth);
                }
            }
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            super.func_77624_a(itemstack, world, list, flag);
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.healing_herbs_info"));
        }
    }
}
