/*
 * Swaps loot tables from several other mods for this mod's own versions as they load.
 * onLootTableLoad compares the loading table's name with a fixed set of old ids and hands any
 * match to replaceTable together with its paired replacement. replaceTable loads that replacement
 * through the event's manager and installs it only if it exists; otherwise the original stays and
 * an error is logged. Each old id has exactly one replacement, and every replacement lives in the
 * new_fantasy_additions namespace.
 */
package net.k2k.newfantasyadditions.compat;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class LootTableReplacer {
	// Old loot tables
	private static final ResourceLocation HOGLIN_TABLE         		  = new ResourceLocation("nb", "hoglin");
	
	/**
	 * The boss has its own table id, so the regular and boss rot knight tables are matched and
	 * replaced separately.
	 */
	private static final ResourceLocation ROT_KNIGHT_TABLE        	  = new ResourceLocation("da", "rot_knight");
	private static final ResourceLocation ROT_KNIGHT_BOSS_TABLE       = new ResourceLocation("da", "rot_knight_boss");
	
	private static final ResourceLocation NETHER_FISH_TABLE       	  = new ResourceLocation("combustfish", "nether_fishing/fish");
	
	private static final ResourceLocation PIGLIN_TRADES        	      = new ResourceLocation("nb", "piglin_trade");
	
	private static final ResourceLocation CYCLOP_TABLE       		  = new ResourceLocation("iceandfire", "cyclops");
    private static final ResourceLocation DREAD_KNIGHT_TABLE  		  = new ResourceLocation("iceandfire", "dread_knight");
    private static final ResourceLocation HYDRA_TABLE         		  = new ResourceLocation("iceandfire", "hydra");
	
	/**
	 * The five Aether chest and reward tables are distinct ids, so each is paired with its own new
	 * table under the same path.
	 */
	private static final ResourceLocation BRONZE_DUNGEON_CHEST_TABLE  = new ResourceLocation("aether_legacy", "chests/bronze_dungeon_chest");
	private static final ResourceLocation BRONZE_DUNGEON_REVARD_TABLE = new ResourceLocation("aether_legacy", "chests/bronze_dungeon_reward");
	private static final ResourceLocation GOLD_DUNGEON_REVARD_TABLE   = new ResourceLocation("aether_legacy", "chests/gold_dungeon_reward");
	private static final ResourceLocation SILVER_DUNGEON_CHEST_TABLE  = new ResourceLocation("aether_legacy", "chests/silver_dungeon_chest");
	private static final ResourceLocation SILVER_DUNGEON_REVARD_TABLE = new ResourceLocation("aether_legacy", "chests/silver_dungeon_reward");
	
	private static final ResourceLocation VALKYRIE_QUEEN_TABLE        = new ResourceLocation("aether_legacy", "entities/bosses/valkyrie_queen");
	
	private static final ResourceLocation RARE_SCROLLS 				  = new ResourceLocation("ancientspellcraft", "subsets/rare_scrolls");
	private static final ResourceLocation EPIC_ARTEFACTS 			  = new ResourceLocation("ancientspellcraft", "subsets/epic_artefacts");
	
	// New loot tables
	private static final ResourceLocation NEW_HOGLIN_TABLE         		    = new ResourceLocation("new_fantasy_additions", "entities/hoglin");
	
	private static final ResourceLocation NEW_ROT_KNIGHT_TABLE        	    = new ResourceLocation("new_fantasy_additions", "entities/rot_knight");
	private static final ResourceLocation NEW_ROT_KNIGHT_BOSS_TABLE       	= new ResourceLocation("new_fantasy_additions", "entities/rot_knight_boss");
	
	/**
	 * Replacement paths need not mirror the old ones: the nether fish table moves from
	 * nether_fishing/fish to gameplay/fish.
	 */
	private static final ResourceLocation NEW_NETHER_FISH_TABLE       	  	= new ResourceLocation("new_fantasy_additions", "gameplay/fish");
	
	private static final ResourceLocation NEW_PIGLIN_TRADES        	        = new ResourceLocation("new_fantasy_additions", "gameplay/piglin_trade");
	
	private static final ResourceLocation NEW_CYCLOP_TABLE       		    = new ResourceLocation("new_fantasy_additions", "entities/cyclops");
    private static final ResourceLocation NEW_DREAD_KNIGHT_TABLE  		    = new ResourceLocation("new_fantasy_additions", "entities/dread_knight");
    private static final ResourceLocation NEW_HYDRA_TABLE         		    = new ResourceLocation("new_fantasy_additions", "entities/hydra");
	
	private static final ResourceLocation NEW_BRONZE_DUNGEON_CHEST_TABLE    = new ResourceLocation("new_fantasy_additions", "chests/bronze_dungeon_chest");
	private static final ResourceLocation NEW_BRONZE_DUNGEON_REVARD_TABLE   = new ResourceLocation("new_fantasy_additions", "chests/bronze_dungeon_reward");
	private static final ResourceLocation NEW_GOLD_DUNGEON_REVARD_TABLE     = new ResourceLocation("new_fantasy_additions", "chests/gold_dungeon_reward");
	private static final ResourceLocation NEW_SILVER_DUNGEON_CHEST_TABLE    = new ResourceLocation("new_fantasy_additions", "chests/silver_dungeon_chest");
	private static final ResourceLocation NEW_SILVER_DUNGEON_REVARD_TABLE   = new ResourceLocation("new_fantasy_additions", "chests/silver_dungeon_reward");
	
	/**
	 * The boss path entities/bosses/valkyrie_queen maps to the shorter entities/valkyrie_queen.
	 */
	private static final ResourceLocation NEW_VALKYRIE_QUEEN_TABLE          = new ResourceLocation("new_fantasy_additions", "entities/valkyrie_queen");
	
	private static final ResourceLocation NEW_RARE_SCROLLS 			  		= new ResourceLocation("new_fantasy_additions", "subsets/rare_scrolls");
	private static final ResourceLocation NEW_EPIC_ARTEFACTS 				= new ResourceLocation("new_fantasy_additions", "subsets/epic_artefacts");
	
	/**
	 * Runs as each loot table loads; it only reads the name and, on a match, sets a different
	 * table on the event.
	 */
	@SubscribeEvent
	    public static void onLootTableLoad(LootTableLoadEvent event) {
        // A match needs the same namespace and the same path; the chain stops at the first hit,
        // and a name with no match leaves the event unchanged.
        ResourceLocation name = event.getName();
        
        // None of the replacement ids equals any id tested here, so a replacement that gets loaded
        // can never be matched and swapped again.
        if (name.equals(HOGLIN_TABLE)) { // Hoglin
        	replaceTable(event, NEW_HOGLIN_TABLE);
        }
        
        else if (name.equals(ROT_KNIGHT_TABLE)) { // Rot Knight
        	replaceTable(event, NEW_ROT_KNIGHT_TABLE);
        }
        else if (name.equals(ROT_KNIGHT_BOSS_TABLE)) { // Rot Knight Boss
        	replaceTable(event, NEW_ROT_KNIGHT_BOSS_TABLE);
        }
        
        else if (name.equals(NETHER_FISH_TABLE)) { // Nether Fish Loot Table
        	replaceTable(event, NEW_NETHER_FISH_TABLE);
        }
        
        else if (name.equals(PIGLIN_TRADES)) { // Piglin Trades
        	replaceTable(event, NEW_PIGLIN_TRADES);
        }
        
        else if (name.equals(CYCLOP_TABLE)) { // Cyclop
        	replaceTable(event, NEW_CYCLOP_TABLE);
        }
        else if (name.equals(DREAD_KNIGHT_TABLE)) { // Dread Knight
        	replaceTable(event, NEW_DREAD_KNIGHT_TABLE);
        }
        else if (name.equals(HYDRA_TABLE)) { // Hydra
        	replaceTable(event, NEW_HYDRA_TABLE);
        }
        
        else if (name.equals(BRONZE_DUNGEON_CHEST_TABLE)) { // Bronze Dungeon Chest
        	replaceTable(event, NEW_BRONZE_DUNGEON_CHEST_TABLE);
        }
        else if (name.equals(BRONZE_DUNGEON_REVARD_TABLE)) { // Bronze Dungeon Revard Chest
        	replaceTable(event, NEW_BRONZE_DUNGEON_REVARD_TABLE);
        }
        else if (name.equals(GOLD_DUNGEON_REVARD_TABLE)) { // Gold Dungeon Revard Chest
        	replaceTable(event, NEW_GOLD_DUNGEON_REVARD_TABLE);
        }
        else if (name.equals(SILVER_DUNGEON_CHEST_TABLE)) { // Silver Dungeon Chest
        	replaceTable(event, NEW_SILVER_DUNGEON_CHEST_TABLE);
        }
        else if (name.equals(SILVER_DUNGEON_REVARD_TABLE)) { // Silver Dungeon Revard Chest
        	replaceTable(event, NEW_SILVER_DUNGEON_REVARD_TABLE);
        }
        
        else if (name.equals(VALKYRIE_QUEEN_TABLE)) { // Valkyrie Queen
        	replaceTable(event, NEW_VALKYRIE_QUEEN_TABLE);
        }
        
        else if (name.equals(RARE_SCROLLS)) { // Rare Scrolls
        	replaceTable(event, NEW_RARE_SCROLLS);
        }
        else if (name.equals(EPIC_ARTEFACTS)) { // Epic Artefacts
        	replaceTable(event, NEW_EPIC_ARTEFACTS);
        }
    }

    private static void replaceTable(LootTableLoadEvent event, ResourceLocation replacement) {
        // Loads the replacement through the same manager that is loading the current table.
        LootTable newTable = event.getLootTableManager().func_186521_a(replacement);
        // A replacement that cannot be found comes back as the shared empty table, so an identity
        // check against it tells a missing file from a real table.
        if (newTable != LootTable.field_186464_a) {
            // The log line names both ids, old then new, joined by an arrow.
            System.out.println("[New Fantasy Additions] Replacing loot table: " + event.getName() + " \u2192 " + replacement);
            // The original is swapped out only here; in the else branch it is kept, so a missing
            // replacement falls back to the other mod's table rather than to an empty one.
            event.setTable(newTable);
        } else {
            System.err.println("[New Fantasy Additions] Could not find replacement loot table: " + replacement);
        }
    }
}
