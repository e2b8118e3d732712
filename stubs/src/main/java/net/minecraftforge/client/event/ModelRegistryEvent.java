// Stand-in for Forge's ModelRegistryEvent: the moment mods bind their item models (ModelLoader).
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
