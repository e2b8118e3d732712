// Stand-in for Minecraft's LootTableManager: tables by name, loaded once from the save folder or the
// class path (assets/<domain>/loot_tables/<path>.json), then passed through LootTableLoadEvent.
package net.minecraft.world.storage.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;

public class LootTableManager {
    // Read from the JSON: pools (rolls, bonus_rolls, conditions, entries); entries of type item (name,
    // weight, quality, functions set_count and set_data, conditions), empty and loot_table; conditions
    // random_chance and killed_by_player. Other functions and conditions are skipped with a warning
    // (such a condition then passes). A missing file gives EMPTY with no event; a broken one gives EMPTY.
    private final File baseFolder;
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    /** baseFolder: the save's data/loot_tables folder, or null for none. */
    public LootTableManager(File baseFolder) { this.baseFolder = baseFolder; }

    public LootTable func_186521_a(ResourceLocation name) {
        LootTable table = tables.get(name);
        if (table == null) {
            // Not computeIfAbsent: a load event handler may load another table meanwhile.
            table = load(name);
            tables.put(name, table);
        }
        return table;
    }

    private LootTable load(ResourceLocation name) {
        if (name.func_110623_a().contains(".")) return LootTable.field_186464_a;
        File file = baseFolder == null ? null : new File(new File(baseFolder, name.func_110624_b()), name.func_110623_a() + ".json");
        LootTable table;
        try (InputStream in = file != null && file.isFile() ? new FileInputStream(file)
                : LootTableManager.class.getResourceAsStream("/assets/" + name.func_110624_b() + "/loot_tables/" + name.func_110623_a() + ".json")) {
            if (in == null) return LootTable.field_186464_a;
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                table = parseTable(JsonParser.parseReader(reader).getAsJsonObject());
            }
        } catch (IOException | RuntimeException e) {
            System.err.println("Couldn't load loot table " + name + ": " + e);
            return LootTable.field_186464_a;
        }
        LootTableLoadEvent event = new LootTableLoadEvent(name, table, this);
        if (MinecraftForge.EVENT_BUS.post(event)) return LootTable.field_186464_a;
        return event.getTable();
    }

    private static LootTable parseTable(JsonObject json) {
        List<LootPool> pools = new ArrayList<>();
        if (json.has("pools")) for (JsonElement p : json.getAsJsonArray("pools")) pools.add(parsePool(p.getAsJsonObject()));
        return new LootTable(pools.toArray(new LootPool[0]));
    }

    private static LootPool parsePool(JsonObject json) {
        List<LootPool.Entry> entries = new ArrayList<>();
        if (json.has("entries")) for (JsonElement e : json.getAsJsonArray("entries")) entries.add(parseEntry(e.getAsJsonObject()));
        RandomValueRange rolls = range(json.get("rolls"));
        RandomValueRange bonus = json.has("bonus_rolls") ? range(json.get("bonus_rolls")) : new RandomValueRange(0.0F);
        return new LootPool(entries, conditions(json), rolls, bonus);
    }

    private static LootPool.Entry parseEntry(JsonObject json) {
        // The domain is dropped here, so "minecraft:item" counts as item; the game compares the
        // type as a plain string and rejects that.
        String type = new ResourceLocation(json.get("type").getAsString()).func_110623_a();
        int weight = json.has("weight") ? json.get("weight").getAsInt() : 1;
        int quality = json.has("quality") ? json.get("quality").getAsInt() : 0;
        List<LootPool.Condition> conditions = conditions(json);
        switch (type) {
            case "item": {
                String itemName = json.get("name").getAsString();
                Item item = Item.func_111206_d(itemName);
                if (item == null) throw new JsonParseException("Expected name to be an item, was unknown string '" + itemName + "'");
                List<LootPool.Function> functions = new ArrayList<>();
                if (json.has("functions")) for (JsonElement f : json.getAsJsonArray("functions")) {
                    LootPool.Function fn = function(f.getAsJsonObject());
                    if (fn != null) functions.add(fn);
                }
                return new LootPool.Entry(weight, quality, conditions, item, functions, null);
            }
            case "loot_table":
                return new LootPool.Entry(weight, quality, conditions, null, new ArrayList<>(), new ResourceLocation(json.get("name").getAsString()));
            case "empty":
                return new LootPool.Entry(weight, quality, conditions, null, new ArrayList<>(), null);
            default:
                throw new JsonParseException("Unknown loot entry type '" + type + "'");
        }
    }

    private static LootPool.Function function(JsonObject json) {
        String name = new ResourceLocation(json.get("function").getAsString()).func_110623_a();
        List<LootPool.Condition> conditions = conditions(json);
        switch (name) {
            case "set_count": {
                RandomValueRange count = range(json.get("count"));
                return (stack, rand, ctx) -> { if (LootPool.pass(conditions, rand, ctx)) stack.func_190920_e(count.generateInt(rand)); return stack; };
            }
            case "set_data": {
                RandomValueRange data = range(json.get("data"));
                return (stack, rand, ctx) -> { if (LootPool.pass(conditions, rand, ctx)) stack.func_77964_b(data.generateInt(rand)); return stack; };
            }
            default:
                // The game rejects the whole table for an unknown function, and it knows many more
                // functions than these two.
                System.err.println("Loot function '" + name + "' is not in the stand-in; skipped");
                return null;
        }
    }

    private static List<LootPool.Condition> conditions(JsonObject json) {
        List<LootPool.Condition> list = new ArrayList<>();
        if (!json.has("conditions")) return list;
        for (JsonElement c : json.getAsJsonArray("conditions")) {
            JsonObject o = c.getAsJsonObject();
            String name = new ResourceLocation(o.get("condition").getAsString()).func_110623_a();
            if (name.equals("random_chance")) {
                float chance = o.get("chance").getAsFloat();
                list.add((rand, ctx) -> rand.nextFloat() < chance);
            } else if (name.equals("killed_by_player")) {
                boolean inverse = o.has("inverse") && o.get("inverse").getAsBoolean();
                list.add((rand, ctx) -> (ctx.player != null) != inverse);
            } else {
                // The game rejects the whole table for an unknown condition, where here the table
                // still loads.
                System.err.println("Loot condition '" + name + "' is not in the stand-in; it passes");
            }
        }
        return list;
    }

    /** A number, or an object {min, max}. */
    private static RandomValueRange range(JsonElement json) {
        if (json == null) throw new JsonParseException("Missing number or range");
        if (json.isJsonPrimitive()) return new RandomValueRange(json.getAsFloat());
        JsonObject o = json.getAsJsonObject();
        return new RandomValueRange(o.get("min").getAsFloat(), o.get("max").getAsFloat());
    }
}
