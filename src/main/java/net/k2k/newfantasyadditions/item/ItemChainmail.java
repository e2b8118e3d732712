/*
 * Registers a chainmail item and an anvil rule that uses it. The item follows the usual
 * factory-and-model pattern, while ChainmailAnvilHandler inspects every anvil update. Damaged
 * CHAIN-material armor on the left plus this item on the right yields a stack with a quarter of
 * its maximum damage removed, at a cost of 1 and a material cost of 1.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemChainmail extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:chainmail")
	public static final Item block = null;

	public ItemChainmail(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 339);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:chainmail", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;
			this.func_77655_b("chainmail");
			setRegistryName("chainmail");
			this.func_77637_a(CreativeTabs.field_78026_f);
		}
	}
	/**
	 * The annotation registers the class's static handlers on Forge's event bus, so onAnvilUpdate
	 * must stay static.
	 */
	@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
	public static class ChainmailAnvilHandler {
		@SubscribeEvent
		public static void onAnvilUpdate(AnvilUpdateEvent event) {
			ItemStack left = event.getLeft();
			ItemStack right = event.getRight();

			// Check if left = chainmail armor and right = chainmail item
			if (!left.func_190926_b() && left.func_77973_b() instanceof ItemArmor) {
				ItemArmor armor = (ItemArmor) left.func_77973_b();
				// Compares against the injected block reference, so only the item registered as
				// new_fantasy_additions:chainmail matches. Any other pairing leaves the event
				// untouched.
				if (armor.func_82812_d() == ItemArmor.ArmorMaterial.CHAIN &&
						!right.func_190926_b() && right.func_77973_b() == ItemChainmail.block) {

					// Only proceed if armor is damaged
					if (left.func_77952_i() <= 0) {
						// Returning before setOutput means undamaged armor gets no output.
						return;
					}

					// Make sure output is repaired armor
					ItemStack result = left.func_77946_l();
					int damage = left.func_77952_i();
					int repairAmount = result.func_77958_k() / 4; // ~25% durability
					// Integer division plus a clamp at zero: if func_77958_k() returned 240,
					// repairAmount is 60, so damage 100 drops to 40 and damage 30 drops to 0
					// rather than -30.
					int newDamage = Math.max(0, damage - repairAmount);
					result.func_77964_b(newDamage);
					event.setOutput(result);
					// Cost 1 is the level charge, and a material cost of 1 takes a single
					// chainmail from the right stack even when it holds more.
					event.setCost(1);
					event.setMaterialCost(1);
				}
			}
		}
	}
}
