// Stand-in for FML's server-starting event: the server, and the commands that mods register (kept in order).
package net.minecraftforge.fml.common.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {
    private final MinecraftServer server;
    private final List<ICommand> commands = new ArrayList<>();

    public FMLServerStartingEvent(MinecraftServer server) { this.server = server; }
    public MinecraftServer getServer() { return server; }
    public void registerServerCommand(ICommand command) { commands.add(command); }
    public List<ICommand> getCommands() { return Collections.unmodifiableList(commands); }
}
