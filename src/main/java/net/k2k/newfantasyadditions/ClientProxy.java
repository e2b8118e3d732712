/*
 * Client-side setup for the mod's armor: it attaches models to armor items, lets Forge's OBJ
 * loader read models from the mod's resource domain, and tints the leather skirt by its dye. Forge
 * raises the lifecycle events in the order pre-init, init, post-init. preInit turns on OBJ loading
 * for "new_fantasy_additions". init pairs the armor pieces with model instances through
 * ArmorModelRegistry and subscribes ExileArmorRenderHandler to the Forge event bus. postInit
 * registers the colour handler. One static skirt model is shared by the skirt items and also
 * handed out through getSkirtModel, so callers all see the same object.
 */
package net.k2k.newfantasyadditions;

import net.k2k.newfantasyadditions.item.armor.ItemAdamantite;
import net.k2k.newfantasyadditions.item.armor.ItemAngel;
import net.k2k.newfantasyadditions.item.armor.ItemAnubis;
import net.k2k.newfantasyadditions.item.armor.ItemBerserker;
import net.k2k.newfantasyadditions.item.armor.ItemBrass;
import net.k2k.newfantasyadditions.item.armor.ItemBronze;
import net.k2k.newfantasyadditions.item.armor.ItemCincinnasite;
import net.k2k.newfantasyadditions.item.armor.ItemColorableSkirt;
import net.k2k.newfantasyadditions.item.armor.ItemCordium;
import net.k2k.newfantasyadditions.item.armor.ItemDarkKnight;
import net.k2k.newfantasyadditions.item.armor.ItemDarkPaladin;
import net.k2k.newfantasyadditions.item.armor.ItemDemonic;
import net.k2k.newfantasyadditions.item.armor.ItemDragonBone;
import net.k2k.newfantasyadditions.item.armor.ItemDruidArmor;
import net.k2k.newfantasyadditions.item.armor.ItemEmeraldArmor;
import net.k2k.newfantasyadditions.item.armor.ItemEnderDragon;
import net.k2k.newfantasyadditions.item.armor.ItemEnderDragonsteel;
import net.k2k.newfantasyadditions.item.armor.ItemEthaerith;
import net.k2k.newfantasyadditions.item.armor.ItemExileArmor;
import net.k2k.newfantasyadditions.item.armor.ItemFallenKnight;
import net.k2k.newfantasyadditions.item.armor.ItemFarmerHat;
import net.k2k.newfantasyadditions.item.armor.ItemGoblinSlayer;
import net.k2k.newfantasyadditions.item.armor.ItemHighDrake;
import net.k2k.newfantasyadditions.item.armor.ItemHydra;
import net.k2k.newfantasyadditions.item.armor.ItemMasterSageArmor;
import net.k2k.newfantasyadditions.item.armor.ItemMayaMask;
import net.k2k.newfantasyadditions.item.armor.ItemMithril;
import net.k2k.newfantasyadditions.item.armor.ItemObsidian;
import net.k2k.newfantasyadditions.item.armor.ItemPaladin;
import net.k2k.newfantasyadditions.item.armor.ItemPhoenix;
import net.k2k.newfantasyadditions.item.armor.ItemRavager;
import net.k2k.newfantasyadditions.item.armor.ItemRedMushroomHat;
import net.k2k.newfantasyadditions.item.armor.ItemRubyArmor;
import net.k2k.newfantasyadditions.item.armor.ItemSaphire;
import net.k2k.newfantasyadditions.item.armor.ItemSkald;
import net.k2k.newfantasyadditions.item.armor.ItemSorceressHat;
import net.k2k.newfantasyadditions.item.armor.ItemSteel;
import net.k2k.newfantasyadditions.model.Modeladamantitearmor;
import net.k2k.newfantasyadditions.model.Modelangelarmor;
import net.k2k.newfantasyadditions.model.Modelanubishelmet;
import net.k2k.newfantasyadditions.model.Modelberserkerarmor;
import net.k2k.newfantasyadditions.model.Modelbrassarmor;
import net.k2k.newfantasyadditions.model.Modelbronzehelmet;
import net.k2k.newfantasyadditions.model.Modelcincinnasitehelmet;
import net.k2k.newfantasyadditions.model.Modelcordiumarmor;
import net.k2k.newfantasyadditions.model.Modelcrystalarmor;
import net.k2k.newfantasyadditions.model.Modeldarkknightarmor;
import net.k2k.newfantasyadditions.model.Modeldarkpaladinarmor;
import net.k2k.newfantasyadditions.model.Modeldemonicarmor;
import net.k2k.newfantasyadditions.model.Modeldragonarmor;
import net.k2k.newfantasyadditions.model.Modeldruidarmor;
import net.k2k.newfantasyadditions.model.Modelenderdragonsteelarmor;
import net.k2k.newfantasyadditions.model.Modelethaeritharmor;
import net.k2k.newfantasyadditions.model.Modelexilearmor;
import net.k2k.newfantasyadditions.model.Modelfallenknighthelmet;
import net.k2k.newfantasyadditions.model.Modelfarmerhat;
import net.k2k.newfantasyadditions.model.Modelgoblinslayerarmor;
import net.k2k.newfantasyadditions.model.Modelhydraarmor;
import net.k2k.newfantasyadditions.model.Modelmastersagearmor;
import net.k2k.newfantasyadditions.model.Modelmayahelmet;
import net.k2k.newfantasyadditions.model.Modelmithrilarmor;
import net.k2k.newfantasyadditions.model.Modelobsidianarmor;
import net.k2k.newfantasyadditions.model.Modelpaladinarmor;
import net.k2k.newfantasyadditions.model.Modelphoenixarmor;
import net.k2k.newfantasyadditions.model.Modelravagerhelmet;
import net.k2k.newfantasyadditions.model.Modelredmushroomhat;
import net.k2k.newfantasyadditions.model.Modelskaldhelmet;
import net.k2k.newfantasyadditions.model.Modelskirt;
import net.k2k.newfantasyadditions.model.Modelsorceresshat;
import net.k2k.newfantasyadditions.model.Modelsteelhelmet;
import net.k2k.newfantasyadditions.register.NewFantasyModArmors;
import net.k2k.newfantasyadditions.util.ArmorModelRegistry;
import net.k2k.newfantasyadditions.util.ExileArmorRenderHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * Client implementation of the proxy contract; its methods reach client-only classes such as
 * Minecraft and OBJLoader, so this class can only be used where the client code is present.
 */
