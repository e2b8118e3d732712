/*
 * Checks how the mod plugs into other mods, and that its lootboxes work, against a running game
 * that Game provides. The hooks covered are JEI info pages and the dragon forge category, FutureMC
 * blast furnace, campfire and smithing recipes, Aether enchanter entries and removed gravitite
 * recipes, anvil repair with gravitite ingots, Sun Spirit and ore drops, replaced loot tables and
 * magical exhaustion. Each test works at its own offset from AREA so that placed blocks and
 * dropped items never mix. Shared helpers build an anvil, kill a mob, mine a block or read a loot
 * table's JSON, then hand back the stacks that Game.drops gathers.
 */
package net.k2k.newfantasyadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.gildedgames.the_aether.api.AetherAPI;
import com.gildedgames.the_aether.api.enchantments.AetherEnchantment;
import com.gildedgames.the_aether.blocks.BlocksAether;
import com.gildedgames.the_aether.entities.bosses.sun_spirit.EntitySunSpirit;
import com.gildedgames.the_aether.items.ItemsAether;
import mezz.jei.api.StandInModRegistry;
import mezz.jei.api.StandInRecipeLayout;
import mezz.jei.api.recipe.IRecipeWrapper;
import net.k2k.newfantasyadditions.compat.DragonForgeJEI;
import net.k2k.newfantasyadditions.gui.GuiDragonForgeGui;
import net.k2k.newfantasyadditions.item.ItemDemonicIngot;
import net.k2k.newfantasyadditions.item.ItemFallenKnightSword;
import net.k2k.newfantasyadditions.item.ItemGigasCedarBarkItem;
import net.k2k.newfantasyadditions.item.ItemLootboxUncommon;
import net.k2k.newfantasyadditions.item.armor.ItemDemonic;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.inventory.ContainerRepair;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import thedarkcolour.futuremc.recipe.campfire.CampfireRecipes;
import thedarkcolour.futuremc.recipe.furnace.BlastFurnaceRecipes;
import thedarkcolour.futuremc.recipe.smithing.SmithingRecipes;

/** I1-I5, the other mods' hooks, and E5, the lootboxes. World area x, z from 140000. */
class CompatTest {
	/**
	 * Base x and z for every position here; tests add their own offsets (+100, +200, +300, +400,
	 * +500) so that drops gathered within two blocks of one spot never include another test's.
	 */
	static final int AREA = 140000;

	/**
	 * Runs after every test, so entities one test spawned cannot turn up in the next test's drop
	 * counts.
	 */
	@AfterEach
	void leave() {
		Game.removeSpawned();
	}

	/**
	 * Gives the item's registry id as "modid:path", the same form that tableItems collects, so
	 * rolled stacks can be checked against a table's JSON.
	 */
	static String name(ItemStack stack) {
		return stack.func_77973_b().getRegistryName().toString();
	}

	/**
	 * Adds up stack sizes rather than counting stacks, so stacks of 3 and 2 feathers give 5; an
	 * empty list gives 0.
	 */
	static int count(List<ItemStack> stacks, Item item) {
		int n = 0;
		for (ItemStack s : stacks) if (s.func_77973_b() == item) n += s.func_190916_E();
		return n;
	}

