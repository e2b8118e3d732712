// Stand-in for Minecraft's (server side) I18n: translates from the en_us.lang files on the class path
// when there are any, else gives the key back, as the game does for a missing key.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class I18n {
    private static Map<String, String> table;

    private static synchronized Map<String, String> table() {
        if (table != null) return table;
        table = new HashMap<>();
        try (InputStream in = I18n.class.getResourceAsStream("/assets/new_fantasy_additions/lang/en_us.lang")) {
            if (in != null) {
                BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                for (String line; (line = r.readLine()) != null; ) {
                    int i = line.indexOf('=');
                    if (i > 0 && !line.startsWith("#")) table.put(line.substring(0, i), line.substring(i + 1));
                }
            }
        } catch (Exception ignored) { }
        return table;
    }

    public static String func_74838_a(String key) { return table().getOrDefault(key, key); }
    public static String func_74837_a(String key, Object... args) {
        String s = func_74838_a(key);
        // On a bad format the untranslated-format text comes back as is, where the game returns it
        // prefixed with "Format error: ".
        try { return args.length == 0 ? s : String.format(s, args); } catch (IllegalFormatException e) { return s; }
    }
}
