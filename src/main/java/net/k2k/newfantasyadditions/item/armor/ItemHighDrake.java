/*
 * Defines the high drake armour set: four pieces from HIGH_DRAKE_MATERIAL, one for each armour
 * slot, shown in the aether additions tab. initElements stores suppliers that build the pieces
 * under their registry names. Forge injects the registered items into the four holder fields,
 * which the client-side registerModels turns into inventory models. One texture serves every
 * piece, and no repair override is added.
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

/**
 * Registry names and tab are a guess. HighDrakeFallDamageReduction counts pieces by the
 * HighDrakeArmor class; ClientProxy gives the set the shared dragon model.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemHighDrake extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Stays null until Forge injects high_drakehelmet; renaming the registry entry requires
	 * changing this path too.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:high_drakehelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:high_drakebody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:high_drakelegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:high_drakeboots")
	public static final Item boots = null;

	public ItemHighDrake(ElementsNewFantasyAdditionsMod instance) {
		// The value 1707 goes to the ModElement superclass unchanged.
		super(instance, 1707);
	}

	@Override
	public void initElements() {
		// The lambdas delay construction of each HighDrakeArmor until its supplier is invoked;
		// slot and name are the only differences.
		elements.items.add(() -> new HighDrakeArmor(NewFantasyModArmors.HIGH_DRAKE_MATERIAL, 0, EntityEquipmentSlot.HEAD, "high_drakehelmet"));
		elements.items.add(() -> new HighDrakeArmor(NewFantasyModArmors.HIGH_DRAKE_MATERIAL, 0, EntityEquipmentSlot.CHEST, "high_drakebody"));
		elements.items.add(() -> new HighDrakeArmor(NewFantasyModArmors.HIGH_DRAKE_MATERIAL, 0, EntityEquipmentSlot.LEGS, "high_drakelegs"));
		elements.items.add(() -> new HighDrakeArmor(NewFantasyModArmors.HIGH_DRAKE_MATERIAL, 0, EntityEquipmentSlot.FEET, "high_drakeboots"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Relies on injection having filled the holders; the model name repeats the registry name,
		// with variant inventory and metadata 0.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:high_drakehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:high_drakebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:high_drakelegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:high_drakeboots", "inventory"));
	}

	public static class HighDrakeArmor extends BaseArmorItem {
		public HighDrakeArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name) {
			super(material, renderIndex, slot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			// These pieces go in TabNewFantasyAetherAdditions, not the general items tab.
			this.func_77637_a(TabNewFantasyAetherAdditions.tab);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			// Returns the same file for every slot and type; the arguments are unused.
			return "new_fantasy_additions:textures/models/armor/high_drake_armor.png";
		}
	}
}
