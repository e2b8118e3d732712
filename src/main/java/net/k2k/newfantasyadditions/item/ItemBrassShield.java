/*
 * Registers a brass shield built on ItemBaseShield with a fixed translated name, a constant from
 * func_77619_b, an extra tooltip line and brass-ingot repair. The same queued-supplier and
 * ObjectHolder flow applies: the item exists only once the supplier runs, and registerModels reads
 * the injected block field.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemBrassShield extends ElementsNewFantasyAdditionsMod.ModElement {

    /**
     * Null until Forge injects the item registered as brass_shield.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:brass_shield")
    public static final Item block = null;

    public ItemBrassShield(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 328);
    }


    @Override
    public void initElements() {
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Relies on block having been injected after registration.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:brass_shield", "inventory"));
    }



    public static class ItemCustom extends ItemBaseShield {
        public ItemCustom() {
            // 329 goes to func_77656_e. The names match the ObjectHolder path so the block field
            // can be filled.
            func_77656_e(329);
            func_77655_b("brass_shield");
            setRegistryName("brass_shield");
            func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        /**
         * Returns the constant 15 for every brass shield.
         */
        public int func_77619_b() {
            return 15;
        }

        /**
         * Ignores the stack and always returns the translation of item.brass_shield.name, so every
         * brass shield stack shows the same name here.
         */
        public String func_77653_i(ItemStack stack) {
            return I18n.func_74838_a("item.brass_shield.name");
        }

        @SideOnly(Side.CLIENT)
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            // The superclass lines come first, so the fixed line always ends up last.
            super.func_77624_a(itemstack, world, list, flag);
            // This is a literal string, not a translation key, so it shows as written in every
            // language.
            list.add("Max Protection: 680");
        }

        /**
         * An empty stack returns false. Any ore ID named ingotBrass returns true, and otherwise
         * ItemBaseShield decides.
         */
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            if (repair.func_190926_b())
                return false;
            for (int id : OreDictionary.getOreIDs(repair)) {
                if ("ingotBrass".equals(OreDictionary.getOreName(id)))
                    return true;
            }
            return super.func_82789_a(toRepair, repair);
        }
    }
}