	@Test
	void jeiHoldsTheInfoPagesAndTheDragonForgeCategory() {
		StandInModRegistry jei = Game.host().jei;
		Map<Item, List<String>> info = new HashMap<>();
		// Keys the info pages by item; if two entries share an item, the later one wins in the
		// map.
		for (StandInModRegistry.IngredientInfo i : jei.getIngredientInfo()) info.put(((ItemStack) i.ingredient).func_77973_b(), i.descriptionKeys);
		assertEquals(Arrays.asList("jei.new_fantasy_additions.amethyst_shard.desc"), info.get(Game.item("nether_amethyst_shard")));
		assertEquals(Arrays.asList("jei.new_fantasy_additions.gigas_cedar_bark.desc"), info.get(ItemGigasCedarBarkItem.block));
		assertNotNull(jei.getCategory(DragonForgeJEI.UID));
		List<Object> recipes = jei.getRecipes(DragonForgeJEI.UID);
		// The dragon forge category must hold exactly four recipes; the first is laid out below.
		assertEquals(4, recipes.size());
		assertEquals(1, jei.getCatalysts(DragonForgeJEI.UID).size());
		assertSame(Game.item("dragonforge"), ((ItemStack) jei.getCatalysts(DragonForgeJEI.UID).get(0)).func_77973_b());
		// Only the first click area is checked: it must belong to the forge's GUI window class and
		// open the dragon forge category.
		StandInModRegistry.ClickArea area = jei.getClickAreas().get(0);
		assertSame(GuiDragonForgeGui.GuiWindow.class, area.guiClass);
		// The clickable rectangle on the forge screen starts at x 118, y 72 and is 50 wide and 20
		// high.
		assertEquals(Arrays.asList(118, 72, 50, 20, DragonForgeJEI.UID), Arrays.asList(area.x, area.y, area.width, area.height, area.categoryUids.get(0)));
		// the first line: steel, dragon's breath, ender dragon meat -> ender dragonsteel ingot
		Map<Integer, StandInRecipeLayout.Slot> slots = jei.layOut(DragonForgeJEI.UID, (IRecipeWrapper) recipes.get(0)).getSlots();
		assertSame(Game.item("steel_ingot"), slots.get(0).stacks.get(0).func_77973_b());
		assertSame(Game.item("minecraft:dragon_breath"), slots.get(1).stacks.get(0).func_77973_b());
		assertSame(Game.item("ender_dragon_meat"), slots.get(2).stacks.get(0).func_77973_b());
		assertSame(Game.item("ender_dragonsteel_ingot"), slots.get(3).stacks.get(0).func_77973_b());
		// Slots 0 to 2 hold the three inputs; slot 3 is the result, so it must not be flagged as
		// an input.
		assertFalse(slots.get(3).input);
	}

	@Test
	void futureMcBlastFurnaceCampfireAndSmithingTakeTheModsRecipes() {
		// Called for its side effect alone, so the mod and its recipes are registered before the
		// recipe singletons are read.
		Game.host();
		// Each space-separated pair is "input>output"; ids are handed to Game.item as written,
		// with or without a mod prefix.
		String blast = "raw_steel>steel_ingot raw_devoritium>ancientspellcraft:devoritium_ingot "
				+ "raw_devoritium_block>ancientspellcraft:devoritium_block pure_cordium_ore>ee:amber_ingot";
		for (String pair : blast.split(" ")) {
			String[] io = pair.split(">");
			// The pair text is the assertion message, so a failure names the recipe that broke.
			assertSame(Game.item(io[1]), BlastFurnaceRecipes.INSTANCE.getSmeltingResult(new ItemStack(Game.item(io[0]))).func_77973_b(), pair);
		}
		ItemStack toad = new ItemStack(Game.item("raw_toad_meat"));
		assertSame(Game.item("cooked_toad_meat"), CampfireRecipes.INSTANCE.getResult(toad).func_77973_b());
		// The campfire takes 600 ticks to cook the toad meat.
		assertEquals(600, CampfireRecipes.INSTANCE.getDuration(toad));
		ItemStack worn = new ItemStack(Items.field_151040_l);
		worn.func_77964_b(40);
		ItemStack upgraded = SmithingRecipes.INSTANCE.getResult(worn, new ItemStack(Game.item("steel_ingot")));
		assertSame(Game.item("steel_sword"), upgraded.func_77973_b());
		// The damage of the worn input (40) must carry over to the upgraded sword.
		assertEquals(40, upgraded.func_77952_i());
		// other mods' items as material and as input
		assertSame(ItemFallenKnightSword.block, SmithingRecipes.INSTANCE.getResult(new ItemStack(Items.field_151040_l), new ItemStack(Game.item("da:knight_ingot"))).func_77973_b());
		assertSame(ItemDemonic.helmet, SmithingRecipes.INSTANCE.getResult(new ItemStack(Game.item("futuremc:netherite_helmet")), new ItemStack(ItemDemonicIngot.block)).func_77973_b());
	}

