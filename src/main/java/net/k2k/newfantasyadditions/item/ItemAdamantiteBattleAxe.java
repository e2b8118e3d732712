/*
 * Registers an adamantite battle axe as a mod element. A supplier builds an axe subclass with the
 * ADAMANTITE material, fixed damage and speed, harvest level 6, rare rarity, and repair by any
 * "ingotAdamantite" ore. The client model is bound to the item held in the static holder field.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemAdamantiteBattleAxe extends ElementsNewFantasyAdditionsMod.ModElement
{
    /**
     * Stays null until the registry injects the registered item, so it must not be read before
     * registration.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:adamantite_battle_axe")
    public static final Item block = null;

    public ItemAdamantiteBattleAxe(ElementsNewFantasyAdditionsMod instance)
    {
        super(instance, 276);
    }

    @Override
    public void initElements()
    {
        // A supplier is added instead of an item, so the item is built only when the element list
        // is consumed.
        elements.items.add(() ->
        {
            Item item = new ItemAxeCustom()
                    .func_77655_b("adamantite_battle_axe")
                    .setRegistryName("adamantite_battle_axe");
            item.func_77637_a(TabNewFantasySpartanWeaponry.tab);
            return item;
        });
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event)
    {
        // Uses the injected holder, so this must run after item registration has filled it.
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("new_fantasy_additions:adamantite_battle_axe", "inventory"));
    }

    private static class ItemAxeCustom extends ItemAxe
    {
        protected ItemAxeCustom()
        {
            // Vanilla ItemAxe takes the damage and attack speed values directly after the
            // material.
            super(NewFantasyModWeapons.ADAMANTITE, 47f, -3f);
            // Harvest level 6 for the axe tool class, regardless of the material's own level.
            this.setHarvestLevel("axe", 6);
        }

        public EnumRarity func_77613_e(ItemStack stack)
        {
            return EnumRarity.RARE;
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
        {
            if (repair.func_190926_b()) return false;
            int[] oreIDs = OreDictionary.getOreIDs(repair);
            for (int id : oreIDs)
            {
                String oreName = OreDictionary.getOreName(id);
                // Any ore entry named "ingotAdamantite" is enough; otherwise the parent's
                // material-based repair rule applies.
                if ("ingotAdamantite".equals(oreName)) return true;
            }
            return super.func_82789_a(toRepair, repair);
        }
    }
}