public class ClientProxy implements IProxyNewFantasyAdditionsMod
{
	/**
	 * Created once, when the class initializes; the thirteen skirt items and getSkirtModel all
	 * refer to this one object, so any field changed on it is seen by every skirt. Giving each
	 * skirt its own instance would make getSkirtModel return a model different from the ones
	 * registered.
	 */
	private static final Modelskirt SKIRT_MODEL = new Modelskirt();
	/**
	 * Registers models in three groups: four-piece sets where each piece gets a newly built model,
	 * skirts sharing SKIRT_MODEL, and helmet-only items with no-argument models. It ends by
	 * subscribing the Exile render handler. Model constructors run here, so an exception from one
	 * stops every registration after it.
	 */
	@Override
	public void init(FMLInitializationEvent event)
	{
		// In each four-piece set the helmet, body and boots models are built with false and only
		// the legs model with true; the flag goes straight to the model constructor, so what it
		// changes lives in the model class. Sets added in this pattern use true for legs only.
		ArmorModelRegistry.registerArmorModel(ItemAngel.helmet, new Modelangelarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemAngel.body, new Modelangelarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemAngel.legs, new Modelangelarmor(true));
		ArmorModelRegistry.registerArmorModel(ItemAngel.boots, new Modelangelarmor(false));

		ArmorModelRegistry.registerArmorModel(ItemBerserker.helmet, new Modelberserkerarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemBerserker.body, new Modelberserkerarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemBerserker.legs, new Modelberserkerarmor(true));
		ArmorModelRegistry.registerArmorModel(ItemBerserker.boots, new Modelberserkerarmor(false));

		// DragonBone, EnderDragon and HighDrake all use Modeldragonarmor, but each call builds a
		// separate instance, so no model object is shared between pieces or between sets.
		ArmorModelRegistry.registerArmorModel(ItemDragonBone.helmet, new Modeldragonarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemDragonBone.body, new Modeldragonarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemDragonBone.legs, new Modeldragonarmor(true));
		ArmorModelRegistry.registerArmorModel(ItemDragonBone.boots, new Modeldragonarmor(false));

		ArmorModelRegistry.registerArmorModel(ItemEnderDragon.helmet, new Modeldragonarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemEnderDragon.body, new Modeldragonarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemEnderDragon.legs, new Modeldragonarmor(true));
		ArmorModelRegistry.registerArmorModel(ItemEnderDragon.boots, new Modeldragonarmor(false));

		ArmorModelRegistry.registerArmorModel(ItemEnderDragonsteel.helmet, new Modelenderdragonsteelarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemEnderDragonsteel.body, new Modelenderdragonsteelarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemEnderDragonsteel.legs, new Modelenderdragonsteelarmor(true));
		ArmorModelRegistry.registerArmorModel(ItemEnderDragonsteel.boots, new Modelenderdragonsteelarmor(false));

		ArmorModelRegistry.registerArmorModel(ItemEthaerith.helmet, new Modelethaeritharmor(false));
		ArmorModelRegistry.registerArmorModel(ItemEthaerith.body, new Modelethaeritharmor(false));
		ArmorModelRegistry.registerArmorModel(ItemEthaerith.legs, new Modelethaeritharmor(true));
		ArmorModelRegistry.registerArmorModel(ItemEthaerith.boots, new Modelethaeritharmor(false));

		ArmorModelRegistry.registerArmorModel(ItemHydra.helmet, new Modelhydraarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemHydra.body, new Modelhydraarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemHydra.legs, new Modelhydraarmor(true));
		ArmorModelRegistry.registerArmorModel(ItemHydra.boots, new Modelhydraarmor(false));

		ArmorModelRegistry.registerArmorModel(ItemAdamantite.helmet, new Modeladamantitearmor(false));
		ArmorModelRegistry.registerArmorModel(ItemAdamantite.body, new Modeladamantitearmor(false));
		ArmorModelRegistry.registerArmorModel(ItemAdamantite.legs, new Modeladamantitearmor(true));
		ArmorModelRegistry.registerArmorModel(ItemAdamantite.boots, new Modeladamantitearmor(false));

		ArmorModelRegistry.registerArmorModel(ItemDemonic.helmet, new Modeldemonicarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemDemonic.body, new Modeldemonicarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemDemonic.legs, new Modeldemonicarmor(true));
		ArmorModelRegistry.registerArmorModel(ItemDemonic.boots, new Modeldemonicarmor(false));

		ArmorModelRegistry.registerArmorModel(ItemBrass.helmet, new Modelbrassarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemBrass.body, new Modelbrassarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemBrass.legs, new Modelbrassarmor(true));
		ArmorModelRegistry.registerArmorModel(ItemBrass.boots, new Modelbrassarmor(false));

		ArmorModelRegistry.registerArmorModel(ItemGoblinSlayer.helmet, new Modelgoblinslayerarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemGoblinSlayer.body, new Modelgoblinslayerarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemGoblinSlayer.legs, new Modelgoblinslayerarmor(true));
		ArmorModelRegistry.registerArmorModel(ItemGoblinSlayer.boots, new Modelgoblinslayerarmor(false));

		// Sapphire, emerald and ruby use the Modelcrystalarmor class with the same constructor
		// arguments as each other; only the item passed to the registry differs between the three
		// sets.
		ArmorModelRegistry.registerArmorModel(ItemSaphire.helmet, new Modelcrystalarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemSaphire.body, new Modelcrystalarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemSaphire.legs, new Modelcrystalarmor(true));
		ArmorModelRegistry.registerArmorModel(ItemSaphire.boots, new Modelcrystalarmor(false));

		ArmorModelRegistry.registerArmorModel(ItemEmeraldArmor.helmet, new Modelcrystalarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemEmeraldArmor.body, new Modelcrystalarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemEmeraldArmor.legs, new Modelcrystalarmor(true));
		ArmorModelRegistry.registerArmorModel(ItemEmeraldArmor.boots, new Modelcrystalarmor(false));

		ArmorModelRegistry.registerArmorModel(ItemRubyArmor.helmet, new Modelcrystalarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemRubyArmor.body, new Modelcrystalarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemRubyArmor.legs, new Modelcrystalarmor(true));
		ArmorModelRegistry.registerArmorModel(ItemRubyArmor.boots, new Modelcrystalarmor(false));

		// The Exile pieces are registered like the other sets; the ExileArmorRenderHandler
		// subscribed at the end of init comes on top of these models.
		ArmorModelRegistry.registerArmorModel(ItemExileArmor.helmet, new Modelexilearmor(false));
		ArmorModelRegistry.registerArmorModel(ItemExileArmor.body, new Modelexilearmor(false));
		ArmorModelRegistry.registerArmorModel(ItemExileArmor.legs, new Modelexilearmor(true));
		ArmorModelRegistry.registerArmorModel(ItemExileArmor.boots, new Modelexilearmor(false));

		ArmorModelRegistry.registerArmorModel(ItemPaladin.helmet, new Modelpaladinarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemPaladin.body, new Modelpaladinarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemPaladin.legs, new Modelpaladinarmor(true));
		ArmorModelRegistry.registerArmorModel(ItemPaladin.boots, new Modelpaladinarmor(false));

		ArmorModelRegistry.registerArmorModel(ItemObsidian.helmet, new Modelobsidianarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemObsidian.body, new Modelobsidianarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemObsidian.legs, new Modelobsidianarmor(true));
		ArmorModelRegistry.registerArmorModel(ItemObsidian.boots, new Modelobsidianarmor(false));

		ArmorModelRegistry.registerArmorModel(ItemPhoenix.helmet, new Modelphoenixarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemPhoenix.body, new Modelphoenixarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemPhoenix.legs, new Modelphoenixarmor(true));
		ArmorModelRegistry.registerArmorModel(ItemPhoenix.boots, new Modelphoenixarmor(false));

		ArmorModelRegistry.registerArmorModel(ItemDarkPaladin.helmet, new Modeldarkpaladinarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemDarkPaladin.body, new Modeldarkpaladinarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemDarkPaladin.legs, new Modeldarkpaladinarmor(true));
		ArmorModelRegistry.registerArmorModel(ItemDarkPaladin.boots, new Modeldarkpaladinarmor(false));

		ArmorModelRegistry.registerArmorModel(ItemDarkKnight.helmet, new Modeldarkknightarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemDarkKnight.body, new Modeldarkknightarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemDarkKnight.legs, new Modeldarkknightarmor(true));
		ArmorModelRegistry.registerArmorModel(ItemDarkKnight.boots, new Modeldarkknightarmor(false));

		// HighDrake follows the DragonBone pattern, again with fresh Modeldragonarmor instances.
		ArmorModelRegistry.registerArmorModel(ItemHighDrake.helmet, new Modeldragonarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemHighDrake.body, new Modeldragonarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemHighDrake.legs, new Modeldragonarmor(true));
		ArmorModelRegistry.registerArmorModel(ItemHighDrake.boots, new Modeldragonarmor(false));

		ArmorModelRegistry.registerArmorModel(ItemMithril.helmet, new Modelmithrilarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemMithril.body, new Modelmithrilarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemMithril.legs, new Modelmithrilarmor(true));
		ArmorModelRegistry.registerArmorModel(ItemMithril.boots, new Modelmithrilarmor(false));

		ArmorModelRegistry.registerArmorModel(ItemCordium.helmet, new Modelcordiumarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemCordium.body, new Modelcordiumarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemCordium.legs, new Modelcordiumarmor(true));
		ArmorModelRegistry.registerArmorModel(ItemCordium.boots, new Modelcordiumarmor(false));

		ArmorModelRegistry.registerArmorModel(ItemMasterSageArmor.helmet, new Modelmastersagearmor(false));
		ArmorModelRegistry.registerArmorModel(ItemMasterSageArmor.body, new Modelmastersagearmor(false));
		ArmorModelRegistry.registerArmorModel(ItemMasterSageArmor.legs, new Modelmastersagearmor(true));
		ArmorModelRegistry.registerArmorModel(ItemMasterSageArmor.boots, new Modelmastersagearmor(false));

		ArmorModelRegistry.registerArmorModel(ItemDruidArmor.helmet, new Modeldruidarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemDruidArmor.body, new Modeldruidarmor(false));
		ArmorModelRegistry.registerArmorModel(ItemDruidArmor.legs, new Modeldruidarmor(true));
		ArmorModelRegistry.registerArmorModel(ItemDruidArmor.boots, new Modeldruidarmor(false));

		// Skirts take the shared SKIRT_MODEL instead of new instances; of these, only the leather
		// skirt also gets a dye colour handler, in postInit.
		ArmorModelRegistry.registerArmorModel(NewFantasyModArmors.leather_skirt, SKIRT_MODEL);
		ArmorModelRegistry.registerArmorModel(NewFantasyModArmors.chainmail_skirt, SKIRT_MODEL);
		ArmorModelRegistry.registerArmorModel(NewFantasyModArmors.brass_skirt, SKIRT_MODEL);
		ArmorModelRegistry.registerArmorModel(NewFantasyModArmors.iron_skirt, SKIRT_MODEL);
		ArmorModelRegistry.registerArmorModel(NewFantasyModArmors.gold_skirt, SKIRT_MODEL);
		ArmorModelRegistry.registerArmorModel(NewFantasyModArmors.bronze_skirt, SKIRT_MODEL);
		ArmorModelRegistry.registerArmorModel(NewFantasyModArmors.diamond_skirt, SKIRT_MODEL);
		ArmorModelRegistry.registerArmorModel(NewFantasyModArmors.emerald_skirt, SKIRT_MODEL);
		ArmorModelRegistry.registerArmorModel(NewFantasyModArmors.ruby_skirt, SKIRT_MODEL);
		ArmorModelRegistry.registerArmorModel(NewFantasyModArmors.sapphire_skirt, SKIRT_MODEL);
		ArmorModelRegistry.registerArmorModel(NewFantasyModArmors.obsidian_skirt, SKIRT_MODEL);
		ArmorModelRegistry.registerArmorModel(NewFantasyModArmors.cincinnasite_skirt, SKIRT_MODEL);
		ArmorModelRegistry.registerArmorModel(NewFantasyModArmors.mithril_skirt, SKIRT_MODEL);

		// Helmet-only items: just the helmet field of each of these classes is registered, and
		// their model constructors take no flag.
		ArmorModelRegistry.registerArmorModel(ItemBronze.helmet, new Modelbronzehelmet());
		ArmorModelRegistry.registerArmorModel(ItemCincinnasite.helmet, new Modelcincinnasitehelmet());
		ArmorModelRegistry.registerArmorModel(ItemFallenKnight.helmet, new Modelfallenknighthelmet());
		ArmorModelRegistry.registerArmorModel(ItemFarmerHat.helmet, new Modelfarmerhat());
		ArmorModelRegistry.registerArmorModel(ItemRavager.helmet, new Modelravagerhelmet());
		ArmorModelRegistry.registerArmorModel(ItemRedMushroomHat.helmet, new Modelredmushroomhat());
		ArmorModelRegistry.registerArmorModel(ItemSkald.helmet, new Modelskaldhelmet());
		ArmorModelRegistry.registerArmorModel(ItemSteel.helmet, new Modelsteelhelmet());
		ArmorModelRegistry.registerArmorModel(ItemAnubis.helmet, new Modelanubishelmet());
		ArmorModelRegistry.registerArmorModel(ItemSorceressHat.helmet, new Modelsorceresshat());
		ArmorModelRegistry.registerArmorModel(ItemMayaMask.helmet, new Modelmayahelmet());

		// Registering an object on the Forge event bus lets its subscribed methods receive events
		// from then on; init builds and registers a new handler each time it runs, so running init
		// twice would subscribe two handlers.
		MinecraftForge.EVENT_BUS.register(new ExileArmorRenderHandler());
	}

