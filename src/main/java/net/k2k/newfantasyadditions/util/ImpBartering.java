/*
 * Trades one ItemNetherAmethystShard for loot when the entity's func_184614_ca stack holds that
 * item. It takes the shard from a player's inventory, calls func_184609_a with MAIN_HAND and
 * spawns particles. On a WorldServer it then rolls the gameplay/imp_trade loot table and drops
 * each result at the block. executeProcedure gets its inputs from a map keyed entity, x, y, z and
 * world. If any key is null it only prints an error.
 */
package net.k2k.newfantasyadditions.util;

import java.util.List;
import java.util.Map;
import java.util.Random;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.item.ItemNetherAmethystShard;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTable;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ImpBartering extends ElementsNewFantasyAdditionsMod.ModElement {
	public ImpBartering(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1);
	}


	
/**
 * The loot table is named in the mod's namespace and looked up through the world's loot manager on
 * each trade.
 */
private static final ResourceLocation IMP_TRADE_LOOT = new ResourceLocation("new_fantasy_additions", "gameplay/imp_trade");

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") != null && dependencies.get("x") != null && dependencies.get("y") != null
				&& dependencies.get("z") != null && dependencies.get("world") != null) {
			Entity entity = (Entity) dependencies.get("entity");
			// The coordinates must be boxed Integers, because a value of any other type in the map
			// throws ClassCastException here.
			int x = (Integer) dependencies.get("x");
			int y = (Integer) dependencies.get("y");
			int z = (Integer) dependencies.get("z");
			World world = (World) dependencies.get("world");
			// A fresh shard stack is built only to get its item for comparison with the held
			// stack.
			if (((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(ItemNetherAmethystShard.block, 1).func_77973_b())) {
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71071_by
							.func_174925_a(new ItemStack(ItemNetherAmethystShard.block, 1).func_77973_b(), -1, 1, null);
				// Non-player living entities pass the held-item check, but nothing is taken from
				// them, since only the player branch touches an inventory.
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_184609_a(EnumHand.MAIN_HAND);
				world.func_175688_a(EnumParticleTypes.VILLAGER_HAPPY, (x + 0.5), (y + 1), (z + 0.5), 0, 1, 0, new int[0]);


				// --- Loot Drop Logic ---
				if (!world.field_72995_K && world instanceof WorldServer) {
					WorldServer worldServer = (WorldServer) world;
					LootTable lootTable = worldServer.func_184146_ak().func_186521_a(IMP_TRADE_LOOT);

					// Prepare the LootContext, using the player's luck
					LootContext.Builder contextBuilder = new LootContext.Builder(worldServer)
							.func_186469_a(entity instanceof EntityPlayer ? ((EntityPlayer) entity).func_184817_da() : 0);

					// Generate Drops
					List<ItemStack> loot = lootTable.func_186462_a(new Random(), contextBuilder.func_186471_a());

					// Spawn Drops
					for (ItemStack lootItem : loot) {
						// Each stack becomes its own entity, centred on the block and half a block
						// up.
						EntityItem drop = new EntityItem(world, x + 0.5, y + 0.5, z + 0.5, lootItem);
						drop.func_174867_a(10); // Short pickup delay of 10 ticks
						world.func_72838_d(drop);
					}
				}
			}
			return;
		}
		// Reached only when one of the five dependencies is null.
		System.err.println("[NewFantasyAdditions] Failed to load dependencies for ImpBartering!");
	}

}
