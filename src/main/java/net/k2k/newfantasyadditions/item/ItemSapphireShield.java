/*
 * Registers a sapphire shield with the element system and binds its inventory model on the client.
 * Unlike the weapon elements, ItemCustom sets its own numeric value, names and creative tab in its
 * constructor. It also supplies a display name from a fixed translation key, a tooltip line and a
 * repair check that accepts ore-dictionary sapphire. Forge fills the block holder after
 * registration, and registerModels reads it.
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
public class ItemSapphireShield extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge injects the item whose registry name matches this id; it is null before registration.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:sapphire_shield")
    public static final Item block = null;

    public ItemSapphireShield(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 640);
    }

    @Override
    public void initElements() {
        // The lambda delays construction of ItemCustom until the element system invokes it.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:sapphire_shield", "inventory"));
    }

    public static class ItemCustom extends ItemBaseShield {
        public ItemCustom() {
            super();
            // The 3070 passed here is repeated literally in the tooltip line below, so the two
            // must be changed together.
            func_77656_e(3070);
            func_77655_b("sapphire_shield");
            // The registry name has to match the path in the ObjectHolder id, or block is never
            // filled and the model binding receives null.
            setRegistryName("sapphire_shield");
            func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        public int func_77619_b() {
            return 16;
        }

        public String func_77653_i(ItemStack stack) {
            // The stack is ignored, so every sapphire shield shows the same text I18n gives for
            // this key.
            return I18n.func_74838_a("item.sapphire_shield.name");
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            // The superclass lines come first, and the fixed protection line is appended after
            // them.
            super.func_77624_a(itemstack, world, list, flag);
            list.add("Max Protection: 3070");
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // A repair stack for which func_190926_b is true is refused before the ore lookup.
            if (repair.func_190926_b()) {
                return false;
            }
            int[] oreIDs = OreDictionary.getOreIDs(repair);
            // The first ore id named gemSapphire returns true. Otherwise, including for stacks
            // with no ore ids, ItemBaseShield decides.
            for (int oreID : oreIDs) {
                if ("gemSapphire".equals(OreDictionary.getOreName(oreID))) {
                    return true;
                }
            }
            return super.func_82789_a(toRepair, repair);
        }
    }
}
