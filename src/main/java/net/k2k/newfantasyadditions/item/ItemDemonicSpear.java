/*
 * Registers the demonic spear as a mod element. initElements queues a supplier that builds an
 * anonymous ItemBaseSpear subclass on the weaponry tab, and registerModels binds its inventory
 * model through the Forge-injected block field. The subclass reports only the "sword" tool class
 * and RARE rarity. On each hit it passes 8 to func_70015_d on the target and rolls Math.random for
 * a potion effect. It shows two tooltip lines chosen by isShift and accepts "ingotDemonic" ore
 * dictionary stacks for repair. Its hit hook returns nothing, unlike the rapier, saber and scythe
 * hooks, which return a float.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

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
public class ItemDemonicSpear extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null until Forge injects the "demonic_spear" item; the name must match the one passed to
     * ItemBaseSpear and the model location.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:demonic_spear")
    public static final Item block = null;

    public ItemDemonicSpear(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 399);
    }

    @Override
    public void initElements() {
        // Construction waits until the supplier runs; each call builds a fresh subclass instance
        // and applies func_77637_a to it.
        elements.items.add(() -> new ItemBaseSpear(NewFantasyModWeapons.DEMONIC, "demonic_spear", 22.0f, -2.6f) {
            @Override
            public Set<String> getToolClasses(ItemStack stack) {
                // Only the key set leaves this method, so the 4 stored beside "sword" can't be
                // seen by callers.
                HashMap<String, Integer> ret = new HashMap<>();
                ret.put("sword", 4);
                return ret.keySet();
            }

            @Override
            public EnumRarity func_77613_e(ItemStack stack) {
                return EnumRarity.RARE;
            }

            @Override
            protected void onSpearHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
                target.func_70015_d(8);
                // Math.random is uniform in [0, 1), so values up to 0.4 give about a 40% chance;
                // this roll uses neither the world's nor the item's random source.
                if(Math.random() <= 0.4) {
                    // 120 ticks is 6 seconds, and amplifier 2 is the third level.
                    target.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 120, 2));
                }
            }

            @Override
            protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift){
                // isShift selects matching full or short variants for both lines.
                if (isShift) {
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.demonic_touch_full"));
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
                } else {
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.demonic_touch_short"));
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
                }
            }

            @Override
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair){
                // An empty repair stack is rejected before its ore IDs are read.
                if (repair.func_190926_b())
                {
                    return false;
                }
                int[] oreIDs = OreDictionary.getOreIDs(repair);
                // The first "ingotDemonic" ore name returns true. No match, including an empty ore
                // ID array, leaves the choice to the parent.
                for (int id : oreIDs) {
                    if("ingotDemonic".equals(OreDictionary.getOreName(id))){
                        return true;
                    }
                }
                return super.func_82789_a(toRepair,repair);
            }
        }.func_77637_a(TabNewFantasySpartanWeaponry.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:demonic_spear", "inventory"));
    }
}
