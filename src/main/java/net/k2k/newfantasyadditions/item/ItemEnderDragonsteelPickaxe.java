/*
 * Registers a rare pickaxe as an anonymous ItemPickaxe subclass, overriding its whole hit handler
 * without calling super. Each hit adds 8 against three Ice and Fire dragon IDs. On 40% of hits
 * where field_72995_K is false, it also spawns a dragon-breath cloud and deals 8 to every living
 * entity within 3 blocks except the attacker. Its translation key, registry name and tab are set
 * by chained calls in the factory, after which Forge injects it into block for registerModels. The
 * dragonsteel ingot repairs it.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.potion.PotionEnderDragonFire;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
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
public class ItemEnderDragonsteelPickaxe extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge fills this from the registry, and it stays null until then.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragonsteel_pickaxe")
    public static final Item block = null;

    public ItemEnderDragonsteelPickaxe(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 456);
    }

    @Override
    public void initElements() {
        this.elements.items.add(() -> {
            // The chained calls after this body set func_77655_b, the registry name and the
            // creative tab, and the registry name must match the ObjectHolder path so block gets
            // filled.
            return (new ItemPickaxe(NewFantasyModWeapons.ENDER_DRAGONSTEEL) {
                {
                    // An instance initializer runs after ItemPickaxe's constructor returns, so
                    // this value overwrites whatever that constructor stored in field_185065_c.
                    this.field_185065_c = -2.8f;
                }

                // Only the key set holding "pickaxe" is returned, and the 5 stored as its value is
                // dropped.
                public Set<String> getToolClasses(ItemStack stack) {
                    HashMap<String, Integer> ret = new HashMap<>();
                    ret.put("pickaxe", 5);
                    return ret.keySet();
                }

                @Override
                public boolean func_77644_a(ItemStack itemstack, EntityLivingBase entityHit, EntityLivingBase playerWhoHit) {
                    // Extra damage against Ice and Fire dragons
                    ResourceLocation key = EntityList.func_191301_a(entityHit);
                    if (key != null) {
                        String entityID = key.toString();
                        if (entityID.equals("iceandfire:firedragon") || entityID.equals("iceandfire:icedragon") || entityID.equals("iceandfire:lightningdragon"))
                        {
                            entityHit.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
                            entityHit.func_70097_a(DamageSource.func_76358_a(playerWhoHit), 8);
                        }
                    }
                    // The area stage requires field_72995_K to be false, but the dragon stage
                    // above does not.
                    if (!playerWhoHit.field_70170_p.field_72995_K) {
                        // nextFloat lies in [0, 1), so values below 0.4 trigger on about 40% of
                        // hits.
                        if (playerWhoHit.func_70681_au().nextFloat() < 0.4F) {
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
                            cloud.func_184496_a(new PotionEffect(PotionEnderDragonFire.potion, 1, 0));
                            playerWhoHit.field_70170_p.func_72838_d(cloud);
                            // The box reaches 3 blocks each way around the captured position, 6
                            // blocks across.
                            AxisAlignedBB range = new AxisAlignedBB(xPos - radius, yPos - radius, zPos - radius, xPos + radius, yPos + radius, zPos + radius);
                            List<EntityLivingBase> hit = playerWhoHit.field_70170_p.func_72872_a(EntityLivingBase.class, range);
                            entityHit.field_70172_ad = 0; // the swing's own hurt time would absorb the target's 8
                            for (EntityLivingBase entity : hit) {
                                // Only the attacker is skipped, so the target is hit again for 8
                                // along with everything else inside.
                                if (entity == playerWhoHit) {
                                    continue;
                                }
                                entity.func_70097_a(DamageSource.func_76358_a(playerWhoHit), 8);
                            }
                        }
                    }
                    // This runs on every hit, whether or not the dragon or burst stage fired.
                    itemstack.func_77972_a(1, playerWhoHit);
                    return true;
                }

                @Override
                public EnumRarity func_77613_e(ItemStack stack) {return EnumRarity.RARE;}

                @Override
                @SideOnly(Side.CLIENT)
                public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
                    super.func_77624_a(stack, worldIn, tooltip, flagIn);
                    tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_slayer_full"));
                    tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_breath_full"));
                }

                @Override
                public boolean func_82789_a(ItemStack stack, ItemStack repairingItemStack) {
                    // Ingot repairs always succeed, and other items defer to ItemPickaxe's rule.
                    return repairingItemStack.func_77973_b() == ItemEnderDragonsteelIngot.block ? true : super.func_82789_a(stack, repairingItemStack);
                }
            }).func_77655_b("ender_dragonsteel_pickaxe").setRegistryName("ender_dragonsteel_pickaxe").func_77637_a(CreativeTabs.field_78040_i);
        });
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Binds metadata 0 to the inventory variant, so block must already be injected.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:ender_dragonsteel_pickaxe", "inventory"));
    }
}
