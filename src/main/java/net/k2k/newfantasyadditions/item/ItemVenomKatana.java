/*
 * Registers a katana built on ItemBaseKatana through a mod element. initElements queues a supplier
 * of ItemCustom, and registerModels binds the inventory model to the ObjectHolder-injected block
 * field. ItemCustom hands the base class its material, name and two numbers, and fills in two
 * hooks. One applies two potion effects to the struck target and the other adds a tooltip line. It
 * also accepts an item looked up by name as repair material.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemVenomKatana extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:venom_katana")
	public static final Item block = null;

	public ItemVenomKatana(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 668);
	}

	@Override
	public void initElements() {
		// Each call of the supplier builds a new ItemCustom.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:venom_katana", "inventory"));
	}

	public static class ItemCustom extends ItemBaseKatana {

		public ItemCustom() {
			super(
				EnumHelper.addToolMaterial("VENOM_KATANA", 1, 380, 4.0f, 12.0f, 9),
				"venom_katana",
				12.0f,
				-2.0f
			);
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		protected float onKatanaHit(
			ItemStack stack,
			EntityLivingBase target,
			EntityLivingBase attacker
		) {
			// The target gets 200 ticks at amplifier 1 and then 100 ticks at amplifier 0; the
			// attacker argument is not used.
			target.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200, 1));
			target.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 100, 0));
			return 0f;
		}

		@Override
		protected void addExtraNotes(
			ItemStack stack,
			World world,
			List<String> list,
			boolean isShift
		) {
			// The flag comes from the caller, and exactly one of the two keys is added on each
			// call.
			if (isShift) {
				list.add(I18n.func_74838_a(
					"tooltip.new_fantasy_additions.poisonous_bite_full"
				));
			} else {
				list.add(I18n.func_74838_a(
					"tooltip.new_fantasy_additions.poisonous_bite_short"
				));
			}
		}

		/* Naga fangs also repair this weapon */
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// The fang item is looked up by name on every repair check.
			Item nagaFang = Item.func_111206_d("mowziesmobs:naga_fang");
			// The named item, or anything the superclass accepts, repairs the katana; a null
			// lookup leaves only the superclass check.
			return (nagaFang != null && repair.func_77973_b() == nagaFang)
				|| super.func_82789_a(toRepair, repair);
		}
	}
}
