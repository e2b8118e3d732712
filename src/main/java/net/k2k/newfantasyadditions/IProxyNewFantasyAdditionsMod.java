/*
 * Contract for side-specific setup: Forge lifecycle hooks for pre-init, init, post-init and server
 * start, plus access to the skirt model, which ClientProxy returns as one shared static instance.
 */
package net.k2k.newfantasyadditions;

import net.minecraft.client.model.ModelBiped;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public interface IProxyNewFantasyAdditionsMod
{
	void preInit(FMLPreInitializationEvent event);
	void init(FMLInitializationEvent event);
	void postInit(FMLPostInitializationEvent event);
	void serverLoad(FMLServerStartingEvent event);
	ModelBiped getSkirtModel();
}
