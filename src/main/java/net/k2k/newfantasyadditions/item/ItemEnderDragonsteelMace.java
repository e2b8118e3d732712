/*
 * Registers a rare mace built on BaseItemMace whose hit hook deals its extra damage directly
 * rather than returning it. onMaceHit adds 8 against three Ice and Fire dragon IDs. On 40% of hits
 * where field_72995_K is false, it spawns a dragon-breath cloud at the target and deals 8 to every
 * living entity within 3 blocks except the attacker, the target included. initElements queues a
 * factory for the item, Forge fills block from the registry, and registerModels binds it to its
 * inventory model. The ingot from ItemEnderDragonsteelIngot repairs it.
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
public class ItemEnderDragonsteelMace extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge injects the item registered under this ID, and the field reads null until then, so the
     * model binding depends on registration having run.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragonsteel_mace")
    public static final Item block = null;

    public ItemEnderDragonsteelMace(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 455);
    }

    @Override
    public void initElements() {
        this.elements.items.add(() -> {
            // The lambda constructs this anonymous subclass only when the items list's reader
            // calls it, then places it in TabNewFantasySpartanWeaponry.
            return new BaseItemMace(NewFantasyModWeapons.ENDER_DRAGONSTEEL, "ender_dragonsteel_mace", 42f, -2.8F, 1f) {
                @Override
                public EnumRarity func_77613_e(ItemStack stack) {
                    return EnumRarity.RARE;
                }

                @Override
                protected void onMaceHit(ItemStack stack, EntityLivingBase entityHit, EntityLivingBase playerWhoHit) {
                    // Extra damage against Ice and Fire dragons
                    ResourceLocation key = EntityList.func_191301_a(entityHit);
                    if (key != null) {
                      String entityID =  key.toString();
                      if (entityID.equals("iceandfire:firedragon") || entityID.equals("iceandfire:icedragon") || entityID.equals("iceandfire:lightningdragon"))
                    {
                        entityHit.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
                        entityHit.func_70097_a(DamageSource.func_76358_a(playerWhoHit), 8);
                    }
                    }

                    // The dragon stage above ignores this flag, while the cloud and area damage
                    // require field_72995_K to be false on the attacker's world.
                    if (!playerWhoHit.field_70170_p.field_72995_K) {
                        // Rolls in [0, 0.4) trigger, so about 40% of hits.
                        if (playerWhoHit.func_70681_au().nextFloat() < 0.4F) {
                            // Captured once so the cloud and the damage box share one centre; a
                            // target at (0, 70, 0) gives a box from (-3, 67, -3) to (3, 73, 3).
                            double xPos = entityHit.field_70165_t;
                            double yPos = entityHit.field_70163_u;
                            double zPos = entityHit.field_70161_v;
                            float radius = 3f;
                            EntityAreaEffectCloud cloud = new EntityAreaEffectCloud(playerWhoHit.field_70170_p, xPos, yPos, zPos);
                            cloud.func_184483_a(radius);
                            cloud.func_184486_b(80);
                            cloud.func_184487_c(-0.03F);
                            cloud.func_184491_a(EnumParticleTypes.DRAGON_BREATH);
                            cloud.func_184481_a(playerWhoHit);
                            // The effect uses duration 1 and amplifier 0 for
                            // PotionEnderDragonFire.
                            cloud.func_184496_a(new PotionEffect(PotionEnderDragonFire.potion, 1, 0));
                            playerWhoHit.field_70170_p.func_72838_d(cloud);
                            AxisAlignedBB range = new AxisAlignedBB(xPos - radius, yPos - radius, zPos - radius, xPos + radius, yPos + radius, zPos + radius);
                            List<EntityLivingBase> hit = playerWhoHit.field_70170_p.func_72872_a(EntityLivingBase.class, range);
                            // This comes after the dragon branch's own damage call, so the target
                            // enters the loop with field_70172_ad at 0 whether or not that branch
                            // ran.
                            entityHit.field_70172_ad = 0; // the swing's own hurt time would absorb the target's 8
                            for (EntityLivingBase entity : hit) {
                                // Only the attacker is excluded, so the target, other mobs and
                                // other players inside the box each take 8.
                                if (entity != playerWhoHit) {
                                    entity.func_70097_a(DamageSource.func_76358_a(playerWhoHit), 8);
                                }
                            }
                        }
                    }
                }

                @Override
                protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean advanced) {
                    if (advanced) {
                        list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_full"));
                        list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_slayer_full"));
                        list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_breath_full"));
                        list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
                    } else {
                        list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_short"));
                        list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_slayer_short"));
                        list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_breath_short"));
                        list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
                    }
                }

                @Override
                public boolean func_82789_a(ItemStack stack, ItemStack repairingItemStack) {
                    // Ingot repairs always succeed, and other items defer to BaseItemMace's rule.
                    return repairingItemStack.func_77973_b() == ItemEnderDragonsteelIngot.block ? true : super.func_82789_a(stack, repairingItemStack);
                }
            }.func_77637_a(TabNewFantasySpartanWeaponry.tab);
        });
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Binds metadata 0 to the inventory variant, so block must already be injected.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:ender_dragonsteel_mace", "inventory"));
    }
}
