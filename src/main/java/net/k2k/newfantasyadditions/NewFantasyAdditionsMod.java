package net.k2k.newfantasyadditions;

import net.k2k.newfantasyadditions.block.BlockHollyMoss;
import net.k2k.newfantasyadditions.compat.AetherPlantCompat;
import net.k2k.newfantasyadditions.compat.BetterCombatCompat;
import net.k2k.newfantasyadditions.compat.NewFantasyBlastFurnaceRecipes;
import net.k2k.newfantasyadditions.compat.NewFantasyCampfireRecipes;
import net.k2k.newfantasyadditions.compat.SmithingRecipesHandler;
import net.k2k.newfantasyadditions.config.ModConfig;
import net.k2k.newfantasyadditions.item.crafting.NewFantasyFurnaceRecipes;
import net.k2k.newfantasyadditions.register.NewFantasyModEntities;
import net.k2k.newfantasyadditions.register.NewFantasyModTileEntities;
import net.k2k.newfantasyadditions.util.ExtraReachAttack;
import net.k2k.newfantasyadditions.util.NewFantasyOreDictionary;
import net.k2k.newfantasyadditions.world.CustomAetherOreGen;
import net.k2k.newfantasyadditions.world.CustomEndOreGen;
import net.k2k.newfantasyadditions.world.CustomHolyMossPatchGen;
import net.k2k.newfantasyadditions.world.CustomNetherOreGen;
import net.k2k.newfantasyadditions.world.CustomNetherPlantGen;
import net.k2k.newfantasyadditions.world.CustomOverworldPlantGen;
import net.k2k.newfantasyadditions.world.EndWorldGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = NewFantasyAdditionsMod.MODID)
public class NewFantasyAdditionsMod {
	public static final String MODID = "new_fantasy_additions";
	// A channel name has at most 20 characters, one fewer than the mod id.
	public static final SimpleNetworkWrapper PACKET_HANDLER = NetworkRegistry.INSTANCE.newSimpleChannel("newfantasyadditions");
	@SidedProxy(clientSide = "net.k2k.newfantasyadditions.ClientProxy", serverSide = "net.k2k.newfantasyadditions.ServerProxyNewFantasyAdditionsMod")
	public static IProxyNewFantasyAdditionsMod proxy;
	@Mod.Instance(MODID)
	public static NewFantasyAdditionsMod instance;
	public ElementsNewFantasyAdditionsMod elements = new ElementsNewFantasyAdditionsMod();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		ModConfig.init(event);
		MinecraftForge.EVENT_BUS.register(elements);
		MinecraftForge.EVENT_BUS.register(new BetterCombatCompat());
		elements.preInit(event);
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new ElementsNewFantasyAdditionsMod.GuiHandler());
		PACKET_HANDLER.registerMessage(ExtraReachAttack.AttackMessageHandler.class, ExtraReachAttack.AttackMessage.class, 0, Side.SERVER);
		NewFantasyModTileEntities.registerTileEntities();
		elements.getElements().forEach(element -> element.preInit(event));
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		elements.getElements().forEach(element -> element.init(event));
		// The generators read the registered blocks, so they are built once the registries are filled.
		GameRegistry.registerWorldGenerator(new CustomNetherOreGen(), 0);
		GameRegistry.registerWorldGenerator(new CustomEndOreGen(), 0);
		GameRegistry.registerWorldGenerator(new CustomAetherOreGen(), 0);
		GameRegistry.registerWorldGenerator(new CustomHolyMossPatchGen(), 0);
		GameRegistry.registerWorldGenerator(new CustomNetherPlantGen(), 0);
		GameRegistry.registerWorldGenerator(new CustomOverworldPlantGen(), 0);
		GameRegistry.registerWorldGenerator(new EndWorldGenerator(), 0);
		CustomNetherPlantGen.setup();
		CustomOverworldPlantGen.setup();
		NewFantasyOreDictionary.registerOres();
		NewFantasyFurnaceRecipes.register();
		NewFantasyBlastFurnaceRecipes.register();
		NewFantasyCampfireRecipes.register();
		SmithingRecipesHandler.registerRecipes();
		ModConfig.bakeSilverCupImmunity();
		AetherPlantCompat.registerSoil(BlockHollyMoss.block);
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		// The spawn lists need the biomes in the BiomeDictionary.
		NewFantasyModEntities.initSpawnLogic();
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event) {
		elements.getElements().forEach(element -> element.serverLoad(event));
		proxy.serverLoad(event);
	}
}
