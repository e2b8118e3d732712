/*
 * Registers a food that, once eaten on the server, spawns a short dragon breath cloud carrying
 * instant harming around the eater. initElements queues a factory for ItemFoodCustom, and Forge
 * fills the holder field once the item is registered. registerModels then uses that field to bind
 * the inventory model. The food's constructor sets its nutrition, names, tab and stack size. The
 * eaten hook adds the cloud after the parent's own handling.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemEnderDragonMeat extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragon_meat")
	public static final Item block = null;

	public ItemEnderDragonMeat(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 443);
	}

	@Override
	public void initElements() {
		// The factory builds a new ItemFoodCustom each time it is invoked.
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:ender_dragon_meat", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// 8 hunger points with a saturation modifier of 0.1, giving 8 × 0.1 × 2 = 1.6
			// saturation; true lets wolves eat it.
			super(8, 0.1f, true);
			func_77655_b("ender_dragon_meat");
			setRegistryName("ender_dragon_meat");
			func_77637_a(CreativeTabs.field_78039_h);
			func_77625_d(64);
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer player) {
			// The parent runs first, so its own eaten handling finishes before the cloud exists.
			super.func_77849_c(itemstack, world, player);

			// Server only spawn
			if (world.field_72995_K) return;

			// The cloud is centred on the eater's feet, so the eater starts inside its 3-block
			// radius.
			final double cx = player.field_70165_t;
			final double cy = player.field_70163_u;
			final double cz = player.field_70161_v;

			final EntityAreaEffectCloud cloud = new EntityAreaEffectCloud(world, cx, cy, cz);
			cloud.func_184483_a(3.0F);           // radius
			// At 20 ticks per second this is 5 seconds.
			cloud.func_184486_b(100);             // duration ticks
			cloud.func_184491_a(EnumParticleTypes.DRAGON_BREATH);
			cloud.func_184485_d(0);               // no waiting before first application
			// Amplifier 1 is Harming II; an instant effect strikes at each application instead of
			// lingering.
			cloud.func_184496_a(new PotionEffect(MobEffects.field_76433_i, 1, 1));
			// EntityPlayer extends EntityLivingBase, so this test always passes and the eater
			// always becomes the owner.
			cloud.func_184481_a(player instanceof EntityLivingBase ? player : null);

			world.func_72838_d(cloud);
		}
	}
}
