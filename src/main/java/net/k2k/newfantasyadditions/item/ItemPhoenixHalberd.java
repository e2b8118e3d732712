/*
 * Registers a fire-themed halberd built on ItemBaseHalberd and binds its inventory model. The item
 * hands the PHOENIX material, its name and two values to the base constructor. It then fills in
 * the base class's hit and tooltip hooks and adds a rarity and a repair rule. initElements only
 * queues a supplier, and registerModels reads the block field that Forge injects once the item is
 * registered.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemPhoenixHalberd extends ElementsNewFantasyAdditionsMod.ModElement {

    /**
     * Null in source and set by object holder injection, so it stays null if no item is registered
     * under this id.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:phoenix_halberd")
    public static final Item block = null;

    public ItemPhoenixHalberd(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 579);
    }

    @Override
    public void initElements() {
        // Construction waits until the element framework calls this supplier.
        elements.items.add(() -> new ItemCustom());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
            new ModelResourceLocation("new_fantasy_additions:phoenix_halberd", "inventory"));
    }

    public static class ItemCustom extends ItemBaseHalberd {

        public ItemCustom() {
            // The name string and 28F, -2.8F go to the base class. Unlike the other weapons here,
            // this constructor sets no translation key or registry name itself, only the creative
            // tab.
            super(NewFantasyModWeapons.PHOENIX, "phoenix_halberd", 28F, -2.8F);
            func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        @Override
        public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.UNCOMMON;
        }

        @Override
        protected void onHalberdHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
            // Exclusive branches: an unlit target only gets func_70015_d(10), and a burning one
            // gets the 4-point hit and no new call. This hook returns nothing and calls no super.
            if (!target.func_70027_ad()) {
                target.func_70015_d(10);
            } else {
                target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
                target.func_70097_a(DamageSource.field_76376_m, 4f);
            }
        }

        @Override
        protected void addExtraNotes(ItemStack stack, World worldIn, List<String> list, boolean isShift) {
            // Adds only the three notes, full or short by isShift. There is no heading line and no
            // super call here, unlike the other weapons' tooltip methods.
            if (isShift) {
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fire_touch_full"));
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.last_breath_full"));
            } else {
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fire_touch_short"));
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.last_breath_short"));
            }
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // An empty repair stack is refused before the ore lookup. Otherwise one ingotPhoenix
            // name is enough, and anything else defers to the base class's repair check.
            if (repair.func_190926_b()) return false;
            int[] oreIDs = OreDictionary.getOreIDs(repair);
            for (int id : oreIDs) {
                if ("ingotPhoenix".equals(OreDictionary.getOreName(id))) return true;
            }
            return super.func_82789_a(toRepair, repair);
        }
    }
}
