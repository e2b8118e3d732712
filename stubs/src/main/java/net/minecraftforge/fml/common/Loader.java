// Stand-in for Forge's Loader: answers true for the mods whose stand-in is present in stubs/.
package net.minecraftforge.fml.common;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class Loader {
    private static final Set<String> PRESENT = new HashSet<>(Arrays.asList("minecraft", "forge",
            "new_fantasy_additions", "baubles", "jei", "aether_legacy", "spartanweaponry", "ebwizardry", "futuremc",
            "bettercombat", "mowziesmobs", "simpledifficulty", "spartanshields", "ancientspellcraft", "ee", "potioncore", "nb", "da",
            "combustfish", "iceandfire", "betternether", "spartannetherite"));

    public static boolean isModLoaded(String modid) { return PRESENT.contains(modid); }
}
