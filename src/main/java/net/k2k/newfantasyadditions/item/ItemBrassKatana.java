/*
 * Defines a brass katana by subclassing ItemBaseKatana, queued as a supplier in initElements and
 * bound to its inventory model through the object holder field. Its overrides supply an illager
 * bonus amount, the rogue slayer tooltip line and brass ingot repair.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemBrassKatana extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:brass_katana")
	public static final Item block = null;

	public ItemBrassKatana(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 321);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:brass_katana", "inventory"));
	}

	public static class ItemCustom extends ItemBaseKatana {
		public ItemCustom() {
			// Passes BRASS, the brass_katana name and the two float values to ItemBaseKatana, then
			// sets the spartan weaponry tab.
			super(NewFantasyModWeapons.BRASS, "brass_katana", 4.5F, -2F);
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		protected float onKatanaHit(ItemStack itemstack, EntityLivingBase target, EntityLivingBase player) {
			if(target.func_70668_bt() == EnumCreatureAttribute.ILLAGER)
				return 4;
			return 0;
		}

		@Override
		protected void addExtraNotes(ItemStack itemstack, World world, List<String> list, boolean shift) {
			if(shift)
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rogue_slayer_full"));
			else
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rogue_slayer_short"));
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			if(repair.func_190926_b())
				return false;

			int[] ids = OreDictionary.getOreIDs(repair);

			for(int id: ids) {
				if("ingotBrass".equals(OreDictionary.getOreName(id)))
					return true;
			}

			return super.func_82789_a(toRepair, repair);
		}
	}
}
