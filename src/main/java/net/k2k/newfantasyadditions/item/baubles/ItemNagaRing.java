/*
 * Defines a Baubles ring that keeps an effect from another mod on the wearer. onWornTick looks the
 * effect up by its registry name each tick and, when the lookup succeeds, applies it for 160
 * ticks. onUnequipped removes the effect if the wearer has it. When the lookup returns null, both
 * methods do nothing. Registration follows the element pattern used by the other baubles.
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
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemNagaRing extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:naga_ring")
	public static final Item block = null;
	public ItemNagaRing(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 543);
	}

	@Override
	public void initElements() {
		// Queues a supplier rather than an instance; the item is built when the element system
		// calls it.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:naga_ring", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			super();
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("naga_ring");
			setRegistryName("naga_ring");
			func_77637_a(TabNewFantasyItems.tab);
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.naga_ring_info"));
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			return BaubleType.RING;
		}

		@Override
		public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
			// The effect only exists when Mowzie's Mobs is installed
			Potion poisonResist = Potion.func_180142_b("mowziesmobs:poison_resist");
			if (poisonResist != null) {
				// This has no field_72995_K check, so it runs on both sides; 160 ticks is 8
				// seconds at 20 ticks per second, renewed every tick, so it does not lapse while
				// worn.
				player.func_70690_d(new PotionEffect(poisonResist, 160, 0, false, false));
			}
		}

		@Override
		public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
			Potion poisonResist = Potion.func_180142_b("mowziesmobs:poison_resist");
			// Checks that the effect is active first, so unequipping without it, or without the
			// effect registered, changes nothing.
			if (poisonResist != null && player.func_70644_a(poisonResist)) {
				player.func_184589_d(poisonResist);
			}
		}
	}
}
