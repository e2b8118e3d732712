/*
 * Registers the demonic saber as a mod element whose item is the named static class ItemCustom.
 * The supplier in initElements builds it lazily, and its own constructor sends it to the weaponry
 * tab. registerModels binds the inventory model through the Forge-injected block field. ItemCustom
 * marks the item RARE. On each hit it passes 8 to func_70015_d on the target and rolls the
 * attacker world's random source for a 40% potion effect. It also adds two tooltip lines chosen by
 * isShift and accepts "ingotDemonic" ore dictionary stacks for repair.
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
public class ItemDemonicSaber extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null until Forge injects the item registered under this name; registerModels reads it, so
     * the name must match "demonic_saber".
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:demonic_saber")
    public static final Item block = null;

    public ItemDemonicSaber(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 395);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:demonic_saber", "inventory"));
    }

    public static class ItemCustom extends ItemBaseSaber {
        public ItemCustom() {
            // Material, name and the two numbers go straight to ItemBaseSaber, and the name
            // "demonic_saber" must agree with the object holder above.
            super(NewFantasyModWeapons.DEMONIC, "demonic_saber", 22.0f, -2.4f);
            func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        @Override
        public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.RARE;
        }

        @Override
        protected float onSaberHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
            target.func_70015_d(8);
            // Unlike the rapier, this roll uses the attacker's world; nextFloat below 0.4f gives
            // about a 40% chance.
            if(attacker.field_70170_p.field_73012_v.nextFloat() < 0.4f) {
                // 120 ticks lasts 6 seconds, and amplifier 2 is level III.
                target.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 120, 2));
            }
            return 0.0f;
        }

        @Override
        protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift) {
            // The full or short keys are chosen together, so both lines always share the same
            // level of detail.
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
            // An empty stack is rejected before any ore lookup.
            if (repair.func_190926_b()) {
                return false;
            }
            int[] oreIDs = OreDictionary.getOreIDs(repair);
            // The first ore name equal to "ingotDemonic" accepts the repair; otherwise, including
            // when the stack has no ore IDs, the parent decides.
            for (int id : oreIDs) {
                if ("ingotDemonic".equals(OreDictionary.getOreName(id))) {
                    return true;
                }
            }
            return super.func_82789_a(toRepair,repair);
        }
    }
}
