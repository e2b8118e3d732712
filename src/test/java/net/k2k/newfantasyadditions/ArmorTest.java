/*
 * Scans every armour item registered under the mod's namespace and checks its material, slot,
 * armour value, model and creative tab, then exercises single sets on players made by player(x).
 * Each player stands at its own offset from AREA, and leave removes what Game spawned after each
 * test. Most checks equip through Game.use, run one func_70071_h_ update, and read attributes or
 * potion effects. modArmour calls Game.host before reading the registry.
 */
package net.k2k.newfantasyadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import electroblob.wizardry.item.ItemWizardArmour;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.k2k.newfantasyadditions.item.armor.BaseSkirtItem;
import net.k2k.newfantasyadditions.item.armor.ItemBerserker;
import net.k2k.newfantasyadditions.item.armor.ItemBrass;
import net.k2k.newfantasyadditions.item.armor.ItemCordium;
import net.k2k.newfantasyadditions.item.armor.ItemDarkKnight;
import net.k2k.newfantasyadditions.item.armor.ItemDemonic;
import net.k2k.newfantasyadditions.item.armor.ItemEmeraldArmor;
import net.k2k.newfantasyadditions.item.armor.ItemMasterSageArmor;
import net.k2k.newfantasyadditions.item.armor.ItemMayaMask;
import net.k2k.newfantasyadditions.item.armor.ItemObsidian;
import net.k2k.newfantasyadditions.item.armor.ItemSkald;
import net.k2k.newfantasyadditions.model.ModelArmorStandFixed;
import net.k2k.newfantasyadditions.register.NewFantasyModArmors;
import net.k2k.newfantasyadditions.util.ArmorModelRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** C1-C4: armour sets, skirts and their models, worn by a player in this class's area (x, z from 40000). */
class ArmorTest {
	static final int AREA = 40000;

	static EntityPlayerMP player(int x) {
		return Game.player(0, AREA + x + 0.5, 64, AREA + 0.5);
	}

	@AfterEach
	void leave() {
		Game.removeSpawned();
	}

	/**
	 * Filtering on the namespace keeps vanilla and other mods' armour out; the list follows the
	 * registry's iteration order.
	 */
	static List<ItemArmor> modArmour() {
		Game.host();
		List<ItemArmor> list = new ArrayList<>();
		for (Item item : ForgeRegistries.ITEMS)
			if (item instanceof ItemArmor && item.getRegistryName().func_110624_b().equals("new_fantasy_additions"))
				list.add((ItemArmor) item);
		return list;
	}

	static double value(EntityPlayerMP p, IAttribute attribute) {
		return p.func_110148_a(attribute).func_111126_e();
	}

