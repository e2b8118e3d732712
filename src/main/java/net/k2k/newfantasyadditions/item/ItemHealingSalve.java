/*
 * Defines an edible item that gives no food but, when eaten and field_72995_K is false, adds 4
 * health up to the maximum and then hands the eater a new stack of Items.field_151054_z.
 * initElements gives elements.items a supplier for the item. Forge fills the static block field
 * from the healing_salve registry name, and registerModels reads that field to bind the inventory
 * model, so it must run after registration.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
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
import net.minecraftforge.items.ItemHandlerHelper;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemHealingSalve extends ElementsNewFantasyAdditionsMod.ModElement {

    @GameRegistry.ObjectHolder("new_fantasy_additions:healing_salve")
    public static final Item block = null;

    public ItemHealingSalve(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 505);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemFoodCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:healing_salve", "inventory"));
    }

    public static class ItemFoodCustom extends ItemFood {
        public ItemFoodCustom() {
            // No food or saturation; the effect of eating lives entirely in func_77849_c.
            super(0, 0f, false);
            func_77655_b("healing_salve");
            setRegistryName("healing_salve");
            func_77848_i();
            func_77637_a(CreativeTabs.field_78039_h);
            func_77625_d(64);
        }

        @Override
        public int func_77626_a(ItemStack stack) {
            return 20;
        }

        @Override
        protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
            // The superclass step runs first; the heal and the returned item follow only when
            // field_72995_K is false, so they happen once rather than on both sides.
            super.func_77849_c(stack, worldIn, player);
            if (!worldIn.field_72995_K) {
                EntityLivingBase entity = player;
                float currentHealth = entity.func_110143_aJ();
                float maxHealth = entity.func_110138_aP();
                float healAmount = 4.0f;
                float newHealth = currentHealth + healAmount;
                // Worked case: currentHealth 17 and maxHealth 20 give 21, which is clamped to 20;
                // currentHealth 10 becomes 14.
                if (newHealth >= maxHealth) {
                    entity.func_70606_j(maxHealth);
                } else {
                    entity.func_70606_j(newHealth);
                }
                // The empty bowl goes back to the player
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.field_151054_z, 1));
            }
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            super.func_77624_a(itemstack, world, list, flag);
            // Added after any lines the superclass put in, so it comes last in the tooltip.
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.healing_salve_info"));
        }
    }
}
