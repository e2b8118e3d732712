/*
 * Registers the fallen knight battle axe as a private ItemAxe subclass on the FALLEN_KNIGHT
 * material, with axe harvest level 3 and one extra repair item looked up by name. initElements
 * queues a supplier that builds, names and places it in TabNewFantasySpartanWeaponry;
 * registerModels binds the Forge-injected item to its inventory model.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemFallenKnightBattleAxe extends ElementsNewFantasyAdditionsMod.ModElement 
{

    @GameRegistry.ObjectHolder("new_fantasy_additions:fallen_knight_battle_axe")
    public static final Item block = null;

    public ItemFallenKnightBattleAxe(ElementsNewFantasyAdditionsMod instance) 
    {
        super(instance, 467);
    }

    @Override
    public void initElements()
     {
        // The supplier defers construction; both names chained here are
        // "fallen_knight_battle_axe".
        elements.items.add(() ->
                (new ItemAxeCustom())
                        .func_77655_b("fallen_knight_battle_axe")
                        .setRegistryName("fallen_knight_battle_axe")
                        .func_77637_a(TabNewFantasySpartanWeaponry.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event)
     {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("new_fantasy_additions:fallen_knight_battle_axe", "inventory"));
    }

    private static class ItemAxeCustom extends net.minecraft.item.ItemAxe
     {        
        protected ItemAxeCustom() {
            super(NewFantasyModWeapons.FALLEN_KNIGHT, 12f, -3.0f);
            // Set after super so the level applies to the constructed axe for the "axe" class.
            setHarvestLevel("axe", 3);
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) 
        {
            // Looked up by name on every call; if nothing is registered as da:knight_ingot the
            // result is null and only the base repair rule applies.
            Item knightIngot = Item.func_111206_d("da:knight_ingot");
            if (knightIngot != null && repair.func_77973_b() == knightIngot)
             {
                return true;
            }
            return super.func_82789_a(toRepair, repair);
        }

    }
}
