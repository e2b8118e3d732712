/*
 * Registers a rare hammer built on ItemBaseHammer. It deals extra damage to three Ice and Fire
 * dragon entity IDs. On 40% of hits where field_72995_K is false, it also spawns a dragon-breath
 * cloud and deals 8 to every living entity within 3 blocks except the attacker. initElements
 * queues a factory for the item, Forge fills the static block field from the registry, and
 * registerModels then binds that item to its inventory model. The item held in
 * ItemEnderDragonsteelIngot.block repairs it.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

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
public class ItemEnderDragonsteelHammer extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge's ObjectHolder injects the item registered under this ID into the field, and it reads
     * null until then, so registerModels and repair checks depend on registration having happened
     * first.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragonsteel_hammer")
    public static final Item block = null;

    public ItemEnderDragonsteelHammer(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 451);
    }

    @Override
    public void initElements() {
        // Adds a factory rather than an item, so the anonymous hammer subclass is built only when
        // the reader of this list invokes it.
        this.elements.items.add(() -> {
            return new ItemBaseHammer(NewFantasyModWeapons.ENDER_DRAGONSTEEL,
                    "ender_dragonsteel_hammer", 43.0F, -3.2F) {
                @Override
                public EnumRarity func_77613_e(ItemStack stack) {
                    return EnumRarity.RARE;
                }

                // Returns the key set of a one-entry map, so callers see only "pickaxe"; the 5
                // stored as its value never reaches them.
                public Set<String> getToolClasses(ItemStack stack) {
                    HashMap<String, Integer> ret = new HashMap<>();
                    ret.put("pickaxe", 5);
                    return ret.keySet();
                }

                @Override
                protected void onHammerHit(ItemStack stack, EntityLivingBase entityHit, EntityLivingBase playerWhoHit) {
                    World world = playerWhoHit.field_70170_p;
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
                    // The dragon bonus above sits outside this check, while the cloud and the
                    // burst damage happen only when field_72995_K is false.
                    if (!world.field_72995_K) {
                        // nextFloat returns values in [0, 1), so a roll of 0.39 triggers and 0.4
                        // or above does not, which is about 40% of hits.
                        if (playerWhoHit.func_70681_au().nextFloat() < 0.4F) {
                            float radius = 3f;
                            // The cloud is centred on the target's position as read here, before
                            // the loop below deals any damage.
                            EntityAreaEffectCloud cloud = new EntityAreaEffectCloud(world, entityHit.field_70165_t, entityHit.field_70163_u, entityHit.field_70161_v);
                            cloud.func_184483_a(radius);
                            cloud.func_184486_b(80);
                            cloud.func_184487_c(-0.03F);
                            cloud.func_184491_a(EnumParticleTypes.DRAGON_BREATH);
                            cloud.func_184481_a(playerWhoHit);
                            // The PotionEffect arguments are potion, duration 1 and amplifier 0,
                            // so the cloud carries PotionEnderDragonFire at its lowest level.
                            cloud.func_184496_a(new PotionEffect(PotionEnderDragonFire.potion, 1, 0));
                            world.func_72838_d(cloud);
                            // The box reaches 3 blocks each way from the target, forming a 6-wide
                            // cube; a target at (10, 64, 10) gives corners (7, 61, 7) and (13, 67,
                            // 13).
                            AxisAlignedBB range = new AxisAlignedBB(entityHit.field_70165_t - radius, entityHit.field_70163_u - radius, entityHit.field_70161_v - radius, entityHit.field_70165_t + radius, entityHit.field_70163_u + radius, entityHit.field_70161_v + radius);
                            List<EntityLivingBase> hit = world.func_72872_a(EntityLivingBase.class, range);
                            entityHit.field_70172_ad = 0; // the swing's own hurt time would absorb the target's 8
                            for (EntityLivingBase entity : hit) {
                                // Only the attacker is excluded, so the target itself takes this
                                // 8, as do other mobs and players inside the box.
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
                    // Repair with the item in ItemEnderDragonsteelIngot.block always succeeds, and
                    // any other item falls back to ItemBaseHammer's rule.
                    return repairingItemStack.func_77973_b() == ItemEnderDragonsteelIngot.block ? true : super.func_82789_a(stack, repairingItemStack);
                }
            }.func_77637_a(TabNewFantasySpartanWeaponry.tab);
        });
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Binds metadata 0 of the injected item to the inventory variant of the same ID, so block
        // must already be filled when this runs.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:ender_dragonsteel_hammer", "inventory"));
    }
}
