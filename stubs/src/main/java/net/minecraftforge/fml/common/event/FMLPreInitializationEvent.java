// Stand-in for FML's pre-init event: the config folder, the mod's suggested config file, the host's ASM data table, the side.
package net.minecraftforge.fml.common.event;

import java.io.File;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.relauncher.Side;

public class FMLPreInitializationEvent {
    private final File configDir;
    private final File suggestedConfigFile;
    private final ASMDataTable asmData;
    private final Side side;

    public FMLPreInitializationEvent(File configDir, String modId, ASMDataTable asmData, Side side) {
        this.configDir = configDir; this.suggestedConfigFile = new File(configDir, modId + ".cfg");
        this.asmData = asmData; this.side = side;
    }
    public File getModConfigurationDirectory() { return configDir; }
    public File getSuggestedConfigurationFile() { return suggestedConfigFile; }
    public ASMDataTable getAsmData() { return asmData; }
    public Side getSide() { return side; }
}
