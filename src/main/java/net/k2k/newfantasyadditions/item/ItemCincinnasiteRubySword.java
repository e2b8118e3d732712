/*
 * Registers the cincinnasite ruby sword and binds its inventory model on the client. The supplier
 * builds an anonymous ItemSword subclass on the CINCINNASITE_RUBY material. That subclass adds the
 * fireproof tooltip lines and a repair check on the blockCincinnasite ore name, and leaves damage,
 * speed and hit handling to ItemSword. Its name, registry name and creative tab are set by the
 * calls chained after the class body.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The cincinnasite ruby sword: an ItemSword of the CINCINNASITE_RUBY material, so its damage (material bonus + 3)
 * and speed (-2.4) are ItemSword's own. Fireproof through FireproofItemsHandler, which the tooltip
 * tells; repaired by any blockCincinnasite stack, like the other cincinnasite weapons.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemCincinnasiteRubySword extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Null until Forge injects the item registered under this id, which registerModels then needs.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:cincinnasite_ruby_sword")
	public static final Item block = null;

	public ItemCincinnasiteRubySword(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1610);
	}

	@Override
	public void initElements() {
		// With no attribute override, the damage and speed come from the CINCINNASITE_RUBY
		// material through ItemSword.
		elements.items.add(() -> new ItemSword(NewFantasyModWeapons.CINCINNASITE_RUBY) {
			// Only the key set is returned, so callers see {"sword"} and the level 3 is dropped.
			public Set<String> getToolClasses(ItemStack stack) {
				HashMap<String, Integer> ret = new HashMap<>();
				ret.put("sword", 3);
				return ret.keySet();
			}

			@SideOnly(Side.CLIENT)
			@Override
			public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
				super.func_77624_a(stack, worldIn, list, flagIn);
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
				// When func_146272_n() is true the long fireproof line is added, otherwise the
				// short one; the properties header is added before it either way.
				if (GuiScreen.func_146272_n()) {
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
				} else {
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
				}
			}

			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				if (repair.func_190926_b())
					return false;
				// An empty stack is refused first. Any blockCincinnasite ore name accepts the
				// stack, so a full block is the repair unit; other stacks fall back to ItemSword's
				// material rule.
				for (int id : OreDictionary.getOreIDs(repair))
					if ("blockCincinnasite".equals(OreDictionary.getOreName(id)))
						return true;
				return super.func_82789_a(toRepair, repair);
			}
		}.func_77655_b("cincinnasite_ruby_sword").setRegistryName("cincinnasite_ruby_sword").func_77637_a(TabNewFantasyItems.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cincinnasite_ruby_sword", "inventory"));
	}
}
