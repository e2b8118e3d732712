// Stand-in for Minecraft's TemplateManager: templates by name, read once from the save's structures
// folder or assets/<domain>/structures/<path>.nbt on the class path; no file = an empty template.
package net.minecraft.world.gen.structure.template;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

public class TemplateManager {
    private final Map<String, Template> templates = new HashMap<>();
    private final String baseFolder;

    /** baseFolder: the save's structures folder, or null for none; the game's data fixer is not used. */
    public TemplateManager(String baseFolder, Object dataFixer) { this.baseFolder = baseFolder; }

    public Template func_186237_a(MinecraftServer server, ResourceLocation id) {
        Template template = templates.get(id.toString());
        if (template == null) {
            template = new Template();
            readTemplate(id, template);
            templates.put(id.toString(), template);
        }
        return template;
    }

    private void readTemplate(ResourceLocation id, Template template) {
        File file = baseFolder == null ? null : new File(baseFolder, id.func_110623_a() + ".nbt");
        try (InputStream in = file != null && file.isFile() ? new FileInputStream(file)
                : TemplateManager.class.getResourceAsStream("/assets/" + id.func_110624_b() + "/structures/" + id.func_110623_a() + ".nbt")) {
            if (in != null) template.read(CompressedStreamTools.func_74796_a(in));
        } catch (IOException | RuntimeException e) {
            System.err.println("Couldn't load structure " + id + ": " + e);
        }
    }
}
