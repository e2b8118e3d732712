/*
 * Registers the demonic scythe as a mod element built from the static class ItemCustom. Its
 * constructor passes the material, name and numbers to ItemBaseScythe and sets the weaponry tab.
 * registerModels binds its inventory model through the block field that Forge injects. On each hit
 * the scythe passes 8 to func_70015_d on the target, and 40% of the time, rolled with
 * field_77697_d, it adds a potion effect. Its tooltip lines are built from a suffix, and repair
 * accepts "ingotDemonic" ore dictionary stacks.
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
public class ItemDemonicScythe extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Filled by Forge from the "demonic_scythe" registry entry; it stays null before registration.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:demonic_scythe")
	public static final Item block = null;

	public ItemDemonicScythe(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 396);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:demonic_scythe", "inventory"));
	}

	public static class ItemCustom extends ItemBaseScythe {
		public ItemCustom() {
			super(NewFantasyModWeapons.DEMONIC, "demonic_scythe", 28f, -3f);
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.RARE;
		}

        @Override
        protected float onScytheHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
            target.func_70015_d(8);
            // This roll uses field_77697_d rather than a world's random source; values under 0.4f,
            // about 40% of calls, add the effect.
            if(field_77697_d.nextFloat() < 0.4f) {
                // Lasts 120 ticks (6 seconds) at amplifier 2, the third level.
                target.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 120, 2));
            }
            return 0.0f;
        }

        @Override
        protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift){
            // Building each key from one suffix keeps both lines on the same variant: with isShift
            // true the keys end in "_full", otherwise in "_short".
            String suffix = isShift ? "_full":"_short";
            
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.demonic_touch" + suffix));
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof" + suffix));
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair){
            // Empty repair stacks are refused up front.
            if (repair.func_190926_b())
            {
                return false;
            }
            int[] oreIDs = OreDictionary.getOreIDs(repair);
            // Returns true on the first "ingotDemonic" name; with no match, or no ore IDs at all,
            // the parent's repair rule applies.
            for (int id : oreIDs) {
                if("ingotDemonic".equals(OreDictionary.getOreName(id))){
                    return true;
                }
            }
            return super.func_82789_a(toRepair,repair);
        }
	}
}