	@Test
	void everySetIsRegisteredWithItsMaterialAndWornGivesItsArmour() {
		EntityPlayerMP p = player(0);
		Map<String, Set<EntityEquipmentSlot>> sets = new HashMap<>();
		for (ItemArmor armour : modArmour()) {
			if (armour instanceof ItemWizardArmour) continue; // C4
			String name = armour.getRegistryName().func_110623_a();
			// The slot comes from the ending of the name alone: body is CHEST, legs or skirt is
			// LEGS, boots is FEET, and anything else is HEAD.
			EntityEquipmentSlot slot = name.endsWith("body") ? EntityEquipmentSlot.CHEST : name.endsWith("legs") || name.endsWith("skirt")
					? EntityEquipmentSlot.LEGS : name.endsWith("boots") ? EntityEquipmentSlot.FEET : EntityEquipmentSlot.HEAD;
			ItemArmor.ArmorMaterial mat = armour.func_82812_d();
			// Once saphire is corrected and underscores are dropped, the name must start with its
			// material's name, as piratehelmet starts with pirate from the material PIRATE.
			assertTrue(name.replace("saphire", "sapphire").replace("_", "").startsWith(mat.name().toLowerCase().replace("_", "")), name + " " + mat);
			assertEquals(slot, armour.field_77881_a, name);
			// Grouping strips a trailing slot word, so piratehelmet and pirateboots both fall
			// under pirate; skirts keep their full name as a group of their own.
			sets.computeIfAbsent(name.replaceAll("(helmet|body|legs|boots)$", ""), k -> new HashSet<>()).add(slot);
			Game.use(p, armour);
			p.func_70071_h_();
			// After one update, the armour total must equal the material's value for that slot, 2
			// for a pirate helmet, and field_189429_h must equal its toughness, 0 for pirate.
			assertEquals(mat.func_78044_b(slot), p.func_70658_aO(), name);
			assertEquals(mat.func_189416_e(), value(p, SharedMonsterAttributes.field_189429_h), 1e-6, name);
			// Emptying the slot and updating again leaves the player bare before the next piece.
			p.func_184201_a(slot, ItemStack.field_190927_a);
			p.func_70071_h_();
		}
		// Every group must be a full set of four, a skirt, or a head piece alone.
		sets.forEach((set, slots) -> assertTrue(slots.size() == 4 || set.endsWith("skirt") || slots.equals(Collections.singleton(EntityEquipmentSlot.HEAD)), set + " " + slots));
		assertEquals(4, sets.get("high_drake").size());
		assertEquals(Collections.singleton(EntityEquipmentSlot.HEAD), sets.get("anubis"));

		NonNullList<ItemStack> tab = NonNullList.func_191196_a();
		TabNewFantasyItems.tab.func_78018_a(tab);
		// Counts the armour stacks TabNewFantasyItems lists, so adding a piece to that tab or
		// removing one changes this 129.
		assertEquals(129, tab.stream().filter(stack -> stack.func_77973_b() instanceof ItemArmor).count(), "armour names the tab lists");
	}

	static String shape(ModelRenderer part) {
		// Encodes structure only: each part gives its box count, then its children's encodings, so
		// a part with 2 boxes and one child of 1 box becomes (2(1)).
		StringBuilder s = new StringBuilder("(" + part.field_78804_l.size());
		if (part.field_78805_m != null) part.field_78805_m.forEach(c -> s.append(shape(c)));
		return s.append(")").toString();
	}

	static String shape(ModelBiped m) {
		// Seven parts in a fixed order, so two models compare equal only when every part has the
		// same boxes and children.
		return shape(m.field_78116_c) + shape(m.field_178720_f) + shape(m.field_78115_e) + shape(m.field_178723_h) + shape(m.field_178724_i)
				+ shape(m.field_178721_j) + shape(m.field_178722_k);
	}

