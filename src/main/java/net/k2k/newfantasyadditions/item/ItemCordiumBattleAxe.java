/*
 * Registers a cordium battle axe in the Spartan weaponry tab and binds its inventory model on the
 * client. The private ItemAxeCustom is built from the cordium material with fixed damage and
 * speed, and it mines at axe level 4. It can also be repaired with an item registered as
 * ee:amber_ingot, in addition to the material's own repair item.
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

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemCordiumBattleAxe extends ElementsNewFantasyAdditionsMod.ModElement {

    @GameRegistry.ObjectHolder("new_fantasy_additions:cordium_battle_axe")
    public static final Item block = null;

    public ItemCordiumBattleAxe(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 366);
    }

    @Override
    public void initElements() {
        // The supplier delays building the axe until the element list is processed. The chained
        // calls set the translation key, the registry name and the tab.
        this.elements.items.add(() -> new ItemAxeCustom().func_77655_b("cordium_battle_axe").setRegistryName("cordium_battle_axe")
            .func_77637_a(TabNewFantasySpartanWeaponry.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(
            block,
            0,
            new ModelResourceLocation("new_fantasy_additions:cordium_battle_axe", "inventory")
        );
    }

    private static class ItemAxeCustom extends ItemAxe {
        protected ItemAxeCustom() {
            // An attack damage of 24 and an attack speed of -3.0 go straight to ItemAxe,
            // overriding the values the material would give.
            super(NewFantasyModWeapons.CORDIUM, 24.0f, -3.0f);
            // Set after the parent constructor, so the axe class reports harvest level 4 for this
            // item.
            this.setHarvestLevel("axe", 4);
        }
        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // The item is looked up by name on every call. When nothing is registered under that
            // name the lookup gives null, the first check is skipped and only the parent's repair
            // rule applies.
            Item amberIngot = Item.func_111206_d("ee:amber_ingot");
            if (amberIngot != null && repair.func_77973_b() == amberIngot)
                return true;
            return super.func_82789_a(toRepair, repair);
        }
    }
}
