/*
 * Defines a brass halberd by subclassing ItemBaseHalberd, registered through a supplier and bound
 * to its inventory model through the object holder field. The subclass overrides hooks of
 * ItemBaseHalberd to add an illager bonus hit, the rogue slayer tooltip note and brass ingot
 * repair.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemBrassHalberd extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:brass_halberd")
	public static final Item block = null;

	public ItemBrassHalberd(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 318);
	}

	@Override
	public void initElements() {
		// Each supplier call constructs a new ItemCustom.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:brass_halberd", "inventory"));
	}

	public static class ItemCustom extends ItemBaseHalberd {
		public ItemCustom() {
			// Passes BRASS, the brass_halberd name and two float values to ItemBaseHalberd, then
			// sets the spartan weaponry tab.
			super(NewFantasyModWeapons.BRASS, "brass_halberd", 11F, -2.8F);
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		protected void onHalberdHit(ItemStack itemstack, EntityLivingBase target, EntityLivingBase player) {
			// Unlike the sword-based brass weapons, the bonus needs the wielder to be an
			// EntityPlayer, because func_76365_a is given the cast player. Any other wielder deals
			// no extra 4 to an illager.
			if(target.func_70668_bt() == EnumCreatureAttribute.ILLAGER && player instanceof EntityPlayer) {
				target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
				target.func_70097_a(DamageSource.func_76365_a((EntityPlayer) player), 4);
			}
		}

		@Override
		protected void addExtraNotes(ItemStack itemstack, World world, List<String> list, boolean isShift) {
			// isShift picks between the full and short rogue slayer lines, and only one of them is
			// added per call.
			if (isShift)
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