	@Test
	void eachPieceGetsItsOwnModelLegsTheLegsModelAndSkirtsTheSharedOne() throws Exception {
		EntityPlayerMP p = player(10);
		ModelBiped normal = new ModelBiped();
		// Setting this on the model passed in lets the skirt check show that the flag is copied
		// from it.
		normal.field_78117_n = true;
		Set<ModelBiped> models = Collections.newSetFromMap(new IdentityHashMap<>());
		for (ItemArmor armour : modArmour()) {
			EntityEquipmentSlot slot = armour.field_77881_a;
			ModelBiped m = armour.getArmorModel(p, new ItemStack(armour), slot, normal);
			String name = armour.getRegistryName().toString();
			if (armour instanceof BaseSkirtItem) {
				// Every skirt must return the one instance from the proxy, not one per item.
				assertSame(NewFantasyAdditionsMod.proxy.getSkirtModel(), m, name);
				assertTrue(m.field_78117_n, "the skirt takes the wearer's pose");
				continue;
			}
			if (m == normal || m == null) continue; // no model registered: the game draws its own
			models.add(m);
			ModelBiped built;
			try {
				// Rebuilds a fresh model of the same class, with the legs flag true only for LEGS
				// pieces, to compare its shape with what getArmorModel returned.
				built = m.getClass().getConstructor(boolean.class).newInstance(slot == EntityEquipmentSlot.LEGS);
			} catch (NoSuchMethodException helmetOnly) {
				// Only head pieces may lack the boolean constructor; a class like Modelfarmerhat,
				// which has only a no-argument constructor, is built that way.
				assertEquals(EntityEquipmentSlot.HEAD, slot, name);
				built = m.getClass().newInstance();
			}
			assertEquals(shape(built), shape(m), name);
			// field_78806_j must be set on the part for the slot and clear on the others:
			// field_78116_c for HEAD, field_78115_e for CHEST, field_178721_j for LEGS and FEET.
			assertEquals(slot == EntityEquipmentSlot.HEAD, m.field_78116_c.field_78806_j, name);
			assertEquals(slot == EntityEquipmentSlot.CHEST, m.field_78115_e.field_78806_j, name);
			assertEquals(slot == EntityEquipmentSlot.LEGS || slot == EntityEquipmentSlot.FEET, m.field_178721_j.field_78806_j, name);
		}
		assertEquals(25 * 4 + 11, models.size()); // ClientProxy: 25 sets of four, 11 helmets, each its own model
		assertNull(ArmorModelRegistry.getArmorModel(null), "an item was still null when ClientProxy.init ran");

		// On an armour stand the piece gets a stand model over the same parts.
		EntityArmorStand stand = new EntityArmorStand(p.field_70170_p);
		ModelBiped own = ItemBrass.helmet.getArmorModel(p, new ItemStack(ItemBrass.helmet), EntityEquipmentSlot.HEAD, normal);
		ModelBiped onStand = ItemBrass.helmet.getArmorModel(stand, new ItemStack(ItemBrass.helmet), EntityEquipmentSlot.HEAD, normal);
		assertTrue(onStand instanceof ModelArmorStandFixed);
		assertNotSame(own, onStand);
		// The stand model is a different object but holds the very same field_78116_c part, so a
		// change to that part shows on both.
		assertSame(own.field_78116_c, onStand.field_78116_c);
	}

	@Test
	void theLeatherSkirtIsTintedWithItsDyeOnLayerOne() {
		Game.host();
		ItemColors colors = Minecraft.func_71410_x().getItemColors();
		ItemStack skirt = new ItemStack(NewFantasyModArmors.leather_skirt);
		// Undyed, layer 1 reports 10511680. After dyeing with 0x3366CC it reports that colour,
		// layer 0 stays -1, and an iron skirt gets -1, no tint, on layer 1.
		assertEquals(10511680, colors.func_186728_a(skirt, 1));
		((ItemArmor) NewFantasyModArmors.leather_skirt).func_82813_b(skirt, 0x3366CC);
		assertEquals(0x3366CC, colors.func_186728_a(skirt, 1));
		assertEquals(-1, colors.func_186728_a(skirt, 0));
		assertEquals(-1, colors.func_186728_a(new ItemStack(NewFantasyModArmors.iron_skirt), 1));
	}

	@Test
	void obsidianAddsKnockbackResistanceAndSlowsEmeraldAddsLuckUntilTakenOff() {
		EntityPlayerMP p = player(20);
		Game.use(p, ItemObsidian.body);
		Game.use(p, ItemEmeraldArmor.helmet);
		p.func_70071_h_();
		// One obsidian body adds 0.3 to field_111266_c and scales field_111263_d by 0.95, the
		// emerald helmet brings func_184817_da to 0.5, and emptying both slots undoes all three.
		assertEquals(0.3, value(p, SharedMonsterAttributes.field_111266_c), 1e-6);
		assertEquals(0.1 * 0.95, value(p, SharedMonsterAttributes.field_111263_d), 1e-6);
		assertEquals(0.5, p.func_184817_da(), 1e-6);
		p.func_184201_a(EntityEquipmentSlot.CHEST, ItemStack.field_190927_a);
		p.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
		p.func_70071_h_();
		assertEquals(0.0, value(p, SharedMonsterAttributes.field_111266_c), 1e-6);
		assertEquals(0.1, value(p, SharedMonsterAttributes.field_111263_d), 1e-6);
		assertEquals(0.0, p.func_184817_da(), 1e-6);
	}

