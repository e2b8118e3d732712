// Stand-in for FML's NetworkRegistry: keeps each mod's GUI handler and makes its message channels.
package net.minecraftforge.fml.common.network;

import java.util.IdentityHashMap;
import java.util.Map;

public enum NetworkRegistry {
    INSTANCE;

    private final Map<Object, IGuiHandler> guiHandlers = new IdentityHashMap<>();

    public void registerGuiHandler(Object mod, IGuiHandler handler) { guiHandlers.put(mod, handler); }
    /** The handler the mod object registered, or null. */
    public IGuiHandler getGuiHandler(Object mod) { return guiHandlers.get(mod); }

    public net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper newSimpleChannel(String name) {
        return new net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper(name);
    }
}
