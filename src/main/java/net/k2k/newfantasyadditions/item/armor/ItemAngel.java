/*
 * Defines the angel armour set: four pieces sharing ANGEL_MATERIAL, listed in the aether additions
 * creative tab rather than the general items tab. Suppliers queued in initElements create each
 * piece under its registry name. Forge later injects those items into the static holder fields,
 * which the client-side registerModels uses to attach inventory models. Repair accepts anything
 * the ore dictionary names ingotAngelic and otherwise falls back to the superclass rule.
 */
package net.k2k.newfantasyadditions.item.armor;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.k2k.newfantasyadditions.register.NewFantasyModArmors;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Registry names are a guess (name + slot, like the other sets); the tab follows the angel
 * sword and angelic ingot. Full-set effects live in AngelThorns and CuringArmorHandler.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemAngel extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Stays null until Forge injects the item registered as angelhelmet; the four paths here
	 * mirror the names in initElements exactly.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:angelhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:angelbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:angellegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:angelboots")
	public static final Item boots = null;

	public ItemAngel(ElementsNewFantasyAdditionsMod instance) {
		// The value 1701 is handed to the ModElement superclass unchanged; each armour element in
		// this package passes its own number.
		super(instance, 1701);
	}

	@Override
	public void initElements() {
		// Construction is deferred: each lambda builds its piece only when invoked, and
		// renderIndex is 0 for all four slots.
		elements.items.add(() -> new AngelArmor(NewFantasyModArmors.ANGEL_MATERIAL, 0, EntityEquipmentSlot.HEAD, "angelhelmet"));
		elements.items.add(() -> new AngelArmor(NewFantasyModArmors.ANGEL_MATERIAL, 0, EntityEquipmentSlot.CHEST, "angelbody"));
		elements.items.add(() -> new AngelArmor(NewFantasyModArmors.ANGEL_MATERIAL, 0, EntityEquipmentSlot.LEGS, "angellegs"));
		elements.items.add(() -> new AngelArmor(NewFantasyModArmors.ANGEL_MATERIAL, 0, EntityEquipmentSlot.FEET, "angelboots"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Model names equal the registry names, so renaming a piece means changing the holder, the
		// supplier and this line together.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:angelhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:angelbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:angellegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:angelboots", "inventory"));
	}

	public static class AngelArmor extends BaseArmorItem {
		public AngelArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name) {
			super(material, renderIndex, slot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			// Unlike most sets in this package, these pieces appear in
			// TabNewFantasyAetherAdditions.
			this.func_77637_a(TabNewFantasyAetherAdditions.tab);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			return "new_fantasy_additions:textures/models/armor/angel_armor.png";
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// Empty stacks never qualify. Otherwise the ore names are scanned and one ingotAngelic
			// match is enough, for example a stack tagged both ingotAngelic and another name.
			if (repair.func_190926_b())
				return false;
			for (int id : OreDictionary.getOreIDs(repair)) {
				if ("ingotAngelic".equals(OreDictionary.getOreName(id)))
					return true;
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}
