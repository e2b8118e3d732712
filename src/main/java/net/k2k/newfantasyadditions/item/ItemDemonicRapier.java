/*
 * Registers the demonic rapier as a mod element. initElements queues a supplier that builds an
 * anonymous ItemBaseRapier subclass, and registerModels later binds its inventory model through
 * the block field that Forge fills by registry name. The subclass overrides the tool class set,
 * the rarity, the hit hook, the extra tooltip lines and the repair check. On each hit it passes 8
 * to func_70015_d on the target, and 40% of the time, using the target world's random source, it
 * adds a potion effect. Repair accepts any stack whose ore dictionary names include
 * "ingotDemonic".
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
public class ItemDemonicRapier extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge injects the registered item here by this name, so the field stays null until
	 * registration and must match the "demonic_rapier" used below.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:demonic_rapier")
	public static final Item block = null;

	public ItemDemonicRapier(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 394);
	}

	@Override
	public void initElements() {
		// Construction waits until the supplier is called, and func_77637_a is applied inside the
		// lambda, so each call builds a fresh rapier and sets its tab.
		elements.items.add(
				() -> new ItemBaseRapier(NewFantasyModWeapons.DEMONIC, "demonic_rapier", 20F, -1.6F) {
					public Set<String> getToolClasses(ItemStack stack) {
						// Only the key set is returned, so callers see just "sword"; the value 4
						// stored with it can't be reached through the result.
						HashMap<String, Integer> ret = new HashMap<>();
						ret.put("sword", 4);
						return ret.keySet();
					}

					@Override
					public EnumRarity func_77613_e(ItemStack stack) {
						return EnumRarity.RARE;
					}


                    @Override
                    protected float onRapierHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
                        target.func_70015_d(8);
                        // nextFloat is uniform in [0, 1), so values below 0.4f, about 40% of
                        // rolls, apply the effect.
                        if(target.field_70170_p.field_73012_v.nextFloat() < 0.4f) {
                            // 120 ticks is 6 seconds at 20 ticks per second, and amplifier 2 is
                            // the effect's third level.
                            target.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 120,2));
                        }

                        // The same 0.0f is returned whether or not the effect was applied.
                        return 0.0f;
                    }

                    @Override
                    protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift){
                        // isShift picks the _full or _short variant of both lines, always in the
                        // same order.
                        if (isShift) {
                            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.demonic_touch_full"));
                            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
                        } else {
                            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.demonic_touch_short"));
                            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
                        }
                    }

                    //Repairable with any item registered as "ingotDemonic" in the OreDictionary
                    @Override
                    public boolean func_82789_a(ItemStack toRepair, ItemStack repair){
                        // An empty repair stack is refused before its ore IDs are looked up.
                        if (repair.func_190926_b())
                        {
                            return false;
                        }
                        int[] oreIDs = OreDictionary.getOreIDs(repair);
                        // One matching ore name is enough. A stack with no ore entries yields an
                        // empty array, skips the loop and falls through to the parent's check.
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
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:demonic_rapier", "inventory"));
	}
}
