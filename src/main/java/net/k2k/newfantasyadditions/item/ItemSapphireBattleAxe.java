/*
 * Registers a sapphire battle axe through a private ItemAxe subclass listed in
 * TabNewFantasySpartanWeaponry.tab rather than the vanilla tools tab. The constructor fixes the
 * SAPPHIRE material, the floats 14.0F and -3.0F, and an axe harvest level of 3. Repair accepts any
 * "gemSapphire" ore-dictionary item before deferring to ItemAxe. initElements queues the supplier,
 * Forge fills block through the "sapphire_battle_axe" holder, and registerModels binds the
 * inventory model to it.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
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
public class ItemSapphireBattleAxe extends ElementsNewFantasyAdditionsMod.ModElement {
    @GameRegistry.ObjectHolder("new_fantasy_additions:sapphire_battle_axe")
    public static final Item block = null;

    public ItemSapphireBattleAxe(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 629);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> {
            // The registry path must equal the holder path, or block is never filled and
            // registerModels has no item to bind.
            return (new ItemAxeCustom().func_77655_b("sapphire_battle_axe").setRegistryName("sapphire_battle_axe")).func_77637_a(TabNewFantasySpartanWeaponry.tab);
        });
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:sapphire_battle_axe", "inventory"));
    }

    /**
     * This nested class is separate from the same-named one in ItemSaphireAxe; editing one leaves
     * the other unchanged.
     */
    private static class ItemAxeCustom extends ItemAxe {
        protected ItemAxeCustom() {
            // Same material and speed as the plain sapphire axe; only the first float differs,
            // 14.0F against 11.0F.
            super(NewFantasyModWeapons.SAPPHIRE, 14.0F, -3.0F);
            this.setHarvestLevel("axe", 3);
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            if (repair.func_190926_b())
                return false;

            int[] oreIDs = OreDictionary.getOreIDs(repair);

            // Returns true at the first ore name equal to "gemSapphire"; a stack with no ore ids
            // skips the loop entirely.
            for (int id : oreIDs) {
                String oreName = OreDictionary.getOreName(id);
                if (("gemSapphire").equals(oreName)) {
                    return true;
                }
            }

            // ItemAxe's rule only sees stacks that matched no ore name.
            return super.func_82789_a(toRepair, repair);
        }
    }
}
