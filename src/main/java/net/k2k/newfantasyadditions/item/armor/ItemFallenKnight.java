/*
 * Registers the fallen knight armour set from FALLEN_KNIGHT_MATERIAL, one piece per slot, with
 * holder fields and inventory models keyed by the same registry names. Rendering differs per slot:
 * the helmet has its own texture, while the other pieces split between two layer files. Repair
 * also accepts an item looked up by the name da:knight_ingot, which is resolved on every check
 * rather than stored.
 */
package net.k2k.newfantasyadditions.item.armor;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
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
 * Only the helmet has a model (ClientProxy), so the other pieces use the vanilla layer layout
 * like the steel set.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemFallenKnight extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge sets this from the fallen_knighthelmet registry entry; registerModels reads all four
	 * fields.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:fallen_knighthelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:fallen_knightbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:fallen_knightlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:fallen_knightboots")
	public static final Item boots = null;

	public ItemFallenKnight(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1704);
	}

	@Override
	public void initElements() {
		// Suppliers defer construction; the material comes from NewFantasyModArmors and is shared
		// by all four pieces.
		elements.items.add(() -> new FallenKnightArmor(NewFantasyModArmors.FALLEN_KNIGHT_MATERIAL, 0, EntityEquipmentSlot.HEAD, "fallen_knighthelmet"));
		elements.items.add(() -> new FallenKnightArmor(NewFantasyModArmors.FALLEN_KNIGHT_MATERIAL, 0, EntityEquipmentSlot.CHEST, "fallen_knightbody"));
		elements.items.add(() -> new FallenKnightArmor(NewFantasyModArmors.FALLEN_KNIGHT_MATERIAL, 0, EntityEquipmentSlot.LEGS, "fallen_knightlegs"));
		elements.items.add(() -> new FallenKnightArmor(NewFantasyModArmors.FALLEN_KNIGHT_MATERIAL, 0, EntityEquipmentSlot.FEET, "fallen_knightboots"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Each model location repeats its piece's registry name with the inventory variant.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:fallen_knighthelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:fallen_knightbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:fallen_knightlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:fallen_knightboots", "inventory"));
	}

	public static class FallenKnightArmor extends BaseArmorItem {
		/**
		 * The same string goes to func_77655_b and setRegistryName, and every piece is placed in
		 * the general items tab.
		 */
		public FallenKnightArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name) {
			super(material, renderIndex, slot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			// The checks run in order: HEAD gets the helmet file, LEGS gets layer 2, and every
			// other slot falls through to layer 1, so body and boots share it. For example, slot
			// FEET fails both tests and returns fallen_knight_layer_1.
			if (slot == EntityEquipmentSlot.HEAD)
				return "new_fantasy_additions:textures/models/armor/fallen_knight_helmet.png";
			if (slot == EntityEquipmentSlot.LEGS)
				return "new_fantasy_additions:textures/models/armor/fallen_knight_layer_2.png";
			return "new_fantasy_additions:textures/models/armor/fallen_knight_layer_1.png";
		}

		// Same named ingot as the fallen knight weapons; a null lookup leaves only the material rule.
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// The comparison is by item identity, so stack count and metadata play no part; unlike
			// the ore-dictionary sets, no empty-stack test comes first.
			Item item = Item.func_111206_d("da:knight_ingot");
			if (item != null && repair.func_77973_b() == item)
				return true;
			return super.func_82789_a(toRepair, repair);
		}
	}
}
