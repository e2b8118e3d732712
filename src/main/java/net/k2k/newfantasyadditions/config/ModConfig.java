/*
 * Holds the mod's tunable settings as public static fields. These start at built-in defaults and
 * are overwritten from new_fantasy_additions.cfg during pre-initialization. init must run first:
 * it opens a Forge Configuration in the config directory and calls loadConfig, which reads every
 * value, adds defaults for missing keys and saves the file if anything changed. Two derived views
 * are built later from the loaded string lists: getParsedRecipes splits dragon forge entries into
 * DragonForgeRecipe objects, and bakeSilverCupImmunity resolves effect names into the cached
 * SILVER_CUP_LIST. Other code reads the fields directly, so they are shared mutable state.
 */
package net.k2k.newfantasyadditions.config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.potion.Potion;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ModConfig {

    /**
     * Set only by init. loadConfig dereferences it both inside its try and in its finally block,
     * so it must be non-null before loadConfig runs.
     */
    private static Configuration config;

    // SIMPLIFIED GENERATION (0 = Never)
    public static int endFortRarity = 90;
    /**
     * These initializers match the defaults passed to getInt in loadConfig, so the values are the
     * same before and after a first load with no file. The config text calls 0 never and larger
     * numbers rarer.
     */
    public static int bigLonelyHouseRarity = 1800;
    public static int bigTravellersWaggonRarity = 1400;
    public static int dwarfVillageRarity = 1400;
    public static int goblinVillageRarity = 1400;
    public static int knightCampRarity = 1000;
    public static int knightFortRarity = 1000;
    public static int mayaTempleRarity = 1200;
    public static int northVillageRarity = 1000;
    /**
     * The two pirate ships are read under separate keys, so each can be tuned or disabled on its
     * own.
     */
    public static int pirateShip1Rarity = 1400;
    public static int pirateShip2Rarity = 1400;
    public static int smallDungeonRarity = 1200;
    public static int smallRuinsRarity = 800;
    public static int smallTavernRarity = 1400;
    public static int sorceressDugoutRarity = 800;
    public static int villagersCamp1Rarity = 1400;
    public static int villagersCamp2Rarity = 1000;
    public static int villagersCamp3Rarity = 1000;
    public static int witchHutRarity = 600;

    // SETTINGS
    public static String[] immuneEffect;
    /**
     * Filled from the key effectBlacklist, so the name in the file differs from this field's name.
     */
    public static String[] cureEffectBlacklist;
    /**
     * These are raw semicolon-separated entries. getParsedRecipes turns them into objects and
     * drops malformed ones.
     */
    public static String[] dragonForgeRecipes;
    /**
     * Unlike the number and boolean fields, these arrays have no initializer and stay null until
     * loadConfig assigns them.
     */
    public static String[] femaleMobsList;
    public static String[] fireMobs;
    public static String[] heavenMobsList;
    public static String[] iceSpikesImmuneMobs;
    public static String[] maleMobsList;
    /**
     * Each entry packs item:meta;potion;duration;amplifier into one string, and this class never
     * splits it.
     */
    public static String[] nymphFlowerEffects;
    public static String[] persistentMobs;

    // Cached Silver Cup potions
    public static List<Potion> SILVER_CUP_LIST = new ArrayList<>();

    // FIXES
    public static boolean removeEndCentralIslandMobs = true;
    /**
     * The booleans default to true here and in loadConfig, so a missing key leaves the feature on.
     */
    public static boolean fixDoubleDoorDrop = true;
    public static boolean preventDespawn = true;


    /**
     * The file is placed in Forge's configuration directory. Until this runs, every string array
     * here is null.
     */
    public static void init(FMLPreInitializationEvent event) {
        File configFile = new File(event.getModConfigurationDirectory(), "new_fantasy_additions.cfg");
        // A new Configuration replaces any earlier one, so a second call to init rereads the file
        // from scratch.
        config = new Configuration(configFile);
        loadConfig();
    }

    /**
     * All settings are read in one pass inside a try. An exception stops the remaining reads and
     * leaves those fields as they were: initializer values for numbers and booleans, and null for
     * unread lists. The error is printed, not rethrown.
     */
    private static void loadConfig() {
        try {
            // The existing file is parsed first, so the getters below return saved values and fall
            // back to their defaults only for keys that are absent.
            config.load();
            String structureGen = "structure_generation";
            config.addCustomCategoryComment(structureGen, "Structure generation settings");

            // Each getInt passes a default, a minimum of 0 and a maximum of 10000, and Forge
            // clamps the stored value into that range. For example, a file entry of 20000 reads
            // back as 10000 and -5 reads back as 0.
            witchHutRarity = config.getInt("witchHutRarity", structureGen, 600, 0, 10000,
                    "Generation frequency for Witch Hut (0 = never, 600 = default, 10000 = very rare)");
            pirateShip1Rarity = config.getInt("pirateShip1Rarity", structureGen, 1400, 0, 10000,
                    "Generation frequency for Pirate Ship 1 (0 = never, 1400 = default, 10000 = very rare)");
            pirateShip2Rarity = config.getInt("pirateShip2Rarity", structureGen, 1400, 0, 10000,
                    "Generation frequency for Pirate Ship 2 (0 = never, 1400 = default, 10000 = very rare)");
            knightFortRarity = config.getInt("knightFortRarity", structureGen, 1000, 0, 10000,
                    "Generation frequency for Knights Fort (0 = never, 1000 = default, 10000 = very rare)");
            knightCampRarity = config.getInt("knightCampRarity", structureGen, 1000, 0, 10000,
                    "Generation frequency for Knights Camp (0 = never, 1000 = default, 10000 = very rare)");
            smallRuinsRarity = config.getInt("smallRuinsRarity", structureGen, 800, 0, 10000,
                    "Generation frequency for Small Ruins (0 = never, 800 = default, 10000 = very rare)");
            sorceressDugoutRarity = config.getInt("sorceressDugoutRarity", structureGen, 800, 0, 10000,
                    "Generation frequency for Sorceress Dugout (0 = never, 800 = default, 10000 = very rare)");
            villagersCamp1Rarity = config.getInt("villagersCamp1Rarity", structureGen, 1400, 0, 10000,
                    "Generation frequency for Plains Villagers Camp (0 = never, 1400 = default, 10000 = very rare)");
            villagersCamp2Rarity = config.getInt("villagersCamp2Rarity", structureGen, 1000, 0, 10000,
                    "Generation frequency for Forest Villagers Camp (0 = never, 1000 = default, 10000 = very rare)");
            villagersCamp3Rarity = config.getInt("villagersCamp3Rarity", structureGen, 1000, 0, 10000,
                    "Generation frequency for Savanna Villagers Camp (0 = never, 1000 = default, 10000 = very rare)");
            northVillageRarity = config.getInt("northVillageRarity", structureGen, 1000, 0, 10000,
                    "Generation frequency for North Village (0 = never, 1000 = default, 10000 = very rare)");
            bigLonelyHouseRarity = config.getInt("bigLonelyHouseRarity", structureGen, 1800, 0, 10000,
                    "Generation frequency for Big Lonely House (0 = never, 1800 = default, 10000 = very rare)");
            smallTavernRarity = config.getInt("smallTavernRarity", structureGen, 1400, 0, 10000,
                    "Generation frequency for Small Tavern (0 = never, 1400 = default, 10000 = very rare)");
            dwarfVillageRarity = config.getInt("dwarfVillageRarity", structureGen, 1400, 0, 10000,
                    "Generation frequency for Dwarf Village (0 = never, 1400 = default, 10000 = very rare)");
            bigTravellersWaggonRarity = config.getInt("bigTravellersWaggonRarity", structureGen, 1400, 0, 10000,
                    "Generation frequency for Big Travellers Waggon (0 = never, 1400 = default, 10000 = very rare)");
            goblinVillageRarity = config.getInt("goblinVillageRarity", structureGen, 1400, 0, 10000,
                    "Generation frequency for Goblin Village (0 = never, 1400 = default, 10000 = very rare)");
            smallDungeonRarity = config.getInt("smallDungeonRarity", structureGen, 1200, 0, 10000,
                    "Generation frequency for Small Dungeon (0 = never, 1200 = default, 10000 = very rare)");
            mayaTempleRarity = config.getInt("mayaTempleRarity", structureGen, 1200, 0, 10000,
                    "Generation frequency for Maya Temple (0 = never, 1200 = default, 10000 = very rare)");
            // The end fort default of 90 is far below every other default. By the config's own
            // wording, that makes it the most frequent structure.
            endFortRarity = config.getInt("endFortRarity", structureGen, 90, 0, 10000,
                    "Generation frequency for End Fort (0 = never, 90 = default, 10000 = very rare)");


            String forgeCategory = "dragon_forge";
            // The category comment documents the three-part order that getParsedRecipes relies on
            // when it splits entries.
            config.addCustomCategoryComment(forgeCategory, "Recipes for the Dragon Forge. Format: blood_id;meat_id;result_id");
            // The default array is used only when the key is missing. A list already in the file
            // replaces it completely, so new default entries do not reach an existing file.
            dragonForgeRecipes = config.getStringList("dragonForgeRecipes", forgeCategory, new String[]{
                    "minecraft:dragon_breath;new_fantasy_additions:ender_dragon_meat;new_fantasy_additions:ender_dragonsteel_ingot",
                    "iceandfire:fire_dragon_blood;iceandfire:fire_dragon_flesh;iceandfire:dragonsteel_fire_ingot",
                    "iceandfire:ice_dragon_blood;iceandfire:ice_dragon_flesh;iceandfire:dragonsteel_ice_ingot",
                    "iceandfire:lightning_dragon_blood;iceandfire:lightning_dragon_flesh;iceandfire:dragonsteel_lightning_ingot"
            }, "List of Dragon Forge recipes");

            String damageCategory = "block_damage";
            config.addCustomCategoryComment(damageCategory, "Damage-related block settings");
            // Entries are entity registry ids in namespace:path form, the same form
            // SunSpiritDropHandler compares against.
            iceSpikesImmuneMobs = config.getStringList("iceSpikesImmuneMobs", damageCategory, new String[]{
                    "new_fantasy_additions:ice_demon",
                    "new_fantasy_additions:frozen_tower_golem",
                    "new_fantasy_additions:snow_falcon",
                    "iceandfire:if_troll",
                    "iceandfire:icedragon",
                    "ebwizardry:ice_giant",
                    "ebwizardry:ice_wraith",
                    "mowziesmobs:frostmaw",
                    "da:wyrk",
                    "da:great_wyrk"
            }, "List of entity registry IDs immune to Ice Spikes damage");

            // nymph flower settings
            String nymphCategory = "nymph_settings";
            config.addCustomCategoryComment(nymphCategory, "Settings for Nymph flower/effect interactions");
            // For example, minecraft:red_flower:1;minecraft:haste;600;0 pairs red_flower meta 1
            // with haste, duration 600 and amplifier 0. Item names keep their own colon, so the
            // meta is the last colon-separated part before the first semicolon.
            nymphFlowerEffects = config.getStringList("nymphFlowerEffects", nymphCategory, new String[]{
                    "minecraft:yellow_flower:0;minecraft:luck;600;0",
                    "minecraft:red_flower:0;minecraft:strength;600;0",
                    "minecraft:red_flower:1;minecraft:haste;600;0",
                    "minecraft:red_flower:2;minecraft:jump_boost;600;0",
                    "minecraft:red_flower:3;minecraft:speed;600;0",
                    "new_fantasy_additions:azalea_flower:0;minecraft:regeneration;600;0",
                    "ebwizardry:crystal_flower:0;potioncore:magic_focus;600;0",
                    "futuremc:wither_rose:0;potioncore:cure;600;0"
            }, "Format: itemname:meta;potionname;duration;amplifier");

            // Viking/Valkyrie ve Heaven mobları
            String attackCategory = "mobs_class";
            // Both heavenMobsList and fireMobs are stored in this one mobs_class category.
            config.addCustomCategoryComment(attackCategory, "Combat-related settings");
            // The lists here are independent, so one id may appear in several. For example,
            // viking_sword is in both this list and maleMobsList, and valkyrie_warrior is in this
            // list and femaleMobsList.
            heavenMobsList = config.getStringList("heavenMobsList", attackCategory, new String[]{
                    "da:imperial_halberd",
                    "da:imperial_sword",
                    "da:trident_gargoyle",
                    "da:mage_gargoyle",
                    "new_fantasy_additions:viking_sword",
                    "new_fantasy_additions:viking_axe",
                    "new_fantasy_additions:valkyrie_warrior",
                    "new_fantasy_additions:gryphon",
                    "new_fantasy_additions:viking_skald",
                    "new_fantasy_additions:heaven_warrior",
                    "new_fantasy_additions:high_angel",
                    "new_fantasy_additions:snow_falcon",
                    "aether_legacy:moa",
                    "aether_legacy:cockatrice",
                    "aether_legacy:aerwhale",
                    "aether_legacy:swet",
                    "aether_legacy:zephyr",
                    "aether_legacy:valkyrie"
            }, "Heaven (Aether) mobs for demon attack targets");

            // fire mobs
            fireMobs = config.getStringList("fireMobs", attackCategory, new String[]{
                    "minecraft:blaze",
                    "minecraft:magma_cube",
                    "aether_legacy:sun_spirit",
                    "aether_legacy:fire_minion",
                    "new_fantasy_additions:blazing_knight",
                    "new_fantasy_additions:blazing_guard",
                    "new_fantasy_additions:nightmare",
                    "new_fantasy_additions:fire_elemental",
                    "new_fantasy_additions:firebird",
                    "iceandfire:firedragon",
                    "ebwizardry:phoenix",
                    "da:flame_knight",
                    "da:volatile_spirit",
                    "da:bareant",
                    "da:incendium_spirit",
                    "da:nether_aberant",
                    "quark:ashen"
            }, "Fire mobs that receive bonus damage from Neptune Sword");


            // Succubus
            String succubusCategory = "succubus_settings";
            config.addCustomCategoryComment(succubusCategory, "Succubus-related settings");
            // The Succubus lists are read under separate keys in one category. Editing one never
            // affects the other.
            maleMobsList = config.getStringList("maleMobsList", succubusCategory, new String[]{
                    "minecraft:evocation_illager",
                    "minecraft:vindication_illager",
                    "minecraft:illusion_illager",
                    "nb:piglin",
                    "nb:piglin_brute",
                    // Orclar
                    "new_fantasy_additions:goblin",
                    "new_fantasy_additions:hobgoblin",
                    "new_fantasy_additions:orc",
                    "new_fantasy_additions:high_orc",
                    "new_fantasy_additions:trader_imp",
                    "new_fantasy_additions:minotaur",
                    // Demonlar
                    "new_fantasy_additions:demon",
                    "new_fantasy_additions:armored_demon",
                    // İnsanlar
                    "new_fantasy_additions:dwarf_warrior",
                    "new_fantasy_additions:satyr",
                    "new_fantasy_additions:centaur",
                    "new_fantasy_additions:armored_centaur",
                    "new_fantasy_additions:archer",
                    "new_fantasy_additions:swordsman",
                    "new_fantasy_additions:knight",
                    "new_fantasy_additions:paladin_knight",
                    // Korsanlar
                    "new_fantasy_additions:pirate",
                    "new_fantasy_additions:pillager_archer",
                    "new_fantasy_additions:pillager",
                    "new_fantasy_additions:ravager_pillager",
                    // Exile
                    "new_fantasy_additions:exile",
                    // Vikingler
                    "new_fantasy_additions:viking_sword",
                    "new_fantasy_additions:viking_axe",
                    "new_fantasy_additions:viking_skald",
                    "new_fantasy_additions:heaven_warrior"
            }, "Male mobs for Succubus Charm effect");

            femaleMobsList = config.getStringList("femaleMobsList", succubusCategory, new String[]{
                    "minecraft:witch",
                    "iceandfire:gorgon",
                    "iceandfire:siren",
                    "iceandfire:if_pixie",
                    "iceandfire:myrmex_queen",
                    "lmreengaged:littlemaid",
                    // Nymphs
                    "new_fantasy_additions:nymph",

                    "new_fantasy_additions:valkyrie_warrior",

                    "new_fantasy_additions:harpy",
                    "new_fantasy_additions:tamed_harpy",
                    "new_fantasy_additions:female_pillager",

                    // Sorceress
                    "new_fantasy_additions:sorceress",

                    // Heaven Valkyrie
                    "aether_legacy:valkyrie",
                    // Arachne
                    "tameable_arachne:tame_arachne",
                    "tameable_arachne:tame_arachne_medium",
                    "tameable_arachne:tame_harpy"

            }, "Female mobs for Succubus attack");


            // PURIFYING ARMOR SETTINGS
            String purifyingCategory = "purifying_armor";
            config.addCustomCategoryComment(purifyingCategory, "Settings for Paladin and Angel armors");
            // The key name effectBlacklist is what users see in the file, not cureEffectBlacklist.
            cureEffectBlacklist = config.getStringList("effectBlacklist", purifyingCategory, new String[]{
                    "minecraft:levitation",
                    "minecraft:hunger",
                    "minecraft:instant_damage",
                    "simpledifficulty:hyperthermia",
                    "simpledifficulty:hypothermia",
                    "simpledifficulty:thirsty",
                    "mowziesmobs:frozen",
                    "bettercombat:bleeding",
                    "ebwizardry:frost",
                    "ancientspellcraft:magical_exhaustion"
            }, "Effects that should NOT be removed by purifying armors");

            // SILVER CUP SETTINGS
            String immuneCategory = "silver_cup";
            config.addCustomCategoryComment(immuneCategory, "Settings for Silver Cup bauble");
            // These names stay plain strings until bakeSilverCupImmunity resolves them, so edits
            // take effect only after a rebake.
            immuneEffect = config.getStringList("effectWhitelist", immuneCategory, new String[]{
                    "minecraft:nausea",
                    "minecraft:poison",
                    "aether_legacy:inebriation",
                    "champions:plague",
                    "simpledifficulty:parasites",
                    "simpledifficulty:thirsty"
            }, "Effects against which the Silver Cup grants immunity");


            // MODPACK BUG FIXES
            String bugFixCategory = "bug_fixes";
            config.addCustomCategoryComment(bugFixCategory, "General modpack bug fixes and tweaks");

            // Only this flag and persistentMobs are read here. This class itself never uses the
            // flag to gate the list.
            preventDespawn = config.getBoolean("preventDespawn", bugFixCategory, true,
                    "Prevent despawn for selected mobs");

            persistentMobs = config.getStringList("persistentMobs", bugFixCategory, new String[]{
                    "ebwizardry:evil_wizard",
                    "ancientspellcraft:evil_class_wizard"
            }, "Mobs that should never despawn");

            // Read from the same category as preventDespawn, with a default of true.
            fixDoubleDoorDrop = config.getBoolean("fixDoubleDoorDrop", bugFixCategory, true,
                    "Fix double door drop bug");
            removeEndCentralIslandMobs = config.getBoolean("removeEndCentralIslandMobs", bugFixCategory, true,
                    "If true, ALL mobs (except Ender Dragon) will be removed from the central End island");



        } catch (Exception e) {
            // The message goes to standard error and loading continues with whatever values were
            // already read.
            System.err.println("[New Fantasy Additions] Error while loading configuration: " + e);
        } finally {
            // The save happens even after an exception, but only when hasChanged reports added or
            // altered entries. This writes defaults for missing keys back to the file.
            if (config.hasChanged()) config.save();
        }
    }

    /**
     * A fresh list is built on each call from dragonForgeRecipes, which must already be loaded.
     * Entries are split on semicolons and kept only with exactly three parts: a;b;c yields a
     * recipe, a;b and a;b;c;d yield none. A trailing a;b; also fails, because split drops trailing
     * empty strings, while a;;c passes with an empty meat string.
     */
    public static List<DragonForgeRecipe> getParsedRecipes() {
        List<DragonForgeRecipe> list = new ArrayList<>();
        for (String s : dragonForgeRecipes) {
            String[] parts = s.split(";");
            if (parts.length == 3) list.add(new DragonForgeRecipe(parts[0], parts[1], parts[2]));
        }
        return list;
    }

    /**
     * Holds the three ids in recipe order in final fields, with no checks on their content.
     */
    public static class DragonForgeRecipe {
        public final String blood;
        public final String meat;
        public final String result;
        public DragonForgeRecipe(String b, String m, String r) { blood = b; meat = m; result = r; }
    }
    /**
     * The cache is cleared first, so calling this again after a reload replaces entries rather
     * than appending them.
     */
    public static void bakeSilverCupImmunity() {
        SILVER_CUP_LIST.clear();
        // If the list was never loaded, the cache is left empty instead of throwing.
        if (immuneEffect == null) return;
        for (String name : immuneEffect) {
            Potion p = Potion.func_180142_b(name);
            // A name for which func_180142_b returns null is skipped, so the cache holds only
            // resolved potions, in list order.
            if (p != null) {
                SILVER_CUP_LIST.add(p);
            }
        }
    }


}
