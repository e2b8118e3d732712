/*
 * Registers a charm-slot bauble item, beliers_rune, whose onWornTick runs a small per-stack state
 * machine kept in the stack's NBT under "falling" and "fallDistance". The descent state holds
 * while func_70093_af is true, field_70122_E is false and field_70181_x is negative. During it,
 * the method forces the downward speed, plays a sound on the first tick, and moves the wearer's
 * field_70143_R into the stored total. On the first tick after that state ends, it copies the
 * stored total to nearby EntityLiving instances, plays a landing sound and clears the state.
 * Equipping, or func_70093_af being false, resets the stored values.
 */
package net.k2k.newfantasyadditions.item.baubles;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.k2k.newfantasyadditions.register.NewFantasyModSounds;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemBeliersRune extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:beliers_rune")
	public static final Item block = null;

	public ItemBeliersRune(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 715);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemBeliersRune.ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:beliers_rune", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("beliers_rune");
			setRegistryName("beliers_rune");
			func_77637_a(TabNewFantasyItems.tab);
		}
		
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.RARE;
		}
		
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.beliers_rune_info"));
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			return BaubleType.CHARM;
		}

		/**
		 * Attaches an empty compound when the stack has none, so callers always get a compound to
		 * read and write. Reads of keys not yet written then return false or 0.
		 */
		public static NBTTagCompound getCompound(ItemStack itemStack) {
			if (!itemStack.func_77942_o()) {
				itemStack.func_77982_d(new NBTTagCompound());
			}
			return itemStack.func_77978_p();
		}
		
		@Override
		public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
			if (player.func_70093_af()) {
				if (!player.field_70122_E && player.field_70181_x < 0) {
					// The vertical speed is forced to -3 on every tick of the descent, not only
					// the first.
					player.field_70181_x = -3;
					NBTTagCompound compound = getCompound(itemstack);
					// The falling flag gates the JUMP_DOWN sound so that it plays once per
					// descent, at volume 100 and pitch 1.
					if (!compound.func_74767_n("falling")) {
						BlockPos playerPos = player.func_180425_c();

						player.func_130014_f_().func_184148_a(null,
								playerPos.func_177958_n(), playerPos.func_177956_o(), playerPos.func_177952_p(),
								NewFantasyModSounds.JUMP_DOWN, SoundCategory.PLAYERS, 100.0f, 1.0f);
					}
					compound.func_74757_a("falling", true);
					// Each tick, the wearer's field_70143_R is added to the stored total and then
					// zeroed. For example, ticks of 1.5 and then 2.0 leave 3.5 in the stack.
					compound.func_74776_a("fallDistance", compound.func_74760_g("fallDistance") + player.field_70143_R);
					player.field_70143_R = 0f;
				} else {
					NBTTagCompound compound = getCompound(itemstack);
					// This branch acts only once after a descent, because the flag is cleared
					// below; later ticks here do nothing until a new descent sets it again.
					if (compound.func_74767_n("falling")) {
						float fallingDistance = compound.func_74760_g("fallDistance");
						// A stored total of zero skips both the area effect and the landing sound,
						// but the state is still cleared.
						if (fallingDistance > 0) {
							// The box reaches 2 blocks each way from the wearer, a 4x4x4 region.
							// Every EntityLiving inside has its field_70143_R overwritten, not
							// increased, with the stored total; a wearer that is a player is not
							// an EntityLiving and is not matched.
							List<EntityLiving> entityList = player.func_130014_f_().func_72872_a(EntityLiving.class, new AxisAlignedBB(
									player.field_70165_t - 2, player.field_70163_u - 2, player.field_70161_v - 2, player.field_70165_t + 2, player.field_70163_u + 2, player.field_70161_v + 2));
							for (EntityLiving entity : entityList) {
								entity.field_70143_R = fallingDistance;
							}
							
							BlockPos playerPos = player.func_180425_c();
							player.func_130014_f_().func_184148_a(null,
									playerPos.func_177958_n(), playerPos.func_177956_o(), playerPos.func_177952_p(),
									NewFantasyModSounds.LAND, SoundCategory.PLAYERS, 100.0f, 1.0f);
						}
						compound.func_74757_a("falling", false);
						compound.func_74776_a("fallDistance", 0F);
					}
				}
			} else {
				// Whenever func_70093_af is false, both values reset on every tick, so a stored
				// total is discarded without the landing step.
				NBTTagCompound compound = getCompound(itemstack);
				compound.func_74757_a("falling", false);
				compound.func_74776_a("fallDistance", 0F);
			}
		}

		@Override
		public void onEquipped(ItemStack itemstack, EntityLivingBase player) {
			// Equipping zeroes the stored total but leaves the falling flag as it was.
			NBTTagCompound compound = getCompound(itemstack);
			compound.func_74776_a("fallDistance", 0F);
		}

		@Override
		public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
		}
	}
}
