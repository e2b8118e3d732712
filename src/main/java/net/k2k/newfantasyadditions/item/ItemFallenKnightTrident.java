/*
 * Defines and registers a throwable fallen knight trident built on the javelin item class, with
 * its own ToolMaterialEx instead of the shared weapon materials. The single item instance is
 * created when this class loads. The two static event handlers, found through the
 * EventBusSubscriber annotation, register it and bind its inventory model, while the
 * element-framework hooks are left empty. Throwing spawns a standard javelin entity. The
 * constructor sets damage, velocity, charge time and durability.
 */
package net.k2k.newfantasyadditions.item;

import com.oblivioussp.spartanweaponry.api.ToolMaterialEx;
import com.oblivioussp.spartanweaponry.entity.projectile.EntityThrownJavelin;
import com.oblivioussp.spartanweaponry.entity.projectile.EntityThrownWeapon;
import com.oblivioussp.spartanweaponry.item.ItemJavelin;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemFallenKnightTrident extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Built at class load, so it already exists when the registry event fires; the same object is
	 * registered and used for the model.
	 */
	public static final FallenKnightTrident block = new FallenKnightTrident(
			new ToolMaterialEx("fallen_knight", "new_fantasy_additions",
					"material.new_fantasy_additions.fallen_knight",
					3, 9, 10, 0x4B5359, 10.0F, 6.0F, 0));

	public ItemFallenKnightTrident(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 475);
	}

	@SubscribeEvent
	public static void onRegisterItems(RegistryEvent.Register<Item> event) {
		// Registers the static instance once per item registry event.
		event.getRegistry().register(block);
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public static void onRegisterModels(ModelRegistryEvent event) {
		// Client only; maps metadata 0 of the item to its inventory variant.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:fallen_knight_trident", "inventory"));
	}

	@Override
	public void initElements() {
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
	}

	public static class FallenKnightTrident extends ItemJavelin {
		public FallenKnightTrident(ToolMaterialEx material) {
			super("fallen_knight_trident", "new_fantasy_additions", material);
			// These fields belong to the javelin superclass and are assigned after its constructor
			// has run, so they replace whatever it derived from the material. The durability call
			// likewise replaces the material value with 345.
			throwDamageMultiplier = 3.0F;
			throwVelocity = 2.8F;
			maxChargeTicks = 25;
			func_77656_e(345);
			attackDamage = 6.0F;
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		public String func_77653_i(ItemStack stack) {
			// Translates the key into formatted text and trims any surrounding whitespace.
			return new TextComponentTranslation("item.new_fantasy_additions.fallen_knight_trident.name").func_150254_d().trim();
		}

		@Override
		public EntityThrownWeapon createThrownWeaponEntity(World world, EntityPlayer player) {
			// Every throw spawns a plain thrown javelin entity owned by the throwing player.
			return new EntityThrownJavelin(world, player);
		}

		@Override
		public boolean func_82789_a(final ItemStack toRepair, final ItemStack repair) {
			final Item i = Item.func_111206_d("da:knight_ingot");
			// && binds tighter than ||, so the named ingot repairs outright when it is registered;
			// otherwise the superclass rule decides.
			return i != null && repair.func_77973_b() == i || super.func_82789_a(toRepair, repair);
		}
	}
}