	@Test
	void piecesStackByTheirOwnIdsAndTheSkirtsCarryTheirSetsBonus() {
		EntityPlayerMP p = player(30);
		for (Item piece : new Item[] {ItemObsidian.helmet, ItemObsidian.body, ItemObsidian.legs, ItemObsidian.boots}) Game.use(p, piece);
		p.func_70071_h_();
		assertEquals(1.0, value(p, SharedMonsterAttributes.field_111266_c), 1e-6); // 4 x 0.3, capped at 1
		// Speed falls by 5 percent per piece, so four pieces leave 0.1 times 0.8.
		assertEquals(0.1 * 0.8, value(p, SharedMonsterAttributes.field_111263_d), 1e-6);

		p.func_184201_a(EntityEquipmentSlot.LEGS, ItemStack.field_190927_a);
		p.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
		Game.use(p, NewFantasyModArmors.obsidian_skirt);
		p.func_70071_h_();
		// Body, boots and the skirt count as three obsidian pieces, giving 3 times 0.3 and 0.1
		// times 0.85, so the skirt carries a legs piece's share.
		assertEquals(0.9, value(p, SharedMonsterAttributes.field_111266_c), 1e-6);
		assertEquals(0.1 * 0.85, value(p, SharedMonsterAttributes.field_111263_d), 1e-6);

		EntityPlayerMP q = player(31);
		Game.use(q, ItemEmeraldArmor.helmet);
		Game.use(q, NewFantasyModArmors.emerald_skirt);
		q.func_70071_h_();
		// The emerald skirt adds the same 0.5 as the helmet, for 1.0.
		assertEquals(1.0, q.func_184817_da(), 1e-6);
	}

	@Test
	void aBerserkerFullSetAtLowHealthGetsStrengthAndResistance() {
		EntityPlayerMP p = player(40);
		for (Item piece : new Item[] {ItemBerserker.helmet, ItemBerserker.body, ItemBerserker.legs, ItemBerserker.boots}) Game.use(p, piece);
		p.func_70071_h_();
		assertFalse(p.func_70644_a(MobEffects.field_76420_g), "not at full health");
		p.func_70606_j(5);
		p.func_70071_h_();
		// At health 5 the full set gives field_76420_g and field_76429_m, both at amplifier 1;
		// three pieces at the same health give nothing.
		assertEquals(1, p.func_70660_b(MobEffects.field_76420_g).func_76458_c());
		assertEquals(1, p.func_70660_b(MobEffects.field_76429_m).func_76458_c());

		EntityPlayerMP q = player(41);
		for (Item piece : new Item[] {ItemBerserker.helmet, ItemBerserker.body, ItemBerserker.legs}) Game.use(q, piece);
		q.func_70606_j(5);
		q.func_70071_h_();
		assertFalse(q.func_70644_a(MobEffects.field_76420_g), "not without the full set");
	}

