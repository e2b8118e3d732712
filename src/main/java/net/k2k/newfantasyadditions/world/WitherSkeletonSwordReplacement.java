/*
 * Swaps the Items.field_151052_q held by wither skeletons for the Cincinnasite sword when they
 * join a world. The element registers its own instance on the Forge event bus in preInit, and
 * onEntityJoin receives events only after that call.
 */
package net.k2k.newfantasyadditions.world;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteSword;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class WitherSkeletonSwordReplacement extends ElementsNewFantasyAdditionsMod.ModElement {

	public WitherSkeletonSwordReplacement(ElementsNewFantasyAdditionsMod instance) {
		// Unique mod element ID
		super(instance, 548);
	}

	@SubscribeEvent
	public void onEntityJoin(EntityJoinWorldEvent event) {
		if (event.getEntity() instanceof EntityWitherSkeleton) {
			EntityWitherSkeleton skeleton = (EntityWitherSkeleton) event.getEntity();
			ItemStack mainHand = skeleton.func_184582_a(EntityEquipmentSlot.MAINHAND);
			// Other main-hand items, and empty hands, are left as they are.
			if (mainHand != null && mainHand.func_77973_b() == Items.field_151052_q) {
				skeleton.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemCincinnasiteSword.block));
			}
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
	}
}