	@Test
	void theAetherEnchanterRepairsTheModsGearAndEnchantsItsItems() {
		Game.host();
		AetherEnchantment bronze = AetherAPI.getEnchantment(new ItemStack(Game.item("bronze_sword")));
		// The enchanter must take 2250 ticks to work on a bronze sword.
		assertEquals(2250, bronze.getTimeRequired());
		ItemStack worn = new ItemStack(Game.item("bronze_sword"));
		worn.func_77964_b(100);
		// Enchanting a damaged bronze sword gives the same item with its damage reset from 100 to
		// 0, which is how the enchanter repairs the mod's gear.
		ItemStack repaired = AetherAPI.enchant(worn);
		assertSame(Game.item("bronze_sword"), repaired.func_77973_b());
		assertEquals(0, repaired.func_77952_i());
		assertEquals(13000, AetherAPI.getEnchantment(new ItemStack(Game.item("obsidian_skirt"))).getTimeRequired());
		assertEquals(5500, AetherAPI.getEnchantment(new ItemStack(Game.item("gravitite_longbow"))).getTimeRequired());
		assertEquals(6000, AetherAPI.getEnchantment(new ItemStack(Game.item("holy_sword_excalibur"))).getTimeRequired());
		// Same "input>output" format as the blast furnace list; every one of these enchants in 200
		// ticks.
		String enchants = "raw_gravitite>gravitite_ingot ender_dragon_meat>enchanted_dragon_meat elixir>enchanted_elixir "
				+ "lavender_elixir>enchanted_elixir raw_gravitite_block>aether_legacy:enchanted_gravitite iceandfire:fire_dragon_flesh>enchanted_dragon_meat";
		for (String pair : enchants.split(" ")) {
			String[] io = pair.split(">");
			AetherEnchantment e = AetherAPI.getEnchantment(new ItemStack(Game.item(io[0])));
			assertEquals(200, e.getTimeRequired(), pair);
			assertSame(Game.item(io[1]), AetherAPI.enchant(new ItemStack(Game.item(io[0]))).func_77973_b(), pair);
		}
		int mine = 0;
		// Counts every registered Aether enchantment whose input id starts with Game.MOD. The
		// exact total of 121 means any enchanter entry the mod adds or drops makes this fail.
		for (AetherEnchantment e : AetherAPI.ENCHANTMENTS) if (name(e.getInput()).startsWith(Game.MOD)) mine++;
		assertEquals(121, mine);
	}

	@Test
	void theAethersGravititeRecipesAreGoneAfterTheRecipeEvent() {
		Game.host();
		// None of the nine Aether gravitite armour and tool recipes may remain in the registry
		// once the mod has run.
		for (String id : "helmet chestplate leggings boots pickaxe axe shovel sword hoe".split(" "))
			assertFalse(ForgeRegistries.RECIPES.containsKey(new ResourceLocation("aether_legacy", "gravitite_" + id)), id);
		// A recipe of the mod's own must still be present, so the missing gravitite ids cannot
		// come from an empty registry.
		assertTrue(ForgeRegistries.RECIPES.containsKey(new ResourceLocation(Game.MOD + "milk_bottle_craft")));
	}

	/**
	 * Builds an anvil for the player at a fixed spot. Putting stacks in slots 0 and 1 makes the
	 * container work out its result, which callers then read from slot 2 along with its cost
	 * fields.
	 */
	static ContainerRepair anvil(EntityPlayerMP player, ItemStack left, ItemStack right) {
		ContainerRepair anvil = new ContainerRepair(player.field_71071_by, player.field_70170_p, new BlockPos(AREA, 64, AREA), player);
		anvil.func_75139_a(0).func_75215_d(left);
		anvil.func_75139_a(1).func_75215_d(right);
		return anvil;
	}

	@Test
	void eachGravititeIngotRepairsAQuarterOfDamagedAetherGravititeGearOnly() {
		// The player stands in world 4, the same world the Sun Spirit test uses.
		EntityPlayerMP player = Game.player(4, AREA + 0.5, 65, AREA + 0.5);
		ItemStack pick = new ItemStack(ItemsAether.gravitite_pickaxe);
		pick.func_77964_b(1000);
		ContainerRepair anvil = anvil(player, pick, new ItemStack(Game.item("gravitite_ingot")));
		ItemStack out = anvil.func_75139_a(2).func_75211_c();
		assertSame(ItemsAether.gravitite_pickaxe, out.func_77973_b());
		// Assumes a pickaxe maximum of 1561: one ingot repairs 1561 / 4 = 390 in integer division,
		// so damage goes from 1000 to 610.
		assertEquals(1000 - 1561 / 4, out.func_77952_i());
		// One ingot costs one level, and the anvil takes exactly one ingot.
		assertEquals(1, anvil.field_82854_e);
		assertEquals(1, anvil.field_82856_l);
		ItemStack boots = new ItemStack(ItemsAether.gravitite_boots);
		// Boots at half damage need only two quarter repairs.
		boots.func_77964_b(boots.func_77958_k() / 2);
		anvil = anvil(player, boots, new ItemStack(Game.item("gravitite_ingot"), 5));
		assertEquals(0, anvil.func_75139_a(2).func_75211_c().func_77952_i(), "clamped at full");
		// Of the five ingots offered, only two are used: the first brings the boots to a quarter
		// damaged, the second to zero, and the repair stops there.
		assertEquals(2, anvil.field_82856_l);
		ItemStack whole = new ItemStack(ItemsAether.gravitite_sword);
		// An undamaged gravitite sword gives no result, so nothing is taken for a pointless
		// repair.
		assertTrue(anvil(player, whole, new ItemStack(Game.item("gravitite_ingot"))).func_75139_a(2).func_75211_c().func_190926_b());
		ItemStack iron = new ItemStack(Items.field_151040_l);
		iron.func_77964_b(100);
		// A damaged vanilla item gives no result either: the ingot repairs only Aether gravitite
		// gear.
		assertTrue(anvil(player, iron, new ItemStack(Game.item("gravitite_ingot"))).func_75139_a(2).func_75211_c().func_190926_b());
	}

