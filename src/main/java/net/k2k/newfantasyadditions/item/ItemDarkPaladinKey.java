/*
 * Defines a key item and wires it into the mod. initElements queues a factory for ItemCustom,
 * Forge injects the registered item into block by its id, and registerModels binds the inventory
 * model to that instance on the client. Every stack reports EPIC rarity, and the tooltip gets one
 * translated line below whatever the base Item adds.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.EnumRarity;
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
public class ItemDarkPaladinKey extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:dark_paladin_key")
	public static final Item block = null;
	public ItemDarkPaladinKey(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 384);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemDarkPaladinKey.ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:dark_paladin_key", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("dark_paladin_key");
			// This name has to match the path in the ObjectHolder id above, or block is never
			// filled and registerModels receives null.
			setRegistryName("dark_paladin_key");
			func_77637_a(TabNewFantasyItems.tab);
		}

		@Override
		public EnumRarity func_77613_e(ItemStack itemstack) {
			// The rarity is fixed and does not depend on the stack passed in.
			return EnumRarity.EPIC;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// Calling super first keeps the base Item's lines above the key's own line.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dark_paladin_key"));
		}
	}
}
