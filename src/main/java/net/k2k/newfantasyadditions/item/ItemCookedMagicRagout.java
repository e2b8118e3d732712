/*
 * Registers a cooked magic ragout food and binds its inventory model on the client. The nested
 * ItemFoodCustom stacks to 16, shows as uncommon with the enchantment glint and takes 36 ticks to
 * eat. When eaten, the server heals 8 health capped at the maximum, applies Regeneration and gives
 * the player a bowl. Its tooltip shows a detailed line while shift is held and a hint line
 * otherwise.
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
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemCookedMagicRagout extends ElementsNewFantasyAdditionsMod.ModElement {

    @GameRegistry.ObjectHolder("new_fantasy_additions:cooked_magic_ragout")
    public static final Item block = null;

    public ItemCookedMagicRagout(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 362);
    }

    @Override
    public void initElements() {
        this.elements.items.add(() -> new ItemFoodCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(
                block,
                0,
                new ModelResourceLocation("new_fantasy_additions:cooked_magic_ragout", "inventory")
        );
    }

    public static class ItemFoodCustom extends ItemFood {
        public ItemFoodCustom() {
            // Gives 10 hunger points with saturation modifier 1.4. The false flag means wolves
            // will not eat it.
            super(10, 1.4F, false);
            this.func_77655_b("cooked_magic_ragout");
            this.setRegistryName("cooked_magic_ragout");
            this.func_77637_a(CreativeTabs.field_78039_h);
            this.func_77625_d(16);
        }

        @Override
        public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.UNCOMMON;
        }

        @Override
        public int func_77626_a(ItemStack stack) {
            // The use duration is in ticks; 36 is a little longer than the 32 that ItemFood uses
            // by default.
            return 36;
        }

        @SideOnly(Side.CLIENT)
        @Override
        public boolean func_77636_d(ItemStack itemstack) {
            // Always true, so every ragout stack renders with the glint even without enchantments.
            return true;
        }

        @Override
        public EnumAction func_77661_b(ItemStack stack) {
            return EnumAction.EAT;
        }

        @Override
        protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer player) {
            super.func_77849_c(itemstack, world, player);
            // The extra effects run only on the server, so the health change, the potion and the
            // bowl are applied once and not again on the client.
            if (!world.field_72995_K) {
                // Sofortheilung, begrenzt auf die maximale Gesundheit
                EntityLivingBase entity = player;
                float currentHealth = entity.func_110143_aJ();
                float maxHealth = entity.func_110138_aP();
                float healAmount = 8.0f;
                float newHealth = currentHealth + healAmount;
                // Example: at 15 of 20 health the sum is 23, which is at least 20, so health
                // becomes 20. At 10 health it becomes 18.
                if (newHealth >= maxHealth) {
                    entity.func_70606_j(maxHealth);
                } else {
                    entity.func_70606_j(newHealth);
                }
                // Regeneration II für 10 Sekunden
                entity.func_70690_d(new net.minecraft.potion.PotionEffect(MobEffects.field_76428_l, 200, 1));
                // Schüssel zurückgeben
                ItemStack bowl = new ItemStack(Items.field_151054_z, 1);
                // The bowl goes into the inventory, or is dropped at the player when there is no
                // room.
                net.minecraftforge.items.ItemHandlerHelper.giveItemToPlayer(player, bowl);
            }
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            super.func_77624_a(itemstack, world, list, flag);
            // Reads the live shift key state, so the tooltip switches lines as the key is pressed
            // or released.
            if (net.minecraft.client.gui.GuiScreen.func_146272_n()) {
                list.add(net.minecraft.util.text.translation.I18n.func_74838_a("tooltip.new_fantasy_additions.cooked_magic_ragout_info"));
            } else {
                list.add(net.minecraft.util.text.translation.I18n.func_74838_a("tooltip.new_fantasy_additions.item_sheak_info"));
            }
        }
    }
}
