package net.k2k.newfantasyadditions;

import net.k2k.newfantasyadditions.config.ModConfig;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@Mod(modid = NewFantasyAdditionsMod.MODID, version = NewFantasyAdditionsMod.VERSION)
public class NewFantasyAdditionsMod {
	public static final String MODID = "new_fantasy_additions";
	public static final String VERSION = "1.0";
	@SidedProxy(clientSide = "net.k2k.newfantasyadditions.ClientProxy", serverSide = "net.k2k.newfantasyadditions.ServerProxyNewFantasyAdditionsMod")
	public static IProxyNewFantasyAdditionsMod proxy;
	@Mod.Instance(MODID)
	public static NewFantasyAdditionsMod instance;
	public ElementsNewFantasyAdditionsMod elements = new ElementsNewFantasyAdditionsMod();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		ModConfig.init(event);
		MinecraftForge.EVENT_BUS.register(elements);
		elements.preInit(event);
		elements.getElements().forEach(element -> element.preInit(event));
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		elements.getElements().forEach(element -> element.init(event));
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event) {
		elements.getElements().forEach(element -> element.serverLoad(event));
		proxy.serverLoad(event);
	}
}
