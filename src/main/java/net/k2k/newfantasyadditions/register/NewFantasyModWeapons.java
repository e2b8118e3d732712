/*
 * Creates the mod's tool materials and the longbow and crossbow items built from them, then
 * registers those items and their inventory models with Forge. Materials are made first, through
 * EnumHelper, while the class initialises. The bow and crossbow constants are then constructed
 * from them. On the item registry event, registerItems adds the 24 weapons. On the client-only
 * model event, registerModels points each of those 24 at an inventory model derived from its
 * registry name. The item list in registerItems and the calls in registerModels are written
 * separately and must name the same items.
 */
package net.k2k.newfantasyadditions.register;

import net.k2k.newfantasyadditions.item.BaseCrossbow;
import net.k2k.newfantasyadditions.item.BaseLongbow;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class NewFantasyModWeapons {

	/**
	 * Arguments follow Forge's addToolMaterial order: name, harvest level, durability, mining
	 * efficiency, attack damage, enchantability. ADAMANTITE therefore gets harvest level 6, 5000
	 * uses, efficiency 14, damage 24 and enchantability 25. These fields are not final, and they
	 * must stay above the weapon constants, which read them during the same static initialisation.
	 */
	public static Item.ToolMaterial ADAMANTITE = EnumHelper.addToolMaterial("ADAMANTITE", 6, 5000, 14f, 24f, 25);
	public static Item.ToolMaterial ANGEL = EnumHelper.addToolMaterial("ANGEL", 4, 1777, 12f, 14f, 28);
	public static Item.ToolMaterial BRASS = EnumHelper.addToolMaterial("BRASS", 2, 318, 4.0f, 1.5f, 15);
	public static Item.ToolMaterial BRONZE = EnumHelper.addToolMaterial("BRONZE", 3, 720, 4.0f, 2.5f, 14);
	public static Item.ToolMaterial CINCINNASITE = EnumHelper.addToolMaterial("CINCINNASITE", 3, 1049, 14f, 5.5f, 10);
	public static Item.ToolMaterial CINCINNASITE_RUBY = EnumHelper.addToolMaterial("CINCINNASITE_RUBY", 3, 2048, 14f, 9.0f, 10);
	public static Item.ToolMaterial CORDIUM = EnumHelper.addToolMaterial("CORDIUM", 4, 1874, 12f, 16.0f, 17);
	public static Item.ToolMaterial DARK = EnumHelper.addToolMaterial("DARK", 4, 2874, 10f, 16.0f, 19);
	public static Item.ToolMaterial DEMONIC = EnumHelper.addToolMaterial("DEMONIC", 4, 2976, 14f, 19.0f, 28);
	public static Item.ToolMaterial EMERALD = EnumHelper.addToolMaterial("EMERALD", 3, 1741, 10f, 5f, 14);
	public static Item.ToolMaterial ENDER_DRAGONSTEEL = EnumHelper.addToolMaterial("ENDER_DRAGONSTEEL", 5, 3000, 11f, 21.0f, 23);
	public static Item.ToolMaterial ENDER_DRAGON_BONE = EnumHelper.addToolMaterial("ENDER_DRAGON_BONE", 4, 2000, 10f, 10f, 22);
	public static Item.ToolMaterial FALLEN_KNIGHT = EnumHelper.addToolMaterial("FALLEN_KNIGHT", 3, 1459, 7f, 7f, 9);
	public static Item.ToolMaterial FROSTBORN = EnumHelper.addToolMaterial("FROSTBORN", 3, 1198, 10f, 9f, 20);
	public static Item.ToolMaterial GRAVITITE = EnumHelper.addToolMaterial("GRAVITITE", 3, 1561, 8f, 6.5f, 10);
	public static Item.ToolMaterial MITHRIL  = EnumHelper.addToolMaterial("MITHRIL", 4, 2080, 12f, 11.0f, 20);
	public static Item.ToolMaterial OBSIDIAN = EnumHelper.addToolMaterial("OBSIDIAN", 3, 1900, 6f, 6.0f, 18);
	public static Item.ToolMaterial PHOENIX = EnumHelper.addToolMaterial("PHOENIX", 4, 2480, 12f, 19f, 28);
	public static Item.ToolMaterial RUBY = EnumHelper.addToolMaterial("RUBY", 3, 1600, 8f, 5.5f, 10);
	public static Item.ToolMaterial SAPPHIRE = EnumHelper.addToolMaterial("SAPPHIRE", 3, 1700, 9f, 6.0f, 16);
	public static Item.ToolMaterial STEEL = EnumHelper.addToolMaterial("STEEL", 3, 1000, 7f, 3.0f, 14);
	


	//Longbows



	//Metal
	public static final BaseLongbow ADAMANTITE_LONGBOW = new BaseLongbow("adamantite_longbow", ADAMANTITE, 1.45f, 1.45f);
	/**
	 * Each longbow takes its registry path string, its material, and two float values that are
	 * passed straight to the BaseLongbow constructor. A new longbow must also be added to
	 * registerItems and registerModels.
	 */
	public static final BaseLongbow BRASS_LONGBOW = new BaseLongbow("brass_longbow", BRASS, 1.15f, 1.15f);
	public static final BaseLongbow CINCINNASITE_LONGBOW = new BaseLongbow("cincinnasite_longbow", CINCINNASITE, 1.20f, 1.2f);
	public static final BaseLongbow CORDIUM_LONGBOW = new BaseLongbow("cordium_longbow", CORDIUM, 1.3f, 1.3f);
	public static final BaseLongbow EMERALD_LONGBOW = new BaseLongbow("emerald_longbow", EMERALD, 1.25f, 1.25f);
	public static final BaseLongbow ENDER_DRAGONSTEEL_LONGBOW = new BaseLongbow("ender_dragonsteel_longbow", ENDER_DRAGONSTEEL, 1.40f,1.40f);
	public static final BaseLongbow ENDER_DRAGON_BONE_LONGBOW = new BaseLongbow("ender_dragon_bone_longbow", ENDER_DRAGON_BONE, 1.35f, 1.35f);
	public static final BaseLongbow GRAVITITE_LONGBOW = new BaseLongbow("gravitite_longbow", GRAVITITE, 1.25f, 1.25f);
	public static final BaseLongbow MITHRIL_LONGBOW = new BaseLongbow("mithril_longbow", MITHRIL, 1.30f,1.30f);
	public static final BaseLongbow OBSIDIAN_LONGBOW = new BaseLongbow("obsidian_longbow", OBSIDIAN, 1.40f, 1.40f);
	public static final BaseLongbow RUBY_LONGBOW = new BaseLongbow("ruby_longbow", RUBY, 1.30f, 1.3f);
	public static final BaseLongbow SAPPHIRE_LONGBOW = new BaseLongbow("sapphire_longbow", SAPPHIRE, 1.30f, 1.30f);
	
	//CROSSBOW

	//METAL
	public static final BaseCrossbow ADAMANTITE_CROSSBOW = new BaseCrossbow("adamantite_crossbow", ADAMANTITE, 1.8f, 25, 15);
	/**
	 * Crossbows take a name, a material, one float and two ints, all handed to the BaseCrossbow
	 * constructor. A new one needs the same two additions as a longbow: an entry in registerItems
	 * and a registerModel call.
	 */
	public static final BaseCrossbow BRASS_CROSSBOW = new BaseCrossbow("brass_crossbow", BRASS, 1.6f, 22, 11);
	public static final BaseCrossbow CINCINNASITE_CROSSBOW = new BaseCrossbow("cincinnasite_crossbow", CINCINNASITE, 1.65f, 23, 12);
	public static final BaseCrossbow CORDIUM_CROSSBOW = new BaseCrossbow("cordium_crossbow", CORDIUM, 1.7f, 24, 14);
	public static final BaseCrossbow EMERALD_CROSSBOW = new BaseCrossbow("emerald_crossbow", EMERALD, 1.65f, 23, 13);
	public static final BaseCrossbow ENDER_DRAGONSTEEL_CROSSBOW = new BaseCrossbow("ender_dragonsteel_crossbow", ENDER_DRAGONSTEEL, 1.75f,25, 15);
	public static final BaseCrossbow ENDER_DRAGON_BONE_CROSSBOW = new BaseCrossbow("ender_dragon_bone_crossbow", ENDER_DRAGON_BONE, 1.7f, 24, 14);
	public static final BaseCrossbow GRAVITITE_CROSSBOW = new BaseCrossbow("gravitite_crossbow", GRAVITITE, 1.65f, 23, 13);
	public static final BaseCrossbow MITHRIL_CROSSBOW = new BaseCrossbow("mithril_crossbow", MITHRIL, 1.7f, 24, 14);
	public static final BaseCrossbow OBSIDIAN_CROSSBOW = new BaseCrossbow("obsidian_crossbow", OBSIDIAN, 1.7f, 25,15);
	public static final BaseCrossbow RUBY_CROSSBOW = new BaseCrossbow("ruby_crossbow", RUBY, 1.65f, 23, 13);
	public static final BaseCrossbow SAPPHIRE_CROSSBOW = new BaseCrossbow("sapphire_crossbow", SAPPHIRE, 1.65f, 23, 14);


	/**
	 * Runs on the Forge item registry event through the class-level EventBusSubscriber. By then
	 * the static constants already exist, because calling this static method initialises the class
	 * first.
	 */
	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event)
	{
		// registerAll takes the items in one varargs call. Any weapon constant left out of this
		// list exists in code but is never registered, so it cannot appear in game.
		event.getRegistry().registerAll(

			 ADAMANTITE_LONGBOW,
			 BRASS_LONGBOW,
			 CINCINNASITE_LONGBOW,
			 CORDIUM_LONGBOW,
			 EMERALD_LONGBOW,
			 ENDER_DRAGONSTEEL_LONGBOW,
			 ENDER_DRAGON_BONE_LONGBOW,
			 GRAVITITE_LONGBOW,
			 MITHRIL_LONGBOW,
			 OBSIDIAN_LONGBOW,
			 RUBY_LONGBOW,
			 SAPPHIRE_LONGBOW,
			 
			 ADAMANTITE_CROSSBOW,
			 BRASS_CROSSBOW,
			 CINCINNASITE_CROSSBOW,
			 CORDIUM_CROSSBOW,
			 EMERALD_CROSSBOW,
			 ENDER_DRAGONSTEEL_CROSSBOW,
			 ENDER_DRAGON_BONE_CROSSBOW,
			 GRAVITITE_CROSSBOW,
			 MITHRIL_CROSSBOW,
			 OBSIDIAN_CROSSBOW,
			 RUBY_CROSSBOW,
			 SAPPHIRE_CROSSBOW
			
		 );

	}

	/**
	 * SideOnly(CLIENT) strips this method on a dedicated server, where ModelRegistryEvent and
	 * ModelLoader are not available. It covers the same 24 items as registerItems, one call each.
	 */
	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public static void registerModels(ModelRegistryEvent event)
	{
		 
		 registerModel(ADAMANTITE_LONGBOW);
		 registerModel(BRASS_LONGBOW);
		 registerModel(CINCINNASITE_LONGBOW);
		 registerModel(CORDIUM_LONGBOW);
		 registerModel(EMERALD_LONGBOW);
		 registerModel(ENDER_DRAGONSTEEL_LONGBOW);
		 registerModel(ENDER_DRAGON_BONE_LONGBOW);
		 registerModel(GRAVITITE_LONGBOW);
		 registerModel(MITHRIL_LONGBOW);
		 registerModel(OBSIDIAN_LONGBOW);
		 registerModel(RUBY_LONGBOW);
		 registerModel(SAPPHIRE_LONGBOW);
		 
		 registerModel(ADAMANTITE_CROSSBOW);
		 registerModel(BRASS_CROSSBOW);
		 registerModel(CINCINNASITE_CROSSBOW);
		 registerModel(CORDIUM_CROSSBOW);
		 registerModel(EMERALD_CROSSBOW);
		 registerModel(ENDER_DRAGONSTEEL_CROSSBOW);
		 registerModel(ENDER_DRAGON_BONE_CROSSBOW);
		 registerModel(GRAVITITE_CROSSBOW);
		 registerModel(MITHRIL_CROSSBOW);
		 registerModel(OBSIDIAN_CROSSBOW);
		 registerModel(RUBY_CROSSBOW);
		 registerModel(SAPPHIRE_CROSSBOW);
		

	}

	/**
	 * Binds metadata 0 of the item to the "inventory" variant of the model named by its registry
	 * name, following the convention that a name modid:x loads the item model models/item/x.json.
	 * This depends on the item already having a registry name; without one there is no location to
	 * build.
	 */
	@SideOnly(Side.CLIENT)
	private static void registerModel(Item item)
	{
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(),"inventory"));
	}


}
