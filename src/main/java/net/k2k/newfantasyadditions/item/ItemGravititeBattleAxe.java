/*
 * Defines a battle axe built from a custom tool material. Each hit launches the target upward, and
 * besides the material's own repair check it can also be repaired with any item in the
 * "ingotGravitite" ore group. The element queues a supplier that builds the axe and sets its name
 * and creative tab in one chain, and on the client it binds the inventory model to the injected
 * item. The tooltip shows a short or a full description depending on Shift.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemGravititeBattleAxe extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge injects this after registration; it is null until then, which registerModels relies
	 * on.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:gravitite_battle_axe")
	public static final Item block = null;

	public ItemGravititeBattleAxe(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 489);
	}

	@Override
	public void initElements() {
		// Each setter in the chain returns the item, so the name and tab are applied to the same
		// object before the supplier returns it.
		elements.items.add(
				() -> new ItemAxeCustom().func_77655_b("gravitite_battle_axe").setRegistryName("gravitite_battle_axe")
						.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:gravitite_battle_axe", "inventory"));
	}

	private static class ItemAxeCustom extends ItemAxe {
		protected ItemAxeCustom() {
			// Uses 11.0 as the axe's attack damage and -3.0 as the attack speed modifier.
			super(NewFantasyModWeapons.GRAVITITE, 11.0F, -3.0F);
			// Harvest level 3 for the "axe" tool class sets which blocks it can mine at full
			// effect.
			setHarvestLevel("axe", 3);
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, EntityLivingBase target, EntityLivingBase attacker) {
			// The push is applied only when the target's world is not remote, so the server
			// decides the launch.
			if (!target.field_70170_p.field_72995_K) {
				// Adds 1.0 to the target's upward motion on top of its existing velocity.
				target.func_70024_g(0.0D, 1.0D, 0.0D);
				// A player's motion is driven by their own client, so the new velocity has to be
				// sent explicitly or the launch would not show for player targets.
				if (target instanceof EntityPlayerMP)
					((EntityPlayerMP) target).field_71135_a.func_147359_a(new SPacketEntityVelocity(target));
			}
			// Returns the result of the base axe hit handling, including its durability cost.
			return super.func_77644_a(itemstack, target, attacker);
		}

		@SideOnly(Side.CLIENT)
		public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
			super.func_77624_a(stack, worldIn, list, flagIn);
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
			// Holding Shift swaps the short description line for the full one.
			if (GuiScreen.func_146272_n()) {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rapture_full"));
			} else {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rapture_short"));
			}
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// An empty repair stack is rejected before any ore lookup.
			if (repair.func_190926_b()) {
				return false;
			}
			// For example, a stack whose ore IDs include the name "ingotGravitite" repairs the axe
			// no matter what the tool material's own repair item is.
			for (int id : OreDictionary.getOreIDs(repair)) {
				if ("ingotGravitite".equals(OreDictionary.getOreName(id)))
					return true;
			}
			// If no ore name matches, the tool material's normal repair check decides.
			return super.func_82789_a(toRepair, repair);
		}
	}
}
