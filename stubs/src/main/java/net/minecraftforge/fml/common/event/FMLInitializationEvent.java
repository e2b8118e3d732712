// Stand-in for FML's init event (carries nothing the mod reads).
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
