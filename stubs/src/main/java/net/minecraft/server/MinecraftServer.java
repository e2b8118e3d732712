// Stand-in for Minecraft's (integrated) server: the worlds by dimension, the loot table manager and
// the structure template manager (reading the save folder's structures folder first).
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.entity.Entity;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.loot.LootTableManager;

public class MinecraftServer {
    public final Map<Integer, WorldServer> worlds = new LinkedHashMap<>();
    private final LootTableManager lootTables = new LootTableManager(null);
    private final TemplateManager templates;
    private final ISaveHandler saveHandler;
    private final java.util.Queue<Runnable> scheduled = new java.util.ArrayDeque<>();

    /** saveDir: the world's save folder; its structures folder holds the saved structure files. */
    public MinecraftServer(java.io.File saveDir) {
        TemplateManager t = templates = new TemplateManager(new java.io.File(saveDir, "structures").getPath(), null);
        saveHandler = () -> t;
    }

    public WorldServer createWorld(int dimension) {
        WorldServer w = new WorldServer(this, new WorldProvider(dimension));
        worlds.put(dimension, w);
        return w;
    }
    /** addScheduledTask: queued for the next tick. */
    public void func_152344_a(Runnable task) { scheduled.add(task); }
    /** tick, as far as the stand-in goes: the tasks scheduled for the server thread run (the worlds are ticked on their own). */
    public void func_71217_p() { for (Runnable task; (task = scheduled.poll()) != null; ) task.run(); }
    public WorldServer func_71218_a(int dimension) { return worlds.get(dimension); }
    public Entity func_175576_a(UUID id) {
        for (WorldServer w : worlds.values()) for (Entity e : w.field_72996_f) if (e.func_110124_au().equals(id)) return e;
        return null;
    }
    public LootTableManager func_191949_aK() { return lootTables; }
    public ISaveHandler saveHandler() { return saveHandler; }
}
