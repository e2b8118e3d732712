/*
 * Registers demonic_halberd through the nested ItemCustom, a subclass of ItemBaseHalberd that
 * passes the DEMONIC material, its name and two numbers to the base constructor. The base class
 * calls onHalberdHit and addExtraNotes, which this file overrides to apply effects on hit and to
 * add tooltip lines. Rarity and repair rules are the same as the other demonic weapons.
 * registerModels binds the injected block field to its inventory model.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemDemonicHalberd extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Filled by Forge with the item registered under this id; it stays null if the base
     * constructor's name does not produce that id.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:demonic_halberd")
    public static final Item block = null;

    public ItemDemonicHalberd(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 390);
    }

    @Override
    public void initElements() {
        // The supplier constructs a new ItemCustom only when it is invoked.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:demonic_halberd", "inventory"));
    }

    /**
     * Halberd: реализуем через ItemBaseHalberd.
     * - damage: 31.0F.
     * - attack speed: -2.8F.
     * - onHalberdHit: поджигает цель и с шансом 40% накладывает иссушение.
     */
    public static class ItemCustom extends ItemBaseHalberd {
        public ItemCustom() {
            // The tab is set after super returns, so it replaces any tab the base constructor may
            // have set.
            super(NewFantasyModWeapons.DEMONIC, "demonic_halberd", 31F, -2.8F);
            func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        @Override
        public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.RARE;
        }

        @Override
        protected void onHalberdHit(ItemStack itemstack, EntityLivingBase target, EntityLivingBase attacker) {
            // Applied on every hit passed to this hook, before the chance roll.
            target.func_70015_d(8);
            // Math.random() draws from a shared generator rather than the item's or the world's.
            // Values up to 0.4 out of [0,1) pass about 40% of the time.
            if ((Math.random() <= 0.4)) {
                target.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 120, 2));
            }
        }

        @Override
        protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift) {
            if (isShift) {
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.demonic_touch_full"));
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
            } else {
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.demonic_touch_short"));
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
            }
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // An empty repair stack is refused at once.
            if (repair.func_190926_b()) return false;
            int[] ids = OreDictionary.getOreIDs(repair);
            // Returns true at the first ingotDemonic ore name; otherwise ItemBaseHalberd's repair
            // rule decides.
            for (int id : ids) {
                if ("ingotDemonic".equals(OreDictionary.getOreName(id))) return true;
            }
            return super.func_82789_a(toRepair, repair);
        }
    }
}
