/*
 * Registers demonic_katana via ItemCustom, an ItemBaseKatana subclass that passes the DEMONIC
 * material, its name and two numbers to the base constructor. The base class calls onKatanaHit and
 * addExtraNotes, which are overridden here to add effects on hit and ability lines in the tooltip.
 * Rarity and ingotDemonic repair follow the other demonic weapons. The injected block field feeds
 * registerModels.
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
public class ItemDemonicKatana extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge sets this to the registered item; if the id disagrees with the base constructor's
     * name, it stays null.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:demonic_katana")
    public static final Item block = null;

    public ItemDemonicKatana(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 393);
    }

    @Override
    public void initElements() {
        // Deferred construction: ItemCustom is only created when the supplier is invoked.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Binds only metadata 0 and needs block to be injected first.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:demonic_katana", "inventory"));
    }

    public static class ItemCustom extends ItemBaseKatana {
        public ItemCustom() {
            // The tab is assigned after the base constructor runs, so this is the tab that stays.
            super(NewFantasyModWeapons.DEMONIC, "demonic_katana", 22F, -2.0F);
            func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        @Override
        public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.RARE;
        }

        @Override
        protected float onKatanaHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
            // Runs on every hit passed to this hook, ahead of the roll.
            target.func_70015_d(8);
            // The draw comes from the generator reached through the target's
            // field_70170_p.field_73012_v, so rolls follow the target's world. A strict < 0.4F
            // check passes 40% of the time.
            if (target.field_70170_p.field_73012_v.nextFloat() < 0.4F) {
                target.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 120, 2));
            }
            // Always returns 0.0F to the base class, whatever the roll did.
            return 0.0F;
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
            // Refuses an empty repair stack before any ore lookup.
            if (repair.func_190926_b()) {
                return false;
            }
            int[] oreIDs = OreDictionary.getOreIDs(repair);
            // Returns true at the first ingotDemonic name among the repair stack's ore IDs; if
            // there is none, ItemBaseKatana decides.
            for (int id : oreIDs) {
                String oreName = OreDictionary.getOreName(id);
                if ("ingotDemonic".equals(oreName)) {
                    return true;
                }
            }
            return super.func_82789_a(toRepair, repair);
        }
    }
}
