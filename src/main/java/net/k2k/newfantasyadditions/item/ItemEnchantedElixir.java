/*
 * Registers a drinkable food item and binds its inventory model on the client. Drinking it on the
 * server raises the drinker to full health, gives regeneration and hands back a glass bottle. The
 * static item field stays null until registry injection fills it, so model registration depends on
 * item registration having run first.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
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
public class ItemEnchantedElixir extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge's object holder injection fills this after registration, and reading it any earlier
     * yields null.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:enchanted_elixir")
    public static final Item block = null;

    public ItemEnchantedElixir(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 428);
    }

    @Override
    public void initElements() {
        // The supplier delays building the item until the shared element list calls it, rather
        // than building it when this element is constructed.
        elements.items.add(() -> new ItemFoodCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:enchanted_elixir", "inventory"));
    }

    public static class ItemFoodCustom extends ItemFood {
        public ItemFoodCustom() {
            // 4 hunger points with a 0.2 saturation modifier; false keeps it off wolves' diet.
            super(4, 0.2f, false);
            func_77655_b("enchanted_elixir");
            setRegistryName("enchanted_elixir");
            // Lets the player drink it even with a full hunger bar, so the healing can be used at
            // any time.
            func_77848_i();
            func_77637_a(CreativeTabs.field_78039_h);
            func_77625_d(16);
        }

        @Override
        public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.EPIC;
        }

        public int func_77626_a(ItemStack stack) {
            // 20 ticks, about one second of drinking, which is shorter than the 32-tick food
            // default.
            return 20;
        }

        @SideOnly(Side.CLIENT)
        public boolean func_77636_d(ItemStack itemstack) {
            return true;
        }

        public EnumAction func_77661_b(ItemStack stack) {
            return EnumAction.DRINK;
        }

        @Override
        protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
            super.func_77849_c(stack, worldIn, player);
            // Health, effect and inventory changes run only on the server, so the client copy does
            // not apply them a second time.
            if (!worldIn.field_72995_K) {
                // Below max, health jumps straight to the maximum (6 of 20 becomes 20). At full
                // health this step does nothing.
                if (player.func_110143_aJ() < player.func_110138_aP()) {
                    player.func_70606_j(player.func_110138_aP());
                }

                // Regeneration for 100 ticks (five seconds) at amplifier 1, which displays as
                // level II.
                player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 100, 1));
                ItemStack bottle = new ItemStack(Items.field_151069_bo);
                // When the inventory has no room, the bottle is dropped into the world instead, so
                // it is either stored or dropped.
                if (!player.field_71071_by.func_70441_a(bottle)) {
                    player.func_71019_a(bottle, false);
                }
            }
        }

        @SideOnly(Side.CLIENT)
        public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
            super.func_77624_a(stack, worldIn, list, flagIn);
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.enchanted_elixir_info"));
        }
    }
}
