/*
 * Registers an ender dragonsteel sword as an anonymous ItemSword on the ENDER_DRAGONSTEEL
 * material, adding main-hand modifiers, bonus damage against three dragon entity ids and a
 * chance-based dragon-breath cloud that also damages each living entity near the target except the
 * attacker. initElements queues a supplier that builds the item, names it and puts it in
 * TabNewFantasyItems. registerModels binds the Forge-injected item to its inventory model. The hit
 * handler costs the stack one unit and returns true on every path, whatever the bonuses did.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.k2k.newfantasyadditions.potion.PotionEnderDragonFire;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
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
public class ItemEnderDragonsteelSword extends ElementsNewFantasyAdditionsMod.ModElement 
{

    /**
     * Forge fills this with the item registered under this name; it stays null until registration
     * has run, and registerModels reads it.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragonsteel_sword")
    public static final Item block = null;

    public ItemEnderDragonsteelSword(ElementsNewFantasyAdditionsMod instance) 
    {
        super(instance, 462);
    }

    @Override
    public void initElements() 
    {
        // Construction waits until the supplier is invoked; func_77655_b and setRegistryName,
        // chained after the class body, both use "ender_dragonsteel_sword".
        elements.items.add(() -> new ItemSword(NewFantasyModWeapons.ENDER_DRAGONSTEEL) 
        {
            @Override
            public com.google.common.collect.Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) 
            {
                // Starts from the super map, so non-MAINHAND slots get it unchanged and MAINHAND
                // adds two modifiers on top of whatever super already put there.
                com.google.common.collect.Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
                if (slot == EntityEquipmentSlot.MAINHAND) 
                {
                     // The first amount comes from func_150931_i() on this item rather than a
                     // constant, the second is a fixed -2.4; both use operation 0 and the UUIDs in
                     // field_111210_e and field_185050_h.
                     multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                           new AttributeModifier(field_111210_e, "Weapon modifier", func_150931_i(), 0));
                  multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
                            new AttributeModifier(field_185050_h, "Weapon modifier", -2.4D, 0));
                }
                return multimap;
            }

            @Override
            public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
            {
                // Dragon check: a null key skips it, and only these three exact id strings earn
                // the extra 8.
                ResourceLocation key = EntityList.func_191301_a(target);
                if (key != null) {
                    String id = key.toString();
                    if ("iceandfire:firedragon".equals(id) 
                    || "iceandfire:icedragon".equals(id) 
                    || "iceandfire:lightningdragon".equals(id)) 
                    {
                        target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
                        target.func_70097_a(DamageSource.func_76358_a(attacker), 8.0f);
                    }
                }

                // Burst only when the attacker's world has field_72995_K false; the dragon bonus
                // above runs regardless.
                if (!attacker.field_70170_p.field_72995_K)
                {
                    // Taken when nextFloat() is below 0.40, about two hits in five for a uniform
                    // draw in [0, 1).
                    if (attacker.func_70681_au().nextFloat() < 0.40f) 
                    {
                        double cx = target.field_70165_t;
                        double cy = target.field_70163_u;
                        double cz = target.field_70161_v;
                        float r = 3.0f;

                          // The cloud carries PotionEnderDragonFire with duration argument 1 and
                          // amplifier 0 and is linked to the attacker before being added to the
                          // world.
                          EntityAreaEffectCloud cloud = new EntityAreaEffectCloud(attacker.field_70170_p, cx, cy, cz);
                           cloud.func_184483_a(r);
                           cloud.func_184486_b(80);
                           cloud.func_184487_c(-0.03f);
                           cloud.func_184491_a(EnumParticleTypes.DRAGON_BREATH);
                          cloud.func_184481_a(attacker);
                           cloud.func_184496_a(new PotionEffect(PotionEnderDragonFire.potion, 1, 0));
                           attacker.field_70170_p.func_72838_d(cloud);

                       // Cube of half-width 3 around the target: at (0, 70, 0) it spans (-3, 67,
                       // -3) to (3, 73, 3).
                       AxisAlignedBB aabb = new AxisAlignedBB(cx - r, cy - r, cz - r, cx + r, cy + r, cz + r);
                        List<EntityLivingBase> list = attacker.field_70170_p.func_72872_a(EntityLivingBase.class, aabb);
              
                        target.field_70172_ad = 0; // the swing's own hurt time would absorb the target's 8
                        for (EntityLivingBase e : list) 
                        {
                            // The attacker is never damaged by its own burst; the target takes
                            // another 8 if listed, and its hurt time was reset just above so that
                            // hit lands.
                            if (e == attacker) continue;
                            e.func_70097_a(DamageSource.func_76358_a(attacker), 8.0f);
                         }
                    }
                }

                // Durability cost and return value ignore the bonuses: one unit via func_77972_a
                // and true on every path.
                stack.func_77972_a(1, attacker);
                return true;
            }

            @Override
            public Set<String> getToolClasses(net.minecraft.item.ItemStack stack) {
                // Only the key set is returned, so every stack reports the single class "sword".
                HashMap<String, Integer> ret = new HashMap<>();
                ret.put("sword", 5);
                return ret.keySet();
            }

            @Override
            public net.minecraft.item.EnumRarity func_77613_e(net.minecraft.item.ItemStack stack)
             {
                return net.minecraft.item.EnumRarity.RARE;
            }

            @SideOnly(Side.CLIENT)
            @Override
            public void func_77624_a(net.minecraft.item.ItemStack stack, net.minecraft.world.World worldIn, List<String> list, ITooltipFlag flagIn)
            {
                // Base tooltip lines come first, then the two full keys looked up through I18n;
                // there is no short form here.
                super.func_77624_a(stack, worldIn, list, flagIn);
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_slayer_full"));
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_breath_full"));
            }

            @Override
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) 
             {
                  // Accepts a repair stack whose func_77973_b() is the ender dragonsteel ingot
                  // item; otherwise the base check decides.
                  return repair.func_77973_b() == ItemEnderDragonsteelIngot.block || super.func_82789_a(toRepair, repair);
            }
        }.func_77655_b("ender_dragonsteel_sword").setRegistryName("ender_dragonsteel_sword")
                .func_77637_a(TabNewFantasyItems.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) 
    {
        // Client only: binds metadata 0 of the injected item to its inventory model.
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("new_fantasy_additions:ender_dragonsteel_sword", "inventory"));
    }
}