	@Test
	void cordiumDemonicAndMayaGiveTheirEffectsWhereTheyBelong() {
		// end and nether come from Game.player with 1 and -1, the vanilla End and Nether dimension
		// ids; jungle stands in the overworld at offset 42.
		EntityPlayerMP end = Game.player(1), nether = Game.player(-1), jungle = player(42);
		for (Item piece : new Item[] {ItemCordium.helmet, ItemCordium.body, ItemCordium.legs, ItemCordium.boots}) Game.use(end, piece);
		for (Item piece : new Item[] {ItemDemonic.helmet, ItemDemonic.body, ItemDemonic.legs, ItemDemonic.boots}) Game.use(nether, piece);
		Game.use(jungle, ItemMayaMask.helmet);
		end.func_70071_h_();
		nether.func_70071_h_();
		jungle.func_70071_h_();
		assertTrue(end.func_70644_a(MobEffects.field_76422_e) && end.func_70644_a(MobEffects.field_76439_r));
		assertTrue(nether.func_70644_a(MobEffects.field_76426_n));
		assertEquals(1, nether.func_70660_b(MobEffects.field_76420_g).func_76458_c());
		assertFalse(jungle.func_70644_a(MobEffects.field_76422_e), "not outside a jungle");
		// Changing only the biome at the jungle player's column, then one more update, grants
		// amplifier 1.
		Game.world(0).setBiome(AREA + 42, AREA, net.minecraft.init.Biomes.field_76782_w);
		jungle.func_70071_h_();
		assertEquals(1, jungle.func_70660_b(MobEffects.field_76422_e).func_76458_c());
	}

	@Test
	void theSkaldHelmetGivesStrengthAndTheBodyRegenerationWhileHurt() {
		EntityPlayerMP p = player(50);
		Game.use(p, ItemSkald.helmet);
		Game.use(p, ItemSkald.body);
		p.func_70606_j(10);
		p.func_70071_h_();
		// At health 10 the pair yields amplifier 1 of field_76420_g and amplifier 0 of
		// field_76428_l; healing to the maximum removes the latter.
		assertEquals(1, p.func_70660_b(MobEffects.field_76420_g).func_76458_c());
		assertEquals(0, p.func_70660_b(MobEffects.field_76428_l).func_76458_c());
		p.func_70606_j(p.func_110138_aP());
		p.func_70071_h_();
		assertFalse(p.func_70644_a(MobEffects.field_76428_l), "taken away at full health");
	}

	@Test
	void theDarkKnightHelmetGivesNightVisionUndergroundAndAtNightOnly() {
		EntityPlayerMP p = player(60);
		Game.use(p, ItemDarkKnight.helmet);
		World world = p.field_70170_p;
		// The roof goes at y 70, above the player at 64 in the same column.
		BlockPos roof = new BlockPos(AREA + 60, 70, AREA);
		long time = world.func_72820_D();
		try {
			world.func_72877_b(1000);
			p.func_70071_h_();
			assertFalse(p.func_70644_a(MobEffects.field_76439_r), "not under the open sky by day");
			// 24000 + 14000 is day two at time 14000, night, where the effect appears with 220
			// ticks.
			world.func_72877_b(24000 + 14000);
			p.func_70071_h_();
			assertEquals(220, p.func_70660_b(MobEffects.field_76439_r).func_76459_b());
			p.func_184589_d(MobEffects.field_76439_r);
			world.func_72877_b(1000);
			world.func_175656_a(roof, Blocks.field_150348_b.func_176223_P());
			p.func_70071_h_();
			assertTrue(p.func_70644_a(MobEffects.field_76439_r), "under a roof by day");
		} finally {
			world.func_72877_b(time);
			world.func_175698_g(roof);
		}
	}

	@Test
	void aMasterSageRobeGivesItsArmourAndSpeedInItsSlotOnly() {
		EntityPlayerMP p = player(70);
		// Held in the main hand, the robe gives no armour and leaves speed at 0.1, so its
		// modifiers apply only from its slot.
		p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemMasterSageArmor.body));
		p.func_70071_h_();
		assertEquals(0, p.func_70658_aO());
		assertEquals(0.1, value(p, SharedMonsterAttributes.field_111263_d), 1e-6);
		Game.use(p, ItemMasterSageArmor.body);
		Game.use(p, ItemMasterSageArmor.helmet);
		p.func_70071_h_();
		// Worn with the helmet, the two give 8 + 3 armour, and speed is scaled by 1.05 once per
		// piece.
		assertEquals(8 + 3, p.func_70658_aO());
		assertEquals(0.1 * 1.05 * 1.05, value(p, SharedMonsterAttributes.field_111263_d), 1e-6);
	}
}
