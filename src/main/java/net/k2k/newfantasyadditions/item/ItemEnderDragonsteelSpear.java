/*
 * Registers an ender dragonsteel spear built on ItemBaseSpear, with bonus damage against three
 * dragon entity ids, a chance-based dragon-breath burst around the target, and its own tooltip
 * lines and repair item. initElements only queues a supplier, so the anonymous item is constructed
 * when that supplier is invoked. registerModels later binds the item that Forge injects into the
 * static field to its inventory model. onSpearHit runs the dragon check first and the area burst
 * second, so one hit on a dragon can trigger both.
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemEnderDragonsteelSpear extends ElementsNewFantasyAdditionsMod.ModElement 
{
    /**
     * Forge fills this with the item registered under this name; it reads null until registration
     * has run, and registerModels depends on that value.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragonsteel_spear")
    public static final Item block = null;

    public ItemEnderDragonsteelSpear(ElementsNewFantasyAdditionsMod instance) 
    {
        super(instance, 461);
    }

    @Override
    public void initElements() 
    {
        // Queues a supplier rather than an instance, so the spear is built only when the supplier
        // is invoked; the registry name travels through this constructor argument instead of
        // chained setters.
        elements.items.add(() -> new ItemBaseSpear(NewFantasyModWeapons.ENDER_DRAGONSTEEL,
                "ender_dragonsteel_spear", 24.0f, -2.6f)
        {
            @Override
            public Set<String> getToolClasses(net.minecraft.item.ItemStack stack) {
                // Only the key set is returned, so callers see the single class "sword" for every
                // stack.
                HashMap<String, Integer> ret = new HashMap<>();
                ret.put("sword", 5);
                return ret.keySet();
            }

            @Override
            public net.minecraft.item.EnumRarity func_77613_e(net.minecraft.item.ItemStack stack) 
            {
                return net.minecraft.item.EnumRarity.RARE;
            }

            @Override
            protected void onSpearHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
            {
                // The target's registry key is compared as a string; a target with a null key
                // skips the dragon bonus but can still trigger the burst below.
                ResourceLocation key = EntityList.func_191301_a(target);
                if (key != null) 
                {
                    String id = key.toString();
                    // Exact string matches only; any other id, in this namespace or another, gets
                    // no bonus.
                    if ("iceandfire:firedragon".equals(id)
                     || "iceandfire:icedragon".equals(id)
                     || "iceandfire:lightningdragon".equals(id)) 
                    {
                        target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
                        target.func_70097_a(DamageSource.func_76358_a(attacker), 8.0f);
                    }
                }

                 // The burst runs only when the attacker's world has field_72995_K false; the
                 // dragon bonus above is not behind this check.
                 if (!attacker.field_70170_p.field_72995_K) {
                     // Fires when nextFloat() is below 0.40, about two hits in five for a uniform
                     // draw in [0, 1).
                     if (attacker.func_70681_au().nextFloat() < 0.40f) {
                        // The cloud and the search box are both centred on the target's position
                        // at the moment of the hit.
                        double cx = target.field_70165_t;
                        double cy = target.field_70163_u;
                        double cz = target.field_70161_v;
                        float r = 3.0f;

                             // The cloud carries PotionEnderDragonFire with duration argument 1
                             // and amplifier 0, is linked to the attacker through func_184481_a,
                             // and is added to the world only after all its settings are applied.
                             EntityAreaEffectCloud cloud = new EntityAreaEffectCloud(attacker.field_70170_p, cx, cy, cz);
                             cloud.func_184483_a(r);
                             cloud.func_184486_b(80);
                         cloud.func_184487_c(-0.03f);
                            cloud.func_184491_a(EnumParticleTypes.DRAGON_BREATH);
                             cloud.func_184481_a(attacker);
                             cloud.func_184496_a(new PotionEffect(PotionEnderDragonFire.potion, 1, 0));
                         attacker.field_70170_p.func_72838_d(cloud);

                         // A cube reaching r = 3 each way: a target at (10, 64, -5) gives a box
                         // from (7, 61, -8) to (13, 67, -2), so corners up to 3 blocks off on
                         // every axis are included.
                         AxisAlignedBB aabb = new AxisAlignedBB(cx - r, cy - r, cz - r, cx + r, cy + r, cz + r);
                         List<EntityLivingBase> list = attacker.field_70170_p.func_72872_a(EntityLivingBase.class, aabb);
                         target.field_70172_ad = 0; // the swing's own hurt time would absorb the target's 8
                         for (EntityLivingBase e : list) 
                            {
                             // The attacker is skipped even inside the box; the target is hit
                             // again if it is in the list, while other entities keep their own
                             // hurt time, which can absorb their 8.
                             if (e == attacker) continue;
                             e.func_70097_a(DamageSource.func_76358_a(attacker), 8.0f);
                         }
                     }
                 }
             }

           @Override
             protected void addExtraNotes(ItemStack stack, net.minecraft.world.World world, List<String> list, boolean isShift)
            {
                 // Shift picks the three full keys, otherwise the three short keys, in the same
                 // order, appended to the list the caller passes.
                 if (isShift) {
                     list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_slayer_full"));
                     list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_breath_full"));
                     list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
                 } 
                 else 
                 {
                     list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_slayer_short"));
                     list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_breath_short"));
                     list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
                 }
             }
@Override
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) 
         {
                   // Accepts a repair stack whose func_77973_b() is the ender dragonsteel ingot
                   // item; anything else falls back to the base check.
                   return repair.func_77973_b() == ItemEnderDragonsteelIngot.block || super.func_82789_a(toRepair, repair);
            }
        }.func_77637_a(TabNewFantasySpartanWeaponry.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) 
    {
        // Client only: binds metadata 0 of the injected item to the inventory variant of its model
        // name.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:ender_dragonsteel_spear", "inventory"));
    }
}
