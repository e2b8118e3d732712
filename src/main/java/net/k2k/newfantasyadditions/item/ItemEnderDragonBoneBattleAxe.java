/*
 * Registers a battle axe on the ender dragon bone material and binds its inventory model. Each hit
 * adds 8 damage to three iceandfire dragon ids. On the server, a 40% roll spawns a dragon breath
 * cloud at the target and deals 8 damage to each living entity in a 3-block box except the
 * attacker. The tooltip swaps between short and full text while Shift is held, and iceandfire
 * dragon bone can repair it when that item is registered.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.potion.PotionEnderDragonFire;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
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
public class ItemEnderDragonBoneBattleAxe extends ElementsNewFantasyAdditionsMod.ModElement {
    @GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragon_bone_battle_axe")
    public static final Item block = null;

    public ItemEnderDragonBoneBattleAxe(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 430);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemAxeCustom().func_77655_b("ender_dragon_bone_battle_axe").setRegistryName("ender_dragon_bone_battle_axe").func_77637_a(TabNewFantasySpartanWeaponry.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:ender_dragon_bone_battle_axe", "inventory"));
    }

    private static class ItemAxeCustom extends ItemAxe {
        protected ItemAxeCustom() {
            // Damage 18 and speed -3 go to the axe constructor. Speed -3 against the player's base
            // of 4 leaves one full-strength swing per second.
            super(NewFantasyModWeapons.ENDER_DRAGON_BONE, 18F, -3F);
            // Sets the axe harvest level to 4, regardless of the material's own level.
            this.setHarvestLevel("axe", 4);
        }

        @Override
        public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
            // The key is null for entities without a registered id, and the dragon bonus is then
            // skipped.
            ResourceLocation key = EntityList.func_191301_a(target);
            if (key != null) {
                String id = key.toString();
                // Only an exact id match counts, so any other dragon id gets no bonus.
                if (id.equals("iceandfire:firedragon") || id.equals("iceandfire:icedragon") || id.equals("iceandfire:lightningdragon")) {
                    target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
                    target.func_70097_a(DamageSource.func_76358_a(attacker), 8.0F);
                }
            }
            // The cloud and area damage happen only on the server, so the world gets one cloud and
            // the damage is dealt once.
            if (!attacker.field_70170_p.field_72995_K) {
                float chance = 0.4F;
                // nextFloat returns a value in [0, 1), so values below 0.4 trigger the breath, a
                // 40% chance per hit.
                if (attacker.func_70681_au().nextFloat() < chance) {
                    double cx = target.field_70165_t;
                    double cy = target.field_70163_u;
                    double cz = target.field_70161_v;
                    float radius = 3.0F;

                    EntityAreaEffectCloud cloud = new EntityAreaEffectCloud(attacker.field_70170_p, cx, cy, cz);
                    // The cloud starts at radius 3, lasts 80 ticks and shrinks by 0.03 per tick,
                    // ending at 3 - 80 * 0.03 = 0.6.
                    cloud.func_184483_a(radius);
                    cloud.func_184486_b(80);
                    cloud.func_184487_c(-0.03F);
                    cloud.func_184491_a(EnumParticleTypes.DRAGON_BREATH);
                    cloud.func_184481_a(attacker);
                    // Entities in the cloud get the mod's dragon fire effect for 1 tick at
                    // amplifier 0, and the attacker is recorded as the cloud's owner.
                    cloud.func_184496_a(new PotionEffect(PotionEnderDragonFire.potion, 1, 0));
                    attacker.field_70170_p.func_72838_d(cloud);


                    // Damage uses a cube of side 6 rather than the cloud's circle. For a target at
                    // (10, 64, 10), the box spans (7, 61, 7) to (13, 67, 13), corners included.
                    AxisAlignedBB aabb = new AxisAlignedBB(cx - radius, cy - radius, cz - radius,
                            cx + radius, cy + radius, cz + radius);
                    List<EntityLivingBase> affected = attacker.field_70170_p
                            .func_72872_a(EntityLivingBase.class, aabb);
                    target.field_70172_ad = 0; // the swing's own hurt time would absorb the target's 8
                    // The target lies inside the box, so it takes this 8 as well.
                    for (EntityLivingBase e : affected) {
                        // Skipping the attacker keeps the wielder from hurting itself, but
                        // anything else in range, friendly or not, is hit.
                        if (e == attacker) continue;
                        e.func_70097_a(DamageSource.func_76358_a(attacker), 8.0F);
                    }
                }
            }

            // Super applies the axe's normal durability cost for the hit, and its result is passed
            // back unchanged.
            return super.func_77644_a(stack, target, attacker);
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
            super.func_77624_a(stack, worldIn, list, flagIn);
            // Shift is read each time the tooltip is built, so the text switches while the key is
            // held.
            boolean isShift = GuiScreen.func_146272_n();
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
            if (isShift) {
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_slayer_full"));
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_breath_full"));
            } else {
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_slayer_short"));
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_breath_short"));
            }
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // The item is looked up by name on every repair check. It is null when that id is not
            // registered, and then only the material's own repair item works.
            Item dragonsBone = Item.func_111206_d("iceandfire:dragonbone");
            if (dragonsBone != null && repair.func_77973_b() == dragonsBone) {
                return true;
            }
            return super.func_82789_a(toRepair, repair);
        }
    }
}
