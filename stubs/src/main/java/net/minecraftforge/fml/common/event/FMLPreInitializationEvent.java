// Stand-in for FML's pre-init event: the config folder and the host's ASM data table.
package net.minecraftforge.fml.common.event;

import java.io.File;
import net.minecraftforge.fml.common.discovery.ASMDataTable;

/**
 * Only these two getters exist; Forge's event also has getSuggestedConfigurationFile and
 * getModLog.
 */
public class FMLPreInitializationEvent {
    private final File configDir;
    private final ASMDataTable asmData;

    public FMLPreInitializationEvent(File configDir, ASMDataTable asmData) { this.configDir = configDir; this.asmData = asmData; }
    public File getModConfigurationDirectory() { return configDir; }
    public ASMDataTable getAsmData() { return asmData; }
}