	static List<ItemStack> kill(EntityLivingBase mob, int x, int z) {
		// Spawns the mob at the block's centre and deals it 10000 damage so it dies at once, then
		// gathers everything dropped within two blocks.
		Game.spawn(mob, x + 0.5, 65, z + 0.5).func_70097_a(DamageSource.field_76377_j, 10000);
		return Game.drops(mob.field_70170_p, new BlockPos(x, 65, z), 2);
	}

	@Test
	void aSunSpiritsDeathDropsOneToThreePhoenixFeathers() {
		World aether = Game.world(4);
		Set<Integer> counts = new HashSet<>();
		// Seeding the world's random makes the 30 rolls repeatable; with seed 14 all three counts
		// 1, 2 and 3 must turn up.
		aether.field_73012_v.setSeed(14);
		for (int i = 0; i < 30; i++) {
			// Each kill is 8 blocks further along x, so the two-block drop search never picks up
			// an earlier spirit's feathers.
			int n = count(kill(new EntitySunSpirit(aether), AREA + 100 + 8 * i, AREA), Game.item("phoenix_feather"));
			assertTrue(n >= 1 && n <= 3, "feathers: " + n);
			counts.add(n);
		}
		assertEquals(3, counts.size());
		// A zombie killed in the same world drops no feathers, so the feathers belong to the Sun
		// Spirit alone.
		assertEquals(0, count(kill(new EntityZombie(aether), AREA + 100, AREA + 20), Game.item("phoenix_feather")));
	}

