// Stand-in for FML's post-init event (carries nothing the mod reads).
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
