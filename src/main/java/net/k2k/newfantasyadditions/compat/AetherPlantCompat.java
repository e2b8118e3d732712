package net.k2k.newfantasyadditions.compat;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.block.Block;

public class AetherPlantCompat {

    // Dodaje blok do listy gleb, na których rosną rośliny Aether
    public static void registerSoil(Block block) {
        try {
            // 1. Znajdź klasę Aether World
            Class<?> aetherWorldClass = Class.forName("com.gildedgames.the_aether.world.AetherWorld");

            // 2. Znajdź pole 'viableSoilBlocks' (nawet jeśli jest prywatne)
            Field soilField = aetherWorldClass.getDeclaredField("viableSoilBlocks");
            soilField.setAccessible(true); // Udostępnij je, żeby móc edytować

            // 3. Pobierz listę
            // Pole jest statyczne, więc null
            Object value = soilField.get(null); 

            if (value instanceof List) {
                List<Block> soils = (List<Block>) value;
                // The contains check stops repeated calls with the same block from adding
                // duplicates.
                if (!soils.contains(block)) {
                    soils.add(block);
                }
            }
        } catch (ClassNotFoundException e) {
            // Brak Aether - pomijamy
        } catch (Exception e) {
            // Other failures, such as a renamed field or a list that rejects add, only print a
            // trace. The block is then not added.
            e.printStackTrace();
        }
    }
}