	/** The item names a shipped loot table lists. */
	static Set<String> tableItems(String path) {
		// Reads the table shipped in the mod's assets on the classpath; a missing file fails with
		// the path as the message.
		InputStream in = CompatTest.class.getResourceAsStream("/assets/new_fantasy_additions/loot_tables/" + path + ".json");
		assertNotNull(in, path);
		Set<String> names = new HashSet<>();
		// Reads the whole file as one token and collects every "name" value shaped
		// "namespace:path". Pool names without a colon, such as "main", are skipped, while entries
		// such as "minecraft:bone" are kept.
		Matcher m = Pattern.compile("\"name\"\\s*:\\s*\"([a-z0-9_]+:[a-z0-9_]+)\"").matcher(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
		while (m.find()) names.add(m.group(1));
		return names;
	}

	@Test
	void theReplacedTablesLoadAsTheModsOwnAndRollTheirItems() {
		LootTableManager manager = Game.world(0).func_184146_ak();
		// The Ice and Fire hydra id is loaded through the manager; with Random(1) its roll must
		// give 2 to 4 hydra scales and exactly one venom weapon.
		LootTable hydra = manager.func_186521_a(new ResourceLocation("iceandfire", "hydra"));
		List<ItemStack> loot = hydra.func_186462_a(new Random(1), new LootContext.Builder(Game.world(0)).func_186471_a());
		int scales = count(loot, Game.item("hydra_scale"));
		assertTrue(scales >= 2 && scales <= 4, "scales: " + scales);
		assertEquals(1, count(loot, Game.item("venom_glaive")) + count(loot, Game.item("venom_katana")));
		// Two parallel lists: paths[i] is the mod's table that replaces replaced[i], so their
		// order must match one for one.
		String paths = "entities/hoglin entities/rot_knight entities/rot_knight_boss gameplay/fish gameplay/piglin_trade entities/cyclops "
				+ "entities/dread_knight entities/hydra chests/bronze_dungeon_chest chests/bronze_dungeon_reward chests/gold_dungeon_reward "
				+ "chests/silver_dungeon_chest chests/silver_dungeon_reward entities/valkyrie_queen subsets/rare_scrolls subsets/epic_artefacts";
		String[] replaced = ("nb:hoglin da:rot_knight da:rot_knight_boss combustfish:nether_fishing/fish nb:piglin_trade iceandfire:cyclops "
				+ "iceandfire:dread_knight iceandfire:hydra aether_legacy:chests/bronze_dungeon_chest aether_legacy:chests/bronze_dungeon_reward "
				+ "aether_legacy:chests/gold_dungeon_reward aether_legacy:chests/silver_dungeon_chest aether_legacy:chests/silver_dungeon_reward "
				+ "aether_legacy:entities/bosses/valkyrie_queen ancientspellcraft:subsets/rare_scrolls ancientspellcraft:subsets/epic_artefacts").split(" ");
		int i = 0;
		for (String path : paths.split(" ")) {
			LootTable table = manager.func_186521_a(new ResourceLocation("new_fantasy_additions", path));
			// The mod's table must not be the shared empty table the manager gives for ids it
			// cannot load.
			assertNotSame(LootTable.field_186464_a, table, path);
			assertSame(table, manager.func_186521_a(new ResourceLocation(replaced[i++])), path); // the other mod's table loads as the mod's own
			// Rolled with an unseeded Random, so each run tries fresh results; whatever comes out
			// must be listed in that table's JSON.
			loot = table.func_186462_a(new Random(), new LootContext.Builder(Game.world(0)).func_186471_a());
			assertFalse(loot.isEmpty(), path);
			for (ItemStack s : loot) assertTrue(tableItems(path).contains(name(s)), path + ": " + name(s));
		}
	}

	static List<ItemStack> mine(EntityPlayerMP player, Block ore, ItemStack pick, BlockPos pos) {
		// Places the ore and puts the pick in the main hand before the player breaks the block.
		// The harvest must succeed, and the drops are then gathered within two blocks.
		player.field_70170_p.func_175656_a(pos, ore.func_176223_P());
		player.func_184611_a(net.minecraft.util.EnumHand.MAIN_HAND, pick);
		assertTrue(player.field_71134_c.func_180237_b(pos));
		return Game.drops(player.field_70170_p, pos, 2);
	}

	@Test
	void devoritiumAndGravititeOresDropOneRawItemUnlessSilkTouched() {
		EntityPlayerMP player = Game.player(4, AREA + 200.5, 65, AREA + 0.5);
		ItemStack silk = new ItemStack(Items.field_151035_b);
		// A second pick carries Silk Touch I, to show that the raw item replaces the ore only on a
		// normal break.
		silk.func_77966_a(Enchantments.field_185306_r, 1);
		List<ItemStack> gravitite = mine(player, BlocksAether.gravitite_ore, new ItemStack(Items.field_151035_b), new BlockPos(AREA + 200, 64, AREA + 2));
		assertEquals(1, gravitite.size());
		assertEquals(1, count(gravitite, Game.item("raw_gravitite")));
		// The ores sit four blocks apart so that each break's drops are collected on their own.
		List<ItemStack> devoritium = mine(player, Block.func_149684_b("ancientspellcraft:devoritium_ore"), new ItemStack(Items.field_151035_b), new BlockPos(AREA + 204, 64, AREA + 2));
		assertEquals(1, devoritium.size());
		assertEquals(1, count(devoritium, Game.item("raw_devoritium")));
		List<ItemStack> kept = mine(player, BlocksAether.gravitite_ore, silk, new BlockPos(AREA + 208, 64, AREA + 2));
		// With Silk Touch the ore block itself drops, and no raw gravitite does.
		assertEquals(1, count(kept, Item.func_150898_a(BlocksAether.gravitite_ore)));
		assertEquals(0, count(kept, Game.item("raw_gravitite")));
	}

	@Test
	void rawDevoritiumCarriedHeldAsABlockOrStoodOnGivesMagicalExhaustion() {
		Game.host();
		// The effect is looked up by its id from Ancient Spellcraft.
		Potion exhaustion = Potion.func_180142_b("ancientspellcraft:magical_exhaustion");
		EntityPlayerMP player = Game.player(0, AREA + 300.5, 65, AREA + 0.5);
		player.field_71071_by.func_70441_a(new ItemStack(Game.item("raw_devoritium")));
		// One player update lets the mod see the raw devoritium in the inventory; the effect must
		// then have amplifier 2.
		player.func_70071_h_();
		PotionEffect effect = player.func_70660_b(exhaustion);
		assertNotNull(effect);
		assertEquals(2, effect.func_76458_c());
		// Clears every raw devoritium stack, whatever its metadata or count; after the next update
		// the effect must already be gone.
		player.field_71071_by.func_174925_a(Game.item("raw_devoritium"), -1, -1, null);
		player.func_70071_h_();
		assertNull(player.func_70660_b(exhaustion));
		player.field_71071_by.func_70441_a(new ItemStack(Game.item("raw_devoritium_block")));
		player.func_70071_h_();
		assertNotNull(player.func_70660_b(exhaustion));
		// A null item clears the whole inventory, so only the block underfoot can cause the effect
		// that follows.
		player.field_71071_by.func_174925_a(null, -1, -1, null);
		// The block is placed at y 64 under the player standing at y 65, so the player stands on
		// it.
		player.field_70170_p.func_175656_a(new BlockPos(AREA + 300, 64, AREA), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(Game.MOD + "raw_devoritium_block")).func_176223_P());
		player.func_70071_h_();
		assertNotNull(player.func_70660_b(exhaustion));
	}

