/*
 * Registers a mithril shield item with a fixed durability, a fixed display name, an extra tooltip
 * line and a constant enchantability. initElements queues a supplier for ItemCustom, and
 * registerModels binds its inventory model through the item that Forge injected into block.
 * ItemCustom sets its own name, registry name and tab in its constructor rather than through a
 * chain at the call site. Repair accepts ore-dictionary mithril ingots before it defers to
 * ItemBaseShield.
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
public class ItemMithrilShield extends ElementsNewFantasyAdditionsMod.ModElement {

    /**
     * Forge injects the registered item here. It stays null until an item with this name is
     * registered.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:mithril_shield")
    public static final Item block = null;

    public ItemMithrilShield(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 539);
    }


    @Override
    public void initElements() {
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:mithril_shield", "inventory"));
    }

    public static class ItemCustom extends ItemBaseShield {

        public ItemCustom() {
            // The tooltip below repeats 4080 as a literal, so changing this value leaves the
            // tooltip stale unless both are edited.
            this.func_77656_e(4080);
            this.func_77655_b("mithril_shield");
            // The registry name must match the path in the ObjectHolder name so that block gets
            // filled.
            this.setRegistryName("mithril_shield");

            this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        @Override
        public String func_77653_i(ItemStack stack) {
            // Every stack shows the same translated key, so damage or NBT never changes the name.
            return I18n.func_74838_a("item.mithril_shield.name");
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag)
        {
            super.func_77624_a(itemstack, world, list, flag);
            // This line is appended after the base tooltip and is not translated, unlike the
            // display name.
            list.add("Max Protection: 4080");
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // A stack for which func_190926_b is true is rejected before the ore dictionary is
            // consulted.
            if (repair.func_190926_b()) {
                return false;
            }
            // Any one "ingotMithril" entry among the stack's ore names is enough. With no match,
            // ItemBaseShield's rule applies.
            int[] oreIDs = OreDictionary.getOreIDs(repair);
            for (int id : oreIDs) {
                String oreName = OreDictionary.getOreName(id);
                if ("ingotMithril".equals(oreName)) {
                    return true;
                }
            }
            return super.func_82789_a(toRepair, repair);
        }

    	@Override
	    public int func_77619_b() {
	    	// The value is constant for every stack, independent of durability or material.
	    	return 20;
	    }
    }
}
