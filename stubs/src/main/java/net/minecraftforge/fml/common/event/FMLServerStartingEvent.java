// Stand-in for FML's server-starting event, posted once the worlds exist (carries nothing the mod reads).
package net.minecraftforge.fml.common.event;

public class FMLServerStartingEvent {
}
