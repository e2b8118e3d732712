/*
 * Defines a sword built on a custom tool material. In the main hand it gets extra attribute
 * modifiers, and while held it keeps a regeneration effect going whenever the holder is missing at
 * least 8 health. Right-click fully heals, adds an effect and plays a sound, then blocks reuse
 * through the player's cooldown tracker. Hits on undead deal a second, separate hit. Repair also
 * accepts any stack listed under the ore name ingotAngelic. initElements gives elements.items a
 * supplier for the item, and registerModels binds the model to the static block field that Forge
 * fills after registration.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.Multimap;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.k2k.newfantasyadditions.register.NewFantasyModSounds;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemHolySwordExcalibur extends ElementsNewFantasyAdditionsMod.ModElement {

    @GameRegistry.ObjectHolder("new_fantasy_additions:holy_sword_excalibur")
    public static final Item block = null;

    public ItemHolySwordExcalibur(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 510);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemSwordCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:holy_sword_excalibur", "inventory"));
    }

    public static class ItemSwordCustom extends ItemSword {
        public ItemSwordCustom() {
            // EnumHelper.addToolMaterial takes harvest level 5, durability 5000, efficiency 18,
            // damage 66 and enchantability 28. ItemSword derives its attack damage as 3 plus the
            // material damage, which gives 69.
            super(EnumHelper.addToolMaterial("HOLY_SWORD_EXCALIBUR", 5, 5000, 18f, 66f, 28));
            func_77655_b("holy_sword_excalibur");
            setRegistryName("holy_sword_excalibur");
            func_77637_a(TabNewFantasyAetherAdditions.tab);
        }

        @Override
        public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
            Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
            // Only the main hand gets the extra entries; any other slot returns the superclass map
            // unchanged.
            if (slot == EntityEquipmentSlot.MAINHAND) {
                // Operation 0 adds the amount as a flat value: 69.0 on field_111264_e and -2.6 on
                // field_188790_f, each keyed by that attribute's name.
                multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 69.0, 0));
                multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.6, 0));
            }
            return multimap;
        }

        @Override
        public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
            super.func_77663_a(itemstack, world, entity, slot, isSelected);
            // Only the main hand counts; holding the sword in the off hand never triggers
            // regeneration.
            if (entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_184614_ca().equals(itemstack)) {
                EntityLivingBase entityLivingBase = (EntityLivingBase) entity;
                // Regeneration while held and missing at least 8 health, refreshed when about to expire
                if ((entityLivingBase.func_110143_aJ() <= (entityLivingBase.func_110138_aP() - 8))) {
                    PotionEffect potionRegen = entityLivingBase.func_70660_b(MobEffects.field_76428_l);
                    // Re-adding only when the effect is missing or has 40 or less remaining means
                    // a 100-long effect is renewed about every 60 instead of every update. The new
                    // effect always uses amplifier 2.
                    if (potionRegen == null || potionRegen.func_76459_b() <= 40) {
                        entityLivingBase.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 100, 2));
                    }
                }
            }
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
            ItemStack itemstack = entity.func_184586_b(hand);
            // The heal, effect, sound and cooldown all run only while the tracker from
            // func_184811_cZ says this item is not cooling down. None of it checks field_72995_K,
            // so it runs on both sides.
            if (!entity.func_184811_cZ().func_185141_a(this)) {
                entity.func_184609_a(hand);
                // Sets health straight to the maximum rather than adding to it, so the result does
                // not depend on how much health was missing.
                entity.func_70606_j(entity.func_110138_aP());
                entity.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 200, 4));
                {
                    world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, NewFantasyModSounds.EXCALIBUR_ABILITY, SoundCategory.NEUTRAL, 1, 1);
                }

                // The cooldown is set last, after the effects, so the use that triggers it still
                // goes through; any later use returns FAIL until 2400 has passed.
                entity.func_184811_cZ().func_185145_a(this, 2400);
                return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
            } else {
                return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemstack);
            }
        }

        @Override
        public boolean func_77644_a(ItemStack itemstack, EntityLivingBase entity, EntityLivingBase sourceentity) {
            // Undead take an extra hit equal to the sword's attack damage
            if (entity.func_70668_bt() == EnumCreatureAttribute.UNDEAD) {
                entity.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
                // The extra hit's amount is the sword's own attack damage, and its damage source
                // is tied to the attacker.
                entity.func_70097_a(DamageSource.func_76358_a(sourceentity), this.func_150931_i());
            }
            // Every hit costs one point of durability, undead or not, and the method always
            // returns true.
            itemstack.func_77972_a(1, sourceentity);
            return true;
        }

        @Override
        public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.EPIC;
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            // The shift state picks which set of three keys follows; the weapon_properties line
            // always comes first.
            boolean shiftdown = GuiScreen.func_146272_n();
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
            if (shiftdown) {
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_full"));
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.angelic_blessing_full"));
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.holy_sword_excalibur_ability_full"));
            } else {
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_short"));
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.angelic_blessing_short"));
                // Unlike the full set, the short set ends with the shared swords_ability_short key
                // rather than a key specific to this sword.
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.swords_ability_short"));
            }
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {

            // An empty repair stack is refused before any ore dictionary lookup.
            if (repair.func_190926_b())
                return false;

            // Any one ore name equal to ingotAngelic is enough; stacks without that name fall
            // through to the superclass check.
            for (int id : OreDictionary.getOreIDs(repair)) {
                String oreDictName = OreDictionary.getOreName(id);

                if ("ingotAngelic".equals(oreDictName))
                    return true;
            }

            return super.func_82789_a(toRepair, repair);
        }
    }
}
