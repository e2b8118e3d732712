/*
 * Defines a Baubles belt item and registers it through the mod's element system: initElements
 * queues a supplier for ItemCustom, Forge then fills the block holder, and registerModels binds
 * that item to its inventory model. While worn, onWornTick acts only where field_72995_K is false.
 * There it keeps the field_76439_r effect on the wearer when field_71093_bK is -1 or func_175678_i
 * is false at the wearer's block position, and strips the effect otherwise. onUnequipped strips it
 * as well.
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
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemDwarfBelt extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge injects the registered item into this holder by its registry name, so it reads null
	 * until registration has run; registerModels depends on that order.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:dwarf_belt")
	public static final Item block = null;
	public ItemDwarfBelt(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 404);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:dwarf_belt", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			super();
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("dwarf_belt");
			setRegistryName("dwarf_belt");
			func_77637_a(TabNewFantasyItems.tab);
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.anubis_helmet_info_short"));
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			return BaubleType.BELT;
		}

		@Override
		public void onWornTick(ItemStack itemstack, EntityLivingBase entity) {
			if (!entity.field_70170_p.field_72995_K) {
				// Converts the wearer's double coordinates to a block position; BlockPos floors
				// each one, so an x of -0.5 maps to block -1.
				BlockPos pos = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
				boolean isInNether = entity.field_71093_bK == -1;
				boolean isUnderground = !entity.field_70170_p.func_175678_i(pos);

				if (isInNether || isUnderground) {
					// The 300-tick effect is renewed every tick while either condition holds, so
					// it never runs out there; the two false flags are the PotionEffect ambient
					// and particle flags.
					entity.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 300, 0, false, false));
				} else {
					// Leaving both conditions removes the effect at once instead of letting up to
					// 300 remaining ticks run down; the check skips removal when nothing is
					// active.
					if (entity.func_70644_a(MobEffects.field_76439_r)) {
						entity.func_184589_d(MobEffects.field_76439_r);
					}
				}
			}
		}

		@Override
		public void onUnequipped(ItemStack itemstack, EntityLivingBase entity) {
			if (entity.func_70644_a(MobEffects.field_76439_r)) {
				entity.func_184589_d(MobEffects.field_76439_r);
			}
		}
	}
}
