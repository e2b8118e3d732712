/*
 * Registers a brass battle axe as a mod element. The private ItemAxeCustom uses the BRASS material
 * from the mod's weapon register, with 8 damage, -3 speed and axe harvest level 2. Each hit on an
 * illager adds a second 4-point hit before the parent's hit handling. Its tooltip switches between
 * short and full rogue-slayer text on Shift, and any ore-dictionary brass ingot repairs it.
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
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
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
public class ItemBrassBattleAxe extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:brass_battle_axe")
	public static final Item block = null;
	public ItemBrassBattleAxe(final ElementsNewFantasyAdditionsMod instance) {
		super(instance, 315);
	}
	@Override
	public void initElements() {
		// The names and creative tab are set on each instance the supplier builds, not in the
		// constructor.
		this.elements.items.add(() -> new ItemAxeCustom().func_77655_b("brass_battle_axe").setRegistryName("brass_battle_axe").func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(final ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(ItemBrassBattleAxe.block, 0, new ModelResourceLocation("new_fantasy_additions:brass_battle_axe", "inventory"));
	}
	private static class ItemAxeCustom extends ItemAxe {
		protected ItemAxeCustom() {
			// 8 and -3 are the damage and speed arguments to the parent axe constructor.
			super(NewFantasyModWeapons.BRASS, 8.0f, -3.0f);
			this.setHarvestLevel("axe", 2);
		}
		// Deals extra damage to illagers
		@Override
		public boolean func_77644_a(final ItemStack stack, final EntityLivingBase target, final EntityLivingBase attacker) {
			// Only targets whose creature attribute is ILLAGER take the bonus; all others go
			// straight to the parent.
			if (target.func_70668_bt() == EnumCreatureAttribute.ILLAGER) {
				target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
				// This is a separate hit of 4, credited to the attacker, on top of the swing's own
				// damage.
				target.func_70097_a(DamageSource.func_76358_a(attacker), 4.0f);
			}
			// The parent's hit handling runs after the bonus, and its result is returned.
			return super.func_77644_a(stack, target, attacker);
		}
		@Override
		@SideOnly(Side.CLIENT)
		public void func_77624_a(final ItemStack stack, final World worldIn, final List<String> list, final ITooltipFlag flagIn) {
			super.func_77624_a(stack, worldIn, list, flagIn);
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
			// Holding Shift selects the full rogue-slayer line and otherwise the short one; the
			// weapon-properties line comes first either way.
			if (GuiScreen.func_146272_n()) {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rogue_slayer_full"));
			}
			else {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rogue_slayer_short"));
			}
		}
		@Override
		public boolean func_82789_a(final ItemStack toRepair, final ItemStack repair) {
			// An empty repair stack is rejected before the ore lookup.
			if (repair.func_190926_b()) {
				return false;
			}
			final int[] oreIDs;
			oreIDs = OreDictionary.getOreIDs(repair);
			for (final int id : oreIDs) {
				// Any ore name ingotBrass on the repair item allows repair; otherwise the parent
				// decides.
				if ("ingotBrass".equals(OreDictionary.getOreName(id))) {
					return true;
				}
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}
