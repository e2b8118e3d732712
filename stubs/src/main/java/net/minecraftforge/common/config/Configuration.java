// Stand-in for Forge's Configuration: reads and writes Forge's .cfg format (categories in braces,
// "I:name=value", "B:name=value", "S:name <" lists ">" with comments), keeps defaults for missing
// keys, clamps ints to their range, and reports a change when a default had to be added.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
    private static final class Prop { char type; String comment; List<String> values = new ArrayList<>(); boolean list; }
    private static final class Category { String comment; final Map<String, Prop> props = new LinkedHashMap<>(); }

    private final File file;
    private final Map<String, Category> categories = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) { this.file = file; load(); }

    public void load() {
        categories.clear();
        // A missing file is not created here and only marks the config as changed; Forge's load
        // creates the empty file.
        if (!file.exists()) { changed = true; return; }
        try (BufferedReader r = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            Category cat = null; Prop listProp = null;
            for (String raw; (raw = r.readLine()) != null; ) {
                String line = raw.trim();
                if (listProp != null) { if (line.equals(">")) listProp = null; else listProp.values.add(line); continue; }
                if (line.isEmpty() || line.startsWith("#")) continue;
                if (line.endsWith("{")) { cat = category(line.substring(0, line.length() - 1).trim().replace("\"", "")); continue; }
                // A closing brace always ends the category, so nesting is not kept. Keys that
                // follow a nested category's close are skipped, whereas Forge keeps child
                // categories under dotted names.
                if (line.equals("}")) { cat = null; continue; }
                if (cat == null || line.length() < 3 || line.charAt(1) != ':') continue;
                Prop p = new Prop(); p.type = line.charAt(0);
                if (line.endsWith("<")) { p.list = true; cat.props.put(line.substring(2, line.length() - 1).trim().replace("\"", ""), p); listProp = p; continue; }
                int eq = line.indexOf('=');
                if (eq < 0) continue;
                p.values.add(line.substring(eq + 1));
                cat.props.put(line.substring(2, eq).trim().replace("\"", ""), p);
            }
        } catch (IOException e) {
            throw new RuntimeException("Could not read " + file, e);
        }
    }

    private Category category(String name) { return categories.computeIfAbsent(name.toLowerCase(), k -> new Category()); }
    private Prop get(String name, String cat, char type, List<String> def, String comment, boolean list) {
        Category c = category(cat);
        Prop p = c.props.get(name);
        if (p == null || p.type != type || p.list != list) { p = new Prop(); p.type = type; p.list = list; p.values.addAll(def); c.props.put(name, p); changed = true; }
        p.comment = comment;
        return p;
    }

    public void addCustomCategoryComment(String cat, String comment) { category(cat).comment = comment; }
    public int getInt(String name, String cat, int def, int min, int max, String comment) {
        Prop p = get(name, cat, 'I', java.util.Collections.singletonList(String.valueOf(def)), comment + " [range: " + min + " ~ " + max + ", default: " + def + "]", false);
        try { int v = Integer.parseInt(p.values.get(0).trim()); return v < min ? min : v > max ? max : v; }
        catch (NumberFormatException e) { return def; }
    }
    public boolean getBoolean(String name, String cat, boolean def, String comment) {
        Prop p = get(name, cat, 'B', java.util.Collections.singletonList(String.valueOf(def)), comment + " [default: " + def + "]", false);
        String v = p.values.get(0).trim();
        return v.equalsIgnoreCase("true") || (!v.equalsIgnoreCase("false") && def);
    }
    public String[] getStringList(String name, String cat, String[] def, String comment) {
        Prop p = get(name, cat, 'S', java.util.Arrays.asList(def), comment + " [default: [" + String.join("], [", def) + "]]", true);
        return p.values.toArray(new String[0]);
    }
    public boolean hasChanged() { return changed; }

    public void save() {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (PrintWriter w = new PrintWriter(Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8))) {
            w.println("# Configuration file");
            for (Map.Entry<String, Category> ce : categories.entrySet()) {
                w.println();
                Category c = ce.getValue();
                if (c.comment != null) { w.println("##########################################################################################################"); w.println("# " + ce.getKey()); w.println("#--------------------------------------------------------------------------------------------------------#"); w.println("# " + c.comment); w.println("##########################################################################################################"); w.println(); }
                w.println(ce.getKey() + " {");
                for (Map.Entry<String, Prop> pe : c.props.entrySet()) {
                    Prop p = pe.getValue();
                    if (p.comment != null) w.println("    # " + p.comment);
                    String key = pe.getKey().matches("[A-Za-z0-9_.\\-]+") ? pe.getKey() : "\"" + pe.getKey() + "\"";
                    if (p.list) { w.println("    " + p.type + ":" + key + " <"); for (String v : p.values) w.println("        " + v); w.println("     >"); }
                    else w.println("    " + p.type + ":" + key + "=" + p.values.get(0));
                    w.println();
                }
                w.println("}");
            }
        } catch (IOException e) {
            throw new RuntimeException("Could not write " + file, e);
        }
        changed = false;
    }
}
