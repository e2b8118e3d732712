/*
 * Builds a brass spear that reports itself as a sword tool, deals a separate 4.0 hit to ILLAGER
 * targets, repairs with brass ingots and shows a short or full tooltip line. initElements queues a
 * supplier for the anonymous ItemBaseSpear subclass with its tab set. Forge fills block by
 * registry name once the item is registered, and registerModels reads that field.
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
import net.minecraft.entity.EnumCreatureAttribute;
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
public class ItemBrassSpear extends ElementsNewFantasyAdditionsMod.ModElement {

    /**
     * Null until Forge injects the item registered under this name.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:brass_spear")
    public static final Item block = null;

    public ItemBrassSpear(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 329);}

    @Override
    public void initElements() {
        // 5.0F and -2.6F go to ItemBaseSpear with the BRASS material and the name. The supplier
        // yields the item returned by the chained tab call.
        elements.items.add(() -> new ItemBaseSpear(NewFantasyModWeapons.BRASS, "brass_spear", 5.0F, -2.6F) {

            @Override
            public Set<String> getToolClasses(ItemStack stack) {
                HashMap<String, Integer> ret = new HashMap<>();
                ret.put("sword", 3);
                return ret.keySet();
            }

            @Override
            protected void onSpearHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
                if (target.func_70668_bt() == EnumCreatureAttribute.ILLAGER) {
                    target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
                    target.func_70097_a(DamageSource.func_76358_a(attacker), 4.0F);
                }
            }

            @Override
            protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift) {
                if (isShift)
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rogue_slayer_full"));
                else
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rogue_slayer_short"));
            }

            // Any ore ID named ingotBrass makes the repair valid. An empty stack is rejected
            // before the lookup, and other items fall to the superclass.
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                if (repair.func_190926_b())
                    return false;
                for (int id : OreDictionary.getOreIDs(repair)) {
                    if ("ingotBrass".equals(OreDictionary.getOreName(id)))
                        return true;
                }

                return super.func_82789_a(toRepair, repair);
            }
        }.func_77637_a(TabNewFantasySpartanWeaponry.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Reads block, so it depends on the item already being registered and injected.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:brass_spear", "inventory"));
    }
}
