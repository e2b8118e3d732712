/*
 * Registers a rare katana built on ItemBaseKatana whose hit hook returns extra damage to the
 * parent instead of dealing it to the target directly. onKatanaHit adds 8 for three Ice and Fire
 * dragon IDs. On 40% of hits where field_72995_K is false, it spawns a dragon-breath cloud, deals
 * 8 to nearby living entities other than the attacker and target, and adds another 8. Forge
 * injects the registered item into block, which registerModels binds to its inventory model, and
 * the dragonsteel ingot repairs it.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.potion.PotionEnderDragonFire;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemEnderDragonsteelKatana extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge injects the item registered under this ID, and the field stays null until then, so
     * registerModels must run after registration.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragonsteel_katana")
    public static final Item block = null;

    public ItemEnderDragonsteelKatana(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 453);
    }

    @Override
    public void initElements() {
        this.elements.items.add(() -> {
            return new ItemCustom();
        });
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:ender_dragonsteel_katana", "inventory"));
    }

    public static class ItemCustom extends ItemBaseKatana {
        public ItemCustom() {
            super(NewFantasyModWeapons.ENDER_DRAGONSTEEL, "ender_dragonsteel_katana", 24.0F, -2.0F);
            this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        @Override
        public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.RARE;
        }

        @Override
        protected float onKatanaHit(ItemStack stack, EntityLivingBase entityHit, EntityLivingBase playerWhoHit) {
            World world = playerWhoHit.field_70170_p;
            float bonusDamage = 0;
            // Extra damage against Ice and Fire dragons
            ResourceLocation key = EntityList.func_191301_a(entityHit);
            if (key != null) {
              String entityID =  key.toString();
              if (entityID.equals("iceandfire:firedragon") || entityID.equals("iceandfire:icedragon") || entityID.equals("iceandfire:lightningdragon"))
            {
                    bonusDamage += 8;
            }
            }
            // The dragon bonus counts whatever this flag says, but the cloud and its bonus need
            // field_72995_K to be false, so when it is true the result is at most 8.
            if (!world.field_72995_K) {
                // nextFloat lies in [0, 1), so rolls from 0 up to just under 0.4 trigger, which is
                // about 40% of hits.
                if (playerWhoHit.func_70681_au().nextFloat() < 0.4F) {
                    // The position is copied once so the cloud and the damage box share the same
                    // centre.
                    double xPos = entityHit.field_70165_t;
                    double yPos = entityHit.field_70163_u;
                    double zPos = entityHit.field_70161_v;
                    float radius = 3f;
                    EntityAreaEffectCloud cloud = new EntityAreaEffectCloud(world, xPos, yPos, zPos);
                    cloud.func_184483_a(radius);
                    cloud.func_184486_b(80);
                    cloud.func_184487_c(-0.03F);
                    cloud.func_184491_a(EnumParticleTypes.DRAGON_BREATH);
                    cloud.func_184481_a(playerWhoHit);
                    cloud.func_184496_a(new PotionEffect(PotionEnderDragonFire.potion, 1, 0));
                    world.func_72838_d(cloud);
                    // The box reaches 3 blocks each way from the target, making a cube 6 blocks
                    // wide.
                    AxisAlignedBB range = new AxisAlignedBB(xPos - radius, yPos - radius, zPos - radius, xPos + radius, yPos + radius, zPos + radius);
                    List<EntityLivingBase> hit = world.func_72872_a(EntityLivingBase.class, range);
                    for (EntityLivingBase entity : hit) {
                        // The target is skipped here because its share of the burst arrives
                        // through the returned bonus, and the attacker is never hurt by its own
                        // burst.
                        if (entity != playerWhoHit && entity != entityHit) {
                            entity.func_70097_a(DamageSource.func_76358_a(playerWhoHit), 8);
                        }
                    }
                    // This is added only after the cloud spawns, so it follows the same 40% roll.
                    bonusDamage += 8;
                }
            }
            return bonusDamage;
        }

        @Override
        protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean advanced) {
            if (advanced) {
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_slayer_full"));
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_breath_full"));
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
            } else {
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_slayer_short"));
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_breath_short"));
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
            }
        }

        @Override
        public boolean func_82789_a(ItemStack stack, ItemStack repairingItemStack) {
            // Ingot repairs always succeed, and other items defer to ItemBaseKatana's rule.
            return repairingItemStack.func_77973_b() == ItemEnderDragonsteelIngot.block ? true : super.func_82789_a(stack, repairingItemStack);
        }
    }
}
