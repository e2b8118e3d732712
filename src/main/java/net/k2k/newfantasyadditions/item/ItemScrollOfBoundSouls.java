/*
 * Registers a rare, stackable, always-glinting scroll item and its inventory model. When the item
 * is used on an EntitySuccubus.EntityCustom that is still alive, the scroll replaces that mob with
 * a friendly succubus that is tamed and owned by the user. The mod element's initElements queues a
 * supplier that builds ItemCustom. registerModels binds the model to the holder field, which the
 * registry fills by name. The swap happens only on the branch where field_72995_K is false, while
 * the arm swing and the true result happen on both sides.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.k2k.newfantasyadditions.entity.EntityFriendlySuccubus;
import net.k2k.newfantasyadditions.entity.EntitySuccubus;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemScrollOfBoundSouls extends ElementsNewFantasyAdditionsMod.ModElement {


	/**
	 * The registry injects this by name after items are registered and it is null until then, so
	 * registerModels depends on running after item registration.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:scroll_of_bound_souls")
	public static final Item block = null;

	public ItemScrollOfBoundSouls(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 642);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 maps to the inventory variant of the scroll_of_bound_souls model.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:scroll_of_bound_souls", "inventory"));
	}

	public static class ItemCustom extends Item {

		public ItemCustom() {
			//metodo setMaxDamage
			this.func_77656_e(0);
			this.field_77777_bU = 64;
			this.func_77655_b("scroll_of_bound_souls");
			this.setRegistryName("scroll_of_bound_souls");
			this.func_77637_a(TabNewFantasyItems.tab);
		}

		//metodo getRarity
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.RARE;
		}

		//metodo hasEffect
		@SideOnly(Side.CLIENT)
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}

		//metodo addInformation
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.scroll_of_bound_souls"));
		}

		/**
		 * Returns false when the target is not EntitySuccubus.EntityCustom or its field_70128_L
		 * flag is set; any other target makes it return true on both sides.
		 */
		public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand) {
			// only a living hostile succubus can be bound
			if (!(target instanceof EntitySuccubus.EntityCustom) || target.field_70128_L) {
				return false;
			}

			World world = target.field_70170_p;
			if (!world.field_72995_K) {
				// The friendly entity is built in the target's world, so it spawns in the same
				// dimension.
				EntityFriendlySuccubus.EntityCustom friendly = new EntityFriendlySuccubus.EntityCustom(world);
				//metodo setLocationAndAngles
				friendly.func_70012_b(target.field_70165_t, target.field_70163_u, target.field_70161_v, target.field_70177_z, target.field_70125_A);
				// The owner id comes from the using player, which ties the tamed succubus to
				// whoever used the scroll.
				if (friendly instanceof EntityTameable) {
					//metodo setTamed
					friendly.func_70903_f(true);
					//metodo setOwnerId
					friendly.func_184754_b(player.func_110124_au());
				}

				// The sound plays at the target's coordinates, which are read before the target is
				// removed.
				world.func_184148_a(null, target.field_70165_t, target.field_70163_u, target.field_70161_v, SoundEvents.field_191248_br, SoundCategory.PLAYERS, 1, 1);

				//metodo setDead
				target.func_70106_y();
				//metodo spawnEntity
				world.func_72838_d(friendly);

				// The cast is needed because only WorldServer offers this particle call. It sends
				// 40 witch particles centred 1.5 blocks above the target's feet, spread 0.5 on
				// each axis at speed 0.05. After that, one scroll is consumed unless the
				// capabilities flag field_75098_d is set.
				if (world instanceof WorldServer) {
					((WorldServer) world).func_175739_a(
							EnumParticleTypes.SPELL_WITCH,
							target.field_70165_t,
							target.field_70163_u + 1.5,
							target.field_70161_v,
							40,
							0.5, 0.5, 0.5,
							0.05, new int[0]);
				}
				//metodo capabilities
				if (!player.field_71075_bZ.field_75098_d)
					//metodo shrink
					stack.func_190918_g(1);
			}
			//metodo swingArm
			player.func_184609_a(hand);
			// True is returned on both sides once the target check passes, even though the swap
			// ran on one side only.
			return true;
		}
	}
}