	/**
	 * Returns the same SKIRT_MODEL that init registered for the skirts, so the proxy and the armor
	 * model registry hand out one object; it is usable even before init, since the field is set
	 * when the class initializes.
	 */
	@Override
	public ModelBiped getSkirtModel() {
		return SKIRT_MODEL;
	}

	/**
	 * Adding the domain makes Forge's OBJ loader handle .obj models under the
	 * "new_fantasy_additions" resource domain; this is done in pre-init, before the client loads
	 * its item and block models, so those models can be read by the OBJ loader.
	 */
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		OBJLoader.INSTANCE.addDomain("new_fantasy_additions");
	}

	/**
	 * Runs after init. The handler below is registered for leather_skirt only, so it tints no
	 * other skirt.
	 */
	@Override
	public void postInit(FMLPostInitializationEvent event) {
		// Tint layer 1 of the leather skirt with its dyed colour
		Minecraft.func_71410_x().getItemColors().func_186730_a((stack, tintIndex) -> {
			// The instanceof check guards the cast on the next line. For tint index 1 the handler
			// returns the int colour ItemColorableSkirt computes from the stack; any other index,
			// or a stack whose item is not an ItemColorableSkirt, falls through.
			if(tintIndex == 1 && stack.func_77973_b() instanceof ItemColorableSkirt) {
				return ((ItemColorableSkirt) stack.func_77973_b()).func_82814_b(stack);
			}
			// -1 has all 32 bits set (0xFFFFFFFF, opaque white); Minecraft multiplies the layer's
			// texture by the returned colour, so the layer keeps its own colours. Example: tint
			// index 0 returns -1 and that layer is drawn untinted.
			return -1;
		}, NewFantasyModArmors.leather_skirt);
	}

	/**
	 * Empty: starting a server, including the integrated one in single player, triggers no
	 * client-side work through this proxy.
	 */
	@Override
	public void serverLoad(FMLServerStartingEvent event) {

	}

}
