/*
 * Defines a loot bag that rolls a loot table when used and gives the results to the player. The
 * outer element adds a supplier for ItemCustom and binds the inventory model through the block
 * field, which Forge fills from lootbag_rare. On use, ItemCustom rolls the gameplay/lootbox_rare
 * table with the shared RANDOM. It hands each result to the inventory or drops it, takes one bag
 * unless field_75098_d is set, and plays a sound.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;
import java.util.Random;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag public class ItemLootboxRare extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:lootbag_rare") public static final Item block = null;
	public ItemLootboxRare(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 516);
	}

	@Override public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT) @Override public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:lootbag_rare", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			this.func_77625_d(1);
			this.func_77655_b("lootbag_rare");
			this.setRegistryName("lootbag_rare");
			this.func_77637_a(TabNewFantasyItems.tab);
		}

		/**
		 * Returns RARE for every stack, whatever its contents.
		 */
		public EnumRarity func_77613_e(ItemStack par1ItemStack) {
			return EnumRarity.RARE;
		}

		/**
		 * Returns SUCCESS with the held stack on both sides. Loot is rolled only when
		 * field_72995_K is false, and the WorldServer cast below depends on that branch.
		 */
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			ItemStack stack = player.func_184586_b(hand);

			if (!world.field_72995_K) {
				LootTable lootTable = world.func_184146_ak().func_186521_a(LOOT_TABLE);

				// The context is built from the world alone; no player or luck is added to the
				// builder.
				LootContext.Builder contextBuilder = new LootContext.Builder((WorldServer) world);
				List<ItemStack> loot = lootTable.func_186462_a(RANDOM, contextBuilder.func_186471_a());

				// An empty roll skips this loop, but the bag is still taken and the sound still
				// plays.
				for (ItemStack lootItem : loot) {
					// Check if the item stack can be added to the player's inventory

					ItemStack toAdd = lootItem.func_77946_l();
					// Only the copy is handed out, and a copy the inventory refuses is dropped
					// instead.
					if (!player.field_71071_by.func_70441_a(toAdd)) {
						// If the inventory is full, drop the item at the player's feet
						BlockPos pos = player.func_180425_c();
						// The BlockPos coordinates are whole numbers, so the item spawns at the
						// block's corner rather than its centre.
						world.func_72838_d(new EntityItem(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), toAdd));
					}
				}
				if (!player.field_71075_bZ.field_75098_d) {
					stack.func_190918_g(1);
				}
				// Null for the player means no nearby player is left out of hearing the sound.
				// Volume is 0.8 and pitch is 1.2.
				world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187638_cR, SoundCategory.PLAYERS, 0.8F, 1.2F);
			}
			return new ActionResult<>(EnumActionResult.SUCCESS, stack);
		}
	}

	/**
	 * LOOT_TABLE and the unseeded RANDOM below are static, so every use of this bag shares them.
	 */
	private static final ResourceLocation LOOT_TABLE = new ResourceLocation("new_fantasy_additions", "gameplay/lootbox_rare");
	private static final Random RANDOM = new Random();
}
