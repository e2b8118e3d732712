/*
 * Registers a body-slot bauble item, cape_of_conjuring, with epic rarity and one translated
 * tooltip line. The outer ModElement queues an ItemCustom factory in initElements. On the client
 * it binds the inventory model through the static block holder, which the registry fills from the
 * matching name. The item defines no worn behaviour: onWornTick is an empty override, and equip
 * and unequip are not overridden.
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
public class ItemCapeOfConjuring extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * The registry sets this after the item is registered, so registerModels must not run before
	 * then, or it receives null.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:cape_of_conjuring")
	public static final Item block = null;

	public ItemCapeOfConjuring(ElementsNewFantasyAdditionsMod instance) {
		// The number is handed to the ModElement base as given.
		super(instance, 703);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCapeOfConjuring.ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:cape_of_conjuring", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("cape_of_conjuring");
			// With the mod id prefix, this must equal the ObjectHolder string above, or block
			// stays null and no model is bound.
			setRegistryName("cape_of_conjuring");
			func_77637_a(TabNewFantasyItems.tab);
		}
		
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.EPIC;
		}
		
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// Adds one translated line for every stack, whatever the world or flag.
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.cape_of_conjuring_info"));
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			// BODY limits the cape to the baubles body slot, the same slot armor_of_wonder uses.
			return BaubleType.BODY;
		}

		@Override
		public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
		}
	}
}
