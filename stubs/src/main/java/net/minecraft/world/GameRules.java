// Stand-in for Minecraft's GameRules: named values, true by default.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    private final Map<String, String> rules = new HashMap<>();
    public boolean func_82766_b(String name) { return !"false".equals(rules.get(name)); }
    public void func_82764_b(String name, String value) { rules.put(name, value); }
}