	@Test
	void eachLootboxGivesItsTablesItemsAndIsUsedUp() {
		for (String kind : new String[] {"uncommon", "rare", "legendary", "records"}) {
			// A fresh player for each kind, so items left by one bag cannot be credited to the
			// next.
			EntityPlayerMP player = Game.player(0, AREA + 400.5, 65, AREA + 0.5);
			Game.use(player, Game.item("lootbag_" + kind));
			// The bag's slot must be empty after use: the lootbox is used up.
			assertTrue(player.func_184614_ca().func_190926_b(), kind);
			List<ItemStack> got = new ArrayList<>();
			for (ItemStack s : player.field_71071_by.field_70462_a) if (!s.func_190926_b()) got.add(s);
			assertFalse(got.isEmpty(), kind);
			// Every stack the bag gave must be listed in that bag's table JSON.
			for (ItemStack s : got) assertTrue(tableItems("gameplay/lootbox_" + kind).contains(name(s)), kind + ": " + name(s));
		}
	}

	@Test
	void aLootboxDropsWhatDoesNotFitAtThePlayersFeet() throws Exception {
		EntityPlayerMP player = Game.player(0, AREA + 500.5, 65, AREA + 0.5);
		// Seeds the bag's private static RANDOM with 1 so its roll matches the one made just below
		// with new Random(1).
		Field random = ItemLootboxUncommon.class.getDeclaredField("RANDOM");
		random.setAccessible(true);
		((Random) random.get(null)).setSeed(1);
		List<ItemStack> roll = Game.world(0).func_184146_ak().func_186521_a(new ResourceLocation(Game.MOD + "gameplay/lootbox_uncommon"))
				.func_186462_a(new Random(1), new LootContext.Builder(Game.world(0)).func_186471_a());
		// Takes the first rolled stack with more than one item; seed 1 must roll such a stack, or
		// get() throws.
		Item partly = roll.stream().filter(s -> s.func_190916_E() > 1).findFirst().get().func_77973_b();
		// Fills main slots 1 to 35 with full stacks of peaches and leaves slot 0 alone.
		for (int i = 1; i < 36; i++) player.field_71071_by.field_70462_a.set(i, new ItemStack(Game.item("peach"), 64));
		// Slot 1 holds 63 of the chosen item, leaving room for exactly one more.
		player.field_71071_by.field_70462_a.set(1, new ItemStack(partly, 63));
		Game.use(player, Game.item("lootbag_uncommon"));
		assertTrue(player.func_184614_ca().func_190926_b());
		List<ItemStack> dropped = Game.drops(player.field_70170_p, new BlockPos(AREA + 500, 65, AREA), 2);
		// With almost no room left, at least two stacks must land at the player's feet.
		assertTrue(dropped.size() >= 2, "dropped: " + dropped.size());
		for (ItemStack s : dropped) assertTrue(tableItems("gameplay/lootbox_uncommon").contains(name(s)), name(s));
		assertEquals(64, player.field_71071_by.field_70462_a.get(1).func_190916_E());
		// Exactly one item fits into slot 1 and the rest drops: a roll of 3 gives 1 kept and 2
		// dropped.
		assertEquals(count(roll, partly) - 1, count(dropped, partly), "what fitted is not dropped too");
	}
}
