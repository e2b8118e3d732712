/*
 * Registers an adamantite shield element whose ItemCustom, an ItemBaseShield, is set up entirely
 * in its constructor. That constructor passes 6000 to func_77656_e, uses the adamantite_shield
 * name for func_77655_b and for the registry, and sets the mod tab. The item also supplies a
 * translated display name, RARE rarity, 25 from func_77619_b and a tooltip line restating 6000,
 * and it accepts stacks tagged ingotAdamantite for repair. The outer class only queues the
 * supplier and, on the client, maps the injected item's inventory model.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemAdamantiteShield extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:adamantite_shield")
	public static final Item block = null;

	public ItemAdamantiteShield(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 289);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:adamantite_shield", "inventory"));
	}

	public static class ItemCustom extends ItemBaseShield {
		public ItemCustom() {
			// Keep this in step with the tooltip line, which repeats 6000 as literal text rather
			// than reading this value back.
			func_77656_e(6000);
			func_77655_b("adamantite_shield");
			setRegistryName("adamantite_shield");
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		public String func_77653_i(ItemStack stack) {
			// The name comes from one fixed translation key, so it is the same for every stack
			// passed in.
			return I18n.func_74838_a("item.adamantite_shield.name");
		}
		
		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.RARE;
		}

		public int func_77619_b() {
			// A constant 25 that does not depend on any stack.
			return 25;
		}
		
		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// Added after the parent's lines, so it always ends up last in the list.
			list.add("Max Protection: 6000");
		}
		
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// Empty stacks cannot repair, whatever their tags.
			if (repair.func_190926_b()) {
				return false;
			}

			// Can repair with items that share an ore dictionary tag
			int[] ids = OreDictionary.getOreIDs(repair);
			for(int id : ids) {
				// Any id that maps to ingotAdamantite is enough; otherwise the parent decides.
				if ("ingotAdamantite".equals(OreDictionary.getOreName(id))){
					return true;
				}
			}
			return super.func_82789_a(toRepair, repair);
		}
		
	}
}
