/*
 * Registers an amulet-slot bauble item, amulet_of_braveness, with uncommon rarity and one
 * translated tooltip line. The outer ModElement queues the item factory in initElements. On the
 * client it binds the inventory model through the static block holder, which the registry fills
 * once the item exists. ItemCustom adds no per-tick behaviour: its onWornTick override is empty,
 * and it does not override equip or unequip at all.
 */
package net.k2k.newfantasyadditions.item.baubles;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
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
public class ItemAmuletOfBraveness extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * The holder is null until the registry resolves this name, so registerModels depends on the
	 * item already being registered under exactly this string.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:amulet_of_braveness")
	public static final Item block = null;

	public ItemAmuletOfBraveness(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 704);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemAmuletOfBraveness.ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:amulet_of_braveness", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("amulet_of_braveness");
			// Combined with the mod id, this registry name must equal the ObjectHolder string
			// above; otherwise block stays null and no model is bound.
			setRegistryName("amulet_of_braveness");
			func_77637_a(TabNewFantasyItems.tab);
		}
		
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}
		
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// Adds the same single translated line for every stack, ignoring world and flag.
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.amulet_of_braveness_info"));
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			// AMULET restricts the item to the baubles amulet slot.
			return BaubleType.AMULET;
		}

		@Override
		public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
		}
	}
}
