/*
 * Defines an always-edible, rare food item that always renders with the enchantment glint and
 * gives two potion effects on the server when eaten. It sits in its own creative tab. The outer
 * element queues a supplier for the item and, on the client, binds its inventory model to the item
 * Forge injects into the holder field.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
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
public class ItemGravititeEnchantedBlueBerry extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Stays null until Forge injects the registered item, so model binding must happen after item
	 * registration.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:gravitite_enchanted_blue_berry")
	public static final Item block = null;

	public ItemGravititeEnchantedBlueBerry(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 490);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:gravitite_enchanted_blue_berry", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Restores 8 hunger and 8 × 1.2 × 2 = 19.2 saturation, which the hunger system caps at
			// the current hunger level.
			super(8, 1.2F, false);
			func_77655_b("gravitite_enchanted_blue_berry");
			setRegistryName("gravitite_enchanted_blue_berry");
			// Can be eaten even with a full hunger bar.
			func_77848_i();
			func_77637_a(TabNewFantasyAetherAdditions.tab);
			func_77625_d(64);
		}

		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.RARE;
		}

		@SideOnly(Side.CLIENT)
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			super.func_77849_c(itemstack, world, entity);
			// Effects are only added when the world is not remote, which means on the server side.
			if (!world.field_72995_K) {
				// 600 ticks is 30 seconds, and amplifier 1 gives level II.
				entity.func_70690_d(new PotionEffect(MobEffects.field_76430_j, 600, 1));
				// 600 ticks is 30 seconds, and amplifier 3 gives level IV.
				entity.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 600, 3));
			}
		}
	}
}
