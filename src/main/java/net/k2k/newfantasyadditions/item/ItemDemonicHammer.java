/*
 * Registers demonic_hammer as an anonymous ItemBaseHammer on the DEMONIC material, with the name
 * and two numbers passed to its constructor. Overrides set rare rarity, report a single tool
 * class, and hook onHammerHit and addExtraNotes, which the base class invokes. Repairs accept any
 * stack with the ingotDemonic ore name before deferring to the base rule. The injected block field
 * is what registerModels binds to a model.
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
public class ItemDemonicHammer extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge injects the registered item here; it is null until then.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:demonic_hammer")
    public static final Item block = null;

    public ItemDemonicHammer(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 391);
    }

    @Override
    public void initElements() {
        // Built inside the supplier, so construction waits until the element list asks for it.
        // Only the tab is chained here; all other naming goes through the constructor argument.
        elements.items.add(() -> new ItemBaseHammer(NewFantasyModWeapons.DEMONIC, "demonic_hammer", 25F, -3.2F) {

            @Override
            public EnumRarity func_77613_e(ItemStack stack) {
                return EnumRarity.RARE;
            }

            @Override
            public Set<String> getToolClasses(ItemStack stack) {
                // Returns only keySet(), so the level 4 is lost and the result is {"pickaxe"}.
                HashMap<String, Integer> ret = new HashMap<>();
                ret.put("pickaxe", 4);
                return ret.keySet();
            }

            @Override
            protected void onHammerHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
                // Runs on every hit given to this hook, before the roll.
                target.func_70015_d(8);
                // Uses the attacker's func_70681_au() generator; a strict < 0.4f on a [0,1) draw
                // passes 40% of the time, adding the effect for 120 ticks at amplifier 2.
                if (attacker.func_70681_au().nextFloat() < 0.4f) {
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
                // Refuses an empty repair stack before querying the ore dictionary.
                if (repair.func_190926_b()) return false;
                int[] oreIDs = OreDictionary.getOreIDs(repair);
                for (int id : oreIDs) {
                    // The first match wins; a stack without ore IDs falls through to
                    // ItemBaseHammer's rule.
                    if ("ingotDemonic".equals(OreDictionary.getOreName(id))) {
                        return true;
                    }
                }
                return super.func_82789_a(toRepair, repair);
            }
        }.func_77637_a(TabNewFantasySpartanWeaponry.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Relies on block already being injected; only metadata 0 is mapped.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:demonic_hammer", "inventory"));
    }
}
