/*
 * Registers a cordium mace, an anonymous subclass of the mace base, built through a deferred
 * supplier. It adds an undead-damage tooltip line in one of two lengths and accepts an amber ingot
 * from the "ee" namespace as an extra repair item. The creative tab is set on the new item inside
 * the supplier, and registerModels later binds its inventory model through the Forge-filled
 * holder.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemCordiumMace extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Remains null until Forge injects the registered mace.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:cordium_mace")
	public static final Item block = null;

	public ItemCordiumMace(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 373);
	}

	@Override
	public void initElements() {
		elements.items
				.add(() -> new BaseItemMace(NewFantasyModWeapons.CORDIUM, "cordium_mace", 22F, -2.8F, 1.0F) {
                    @Override
                    protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift) {
                        // When the flag is true, the full translated text is added, otherwise the
                        // short form. Both come from lang keys, so missing translations show the
                        // raw key.
                        if (isShift) {
                            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_full"));
                        } else {
                            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_short"));
                        }
                    }
					@Override
					public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
						// A null lookup means that item is not registered, and the parent's repair
						// rule is used.
						Item amberIngot = Item.func_111206_d("ee:amber_ingot");
						if (amberIngot != null && repair.func_77973_b() == amberIngot) {
							return true;
						}
						return super.func_82789_a(toRepair, repair);
					}
				}.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cordium_mace", "inventory"));
	}
}
