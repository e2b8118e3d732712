/*
 * Registers raw_toad_meat as an ItemFood whose eating runs the normal food handling and then may
 * add a potion effect. initElements queues a factory for ItemFoodCustom, the ObjectHolder field
 * receives the registered item, and registerModels uses that field to bind the inventory model on
 * the client.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemRawToadMeat extends ElementsNewFantasyAdditionsMod.ModElement{

	@GameRegistry.ObjectHolder("new_fantasy_additions:raw_toad_meat")
	public static final Item block = null;

	public ItemRawToadMeat(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 600);
	}

	public void initElements() {
		elements.items.add(() -> new ItemRawToadMeat.ItemFoodCustom());

	}

	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:raw_toad_meat", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood{

		public ItemFoodCustom() {
			// ItemFood arguments are 2 food points, a 0.3 saturation modifier and true for the
			// wolf-food flag.
			super(2, 0.3F, true);
			func_77655_b("raw_toad_meat");
			setRegistryName("raw_toad_meat");
			func_77637_a(CreativeTabs.field_78039_h);
			func_77625_d(64);
		}

		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.EAT;
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			// Super runs first so the base food handling is done before the extra roll.
			super.func_77849_c(itemstack, world, entity);
			if (!world.field_72995_K) {
				// The roll only happens when field_72995_K is false; nextFloat is uniform in
				// [0,1), so 0.3F gives a 30% chance per item eaten.
				if (world.field_73012_v.nextFloat() < 0.3F) {
					// 600 ticks is 30 seconds at 20 ticks per second; amplifier 0 is the first
					// level of the effect.
					entity.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 600, 0));
				}
			}
		}

	}

}
