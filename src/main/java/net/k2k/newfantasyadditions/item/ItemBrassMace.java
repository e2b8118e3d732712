/*
 * Builds a brass mace item and registers it. The item deals extra damage to ILLAGER targets,
 * repairs with brass ingots, has its own tooltip lines and gets an inventory model. initElements
 * only queues a supplier, so the item is created when that supplier is called. Forge then fills
 * the static block field by registry name, and registerModels reads that field, so the model
 * binding relies on the item being registered first.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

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
public class ItemBrassMace extends ElementsNewFantasyAdditionsMod.ModElement {


    /**
     * Forge injects the item registered under this name into the field. Until then, or if no item
     * carries the name, it stays null.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:brass_mace")
    public static final Item block = null;

    public ItemBrassMace(ElementsNewFantasyAdditionsMod instance) {
        // 323 is passed to the ModElement constructor unchanged. Each file here passes its own
        // value, from 323 to 329.
        super(instance, 323);}


    @Override
    public void initElements() {
        // The lambda delays building the anonymous mace subclass. The supplier yields the item
        // returned by the chained tab call at the end.
        elements.items.add(() -> new BaseItemMace(NewFantasyModWeapons.BRASS, "brass_mace", 6.0F, -2.8F, 1.0F) {

            @Override
            protected void onMaceHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
                if (target.func_70668_bt() == EnumCreatureAttribute.ILLAGER) {
                    target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
                    target.func_70097_a(DamageSource.func_76358_a(attacker), 4.0F);
                }
            }

            @Override
            protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift) {
                if (isShift) {
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_full"));
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rogue_slayer_full"));
                } else {
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_short"));
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rogue_slayer_short"));
                }
            }

            // Any ore ID named ingotBrass on the repair stack makes it valid. An empty stack
            // returns false before the ore lookup, and any other item falls through to the
            // superclass check.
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
        // Reads block, so it needs Forge to have injected the item by now. The path matches the
        // ObjectHolder name.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:brass_mace", "inventory"));
    }

}
