// Stand-in for Forge's LootTableLoadEvent: posted by LootTableManager each time it loads a table
// from a file; a handler may swap the table, and canceling gives the empty table.
package net.minecraftforge.event;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LootTableLoadEvent extends Event {
    private final ResourceLocation name;
    private LootTable table;
    private final LootTableManager lootTableManager;

    public LootTableLoadEvent(ResourceLocation name, LootTable table, LootTableManager lootTableManager) {
        this.name = name; this.table = table; this.lootTableManager = lootTableManager;
    }

    public ResourceLocation getName() { return name; }
    public LootTable getTable() { return table; }
    public void setTable(LootTable table) { this.table = table; }
    public LootTableManager getLootTableManager() { return lootTableManager; }
}
