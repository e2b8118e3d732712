/*
 * Defines a non-food item that works as fuel and is used up on right-click. Each use plays a
 * sound, and only when field_72995_K is false does it apply two timed effects, swing the hand and
 * shrink the stack. On each update, a living holder whose field_71093_bK is -1 and who holds the
 * stack in either hand gets a short effect that is re-applied for as long as the condition holds.
 * The static block field is filled by Forge from the heart_of_fire registry name, and
 * registerModels needs it to be set.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemHeartOfFire extends ElementsNewFantasyAdditionsMod.ModElement {

    @GameRegistry.ObjectHolder("new_fantasy_additions:heart_of_fire")
    public static final Item block = null;

    public ItemHeartOfFire(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 507);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:heart_of_fire", "inventory"));
    }

    public static class ItemCustom extends Item {
        public ItemCustom() {
            func_77656_e(0);
            field_77777_bU = 16;
            func_77655_b("heart_of_fire");
            setRegistryName("heart_of_fire");
            this.func_77637_a(TabNewFantasyItems.tab);
        }

        @Override
        public int getItemBurnTime(ItemStack itemstack) {
            // The same burn time for every stack; the argument is not read.
            return 24000;
        }

        @Override
        public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.RARE;
        }

        @Override
        public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
            // The superclass update runs first, then the held-stack check.
            super.func_77663_a(itemstack, world, entity, slot, selected);
            {
                // Dimension -1 is the Nether
                if (entity instanceof EntityLivingBase && (((EntityLivingBase) entity).field_71093_bK) == -1) {
                    EntityLivingBase _ent = (EntityLivingBase) entity;
                    // The stack counts only if it equals what func_184614_ca or func_184592_cb
                    // returns. If it sits elsewhere in the inventory, nothing is applied.
                    if (_ent.func_184614_ca().equals(itemstack) || _ent.func_184592_cb().equals(itemstack))
                        _ent.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 100, 0, false, false));
                }
            }
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
            ItemStack itemstack = entity.func_184586_b(hand);
            // Played before the side check, so this call runs on both sides of every use.
            world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
                    SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.totem.use")),
                    SoundCategory.NEUTRAL, 1, 1);

            if (!world.field_72995_K) {

                {
                    // Amplifier 3, which is level IV, for 400.
                    entity.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 400, 3));
                }

                {
                    // Amplifier 1, which is level II, for the same 400.
                    entity.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 400, 1));
                }

                entity.func_184609_a(hand);
                // The stack shrinks by one unless the player's field_75098_d flag is set; a stack
                // of 1 is left empty.
                if (!entity.field_71075_bZ.field_75098_d)
                    itemstack.func_190918_g(1);
            }
            // SUCCESS is returned on both sides and for every use; this method has no failing
            // path.
            return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
        }

        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            super.func_77624_a(itemstack, world, list, flag);
            // The three keys share one prefix and are always added in top, middle, bottom order
            // after the superclass lines.
            list.add((I18n.func_74838_a("tooltip.new_fantasy_additions." + "heart_of_fire_top")));
            list.add((I18n.func_74838_a("tooltip.new_fantasy_additions." + "heart_of_fire_middle")));
            list.add((I18n.func_74838_a("tooltip.new_fantasy_additions." + "heart_of_fire_bottom")));
        }
    }
}
