/*
 * Registers ruby_battle_axe, an ItemAxe on the RUBY material placed in the spartan weaponry tab,
 * with axe harvest level 3 and a repair rule accepting ore-dictionary gemRuby stacks. initElements
 * queues a factory that builds it and sets its names and tab; Forge fills block from the
 * ObjectHolder id and registerModels binds it to the inventory model.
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
public class ItemRubyBattleAxe extends ElementsNewFantasyAdditionsMod.ModElement{

	@GameRegistry.ObjectHolder("new_fantasy_additions:ruby_battle_axe")
	public static final Item block = null;

	public ItemRubyBattleAxe(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 606);
	}

	public void initElements() {
		elements.items.add(() -> new ItemAxeCustom()
		.func_77655_b("ruby_battle_axe").setRegistryName("ruby_battle_axe").func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:ruby_battle_axe", "inventory"));
	}

	private static class ItemAxeCustom extends ItemAxe {

		protected ItemAxeCustom(){
			// Same shape as the ruby axe but with attack damage 13.5 instead of 10.0; attack speed
			// stays -3.0.
			super(NewFantasyModWeapons.RUBY, 13.5f, -3.0f);
			this.setHarvestLevel("axe", 3);
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// When func_190926_b is true for the repair stack it is refused before any ore lookup.
			if(repair.func_190926_b()) return false;
			// Returns true at the first gemRuby ore ID; a stack with no ore IDs falls through to
			// ItemAxe.
			for(int id : OreDictionary.getOreIDs(repair))
				if("gemRuby".equals(OreDictionary.getOreName(id)))
					return true;

			return super.func_82789_a(toRepair, repair);
		}

	}
}
