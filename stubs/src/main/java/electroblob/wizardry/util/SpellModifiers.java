// Stand-in for Wizardry's SpellModifiers: named multipliers of a spell cast (a missing one counts as 1).
package electroblob.wizardry.util;

import java.util.HashMap;
import java.util.Map;

public class SpellModifiers {
    public static final String POTENCY = "potency";
    public static final String COST = "cost";

    private final Map<String, Float> multipliers = new HashMap<>();

    /** needsSyncing is kept for the signature; the stand-in has no network. */
    public SpellModifiers set(String key, float value, boolean needsSyncing) { multipliers.put(key, value); return this; }
    public float get(String key) { Float v = multipliers.get(key); return v == null ? 1.0F : v; }
}
