/*
 * Registers the mod's creature, projectile and seat entities with Forge and adds natural spawn
 * entries for some of the creatures. registerEntities runs when Forge fires the entity registry
 * event and builds each entry through create, which gives it a resource location in the mod's
 * namespace, a translation name and the next value of the shared entityId counter. Creatures also
 * get spawn egg colours, while projectiles and the seat get a tracker that updates every tick
 * instead. initSpawnLogic is not an event handler; it turns biome dictionary tags into biome sets
 * through addSpawn and passes them to EntityRegistry.
 */
package net.k2k.newfantasyadditions.register;

import java.util.HashSet;
import java.util.Set;

import net.k2k.newfantasyadditions.entity.EntityAirElemental;
import net.k2k.newfantasyadditions.entity.EntityAnubisGuardian;
import net.k2k.newfantasyadditions.entity.EntityArcher;
import net.k2k.newfantasyadditions.entity.EntityArmoredCentaur;
import net.k2k.newfantasyadditions.entity.EntityArmoredDemon;
import net.k2k.newfantasyadditions.entity.EntityBattleTowerGolem;
import net.k2k.newfantasyadditions.entity.EntityBeholder;
import net.k2k.newfantasyadditions.entity.EntityBlazingGuard;
import net.k2k.newfantasyadditions.entity.EntityBlazingKnight;
import net.k2k.newfantasyadditions.entity.EntityCentaur;
import net.k2k.newfantasyadditions.entity.EntityDarkPaladinFirstPhase;
import net.k2k.newfantasyadditions.entity.EntityDarkPaladinSecondPhase;
import net.k2k.newfantasyadditions.entity.EntityDarkPaladinThirdPhase;
import net.k2k.newfantasyadditions.entity.EntityDemon;
import net.k2k.newfantasyadditions.entity.EntityDesertBattleTowerGolem;
import net.k2k.newfantasyadditions.entity.EntityDwarfMiner;
import net.k2k.newfantasyadditions.entity.EntityDwarfWarrior;
import net.k2k.newfantasyadditions.entity.EntityElfArcher;
import net.k2k.newfantasyadditions.entity.EntityElfTrader;
import net.k2k.newfantasyadditions.entity.EntityEndWyvern;
import net.k2k.newfantasyadditions.entity.EntityEnt;
import net.k2k.newfantasyadditions.entity.EntityEvilEye;
import net.k2k.newfantasyadditions.entity.EntityExile;
import net.k2k.newfantasyadditions.entity.EntityFemalePillager;
import net.k2k.newfantasyadditions.entity.EntityFireElemental;
import net.k2k.newfantasyadditions.entity.EntityFirebird;
import net.k2k.newfantasyadditions.entity.EntityFriendlySuccubus;
import net.k2k.newfantasyadditions.entity.EntityFrozenTowerGolem;
import net.k2k.newfantasyadditions.entity.EntityGoblin;
import net.k2k.newfantasyadditions.entity.EntityGryphon;
import net.k2k.newfantasyadditions.entity.EntityHarpy;
import net.k2k.newfantasyadditions.entity.EntityHeavenWarrior;
import net.k2k.newfantasyadditions.entity.EntityHighAngel;
import net.k2k.newfantasyadditions.entity.EntityHighOrc;
import net.k2k.newfantasyadditions.entity.EntityHobgoblin;
import net.k2k.newfantasyadditions.entity.EntityIceDemon;
import net.k2k.newfantasyadditions.entity.EntityImp;
import net.k2k.newfantasyadditions.entity.EntityKnight;
import net.k2k.newfantasyadditions.entity.EntityMandragora;
import net.k2k.newfantasyadditions.entity.EntityMinotaur;
import net.k2k.newfantasyadditions.entity.EntityMummy;
import net.k2k.newfantasyadditions.entity.EntityNightmare;
import net.k2k.newfantasyadditions.entity.EntityNymph;
import net.k2k.newfantasyadditions.entity.EntityOrc;
import net.k2k.newfantasyadditions.entity.EntityPaladinKnight;
import net.k2k.newfantasyadditions.entity.EntityPillager;
import net.k2k.newfantasyadditions.entity.EntityPillagerArcher;
import net.k2k.newfantasyadditions.entity.EntityPirate;
import net.k2k.newfantasyadditions.entity.EntityPixin;
import net.k2k.newfantasyadditions.entity.EntityRavagerPillager;
import net.k2k.newfantasyadditions.entity.EntitySandElemental;
import net.k2k.newfantasyadditions.entity.EntitySatyr;
import net.k2k.newfantasyadditions.entity.EntitySeat;
import net.k2k.newfantasyadditions.entity.EntitySnowFalcon;
import net.k2k.newfantasyadditions.entity.EntitySorceress;
import net.k2k.newfantasyadditions.entity.EntitySuccubus;
import net.k2k.newfantasyadditions.entity.EntitySwordsman;
import net.k2k.newfantasyadditions.entity.EntityTamedHarpy;
import net.k2k.newfantasyadditions.entity.EntityToad;
import net.k2k.newfantasyadditions.entity.EntityUndeadPirate;
import net.k2k.newfantasyadditions.entity.EntityValkyrieWarrior;
import net.k2k.newfantasyadditions.entity.EntityVikingAxe;
import net.k2k.newfantasyadditions.entity.EntityVikingSkald;
import net.k2k.newfantasyadditions.entity.EntityVikingSword;
import net.k2k.newfantasyadditions.entity.EntityVoidKnight;
import net.k2k.newfantasyadditions.item.ItemSorceressStaff;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Forge subscribes this class to its event bus automatically, so registerEntities is found as a
 * static handler; that handler must stay static.
 */
@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class NewFantasyModEntities {
    /**
     * Holds the numeric id for the next entry; create hands out the current value and then
     * increments it. Ids therefore follow the order of the create calls, starting at 0 for
     * anubis_guardian.
     */
    private static int entityId = 0;

    /**
     * Forge calls this once for the EntityEntry registry. Each line builds one entry and registers
     * it at once; build() is needed because the registry takes an EntityEntry, not the builder.
     */
    @SubscribeEvent
    public static void registerEntities(RegistryEvent.Register<EntityEntry> event) {
        // Every entry below goes into this registry.
        IForgeRegistry<EntityEntry> registry = event.getRegistry();

        // egg(primary, secondary) takes the two spawn egg colours as packed ints and passes them
        // to Forge unchanged; the negative values are ordinary ints with the top bits set.
        registry.register(create(EntityAnubisGuardian.EntityCustom.class, "anubis_guardian").egg(-6199287, -604916).build());

        // Projectile entries get no egg. The second tracker call replaces the (64, 3, true) that
        // create set, so the entity updates every tick instead of every third tick. This is id 1,
        // so it sits between anubis_guardian (0) and archer (2).
        registry.register(create(EntityArcher.EntityArrowCustom.class, "entitybulletarcher").tracker(64, 1, true).build());

        // Traced through create: registry name new_fantasy_additions:archer, translation name
        // new_fantasy_additions.archer, numeric id 2.
        registry.register(create(EntityArcher.EntityCustom.class, "archer").egg(-12830927, -8032679).build());
        registry.register(create(EntityArmoredCentaur.EntityCustom.class, "armored_centaur").egg(-10799091, -6849193).build());
        registry.register(create(EntityArmoredDemon.EntityCustom.class, "armored_demon").egg(-6750208, -26368).build());

        registry.register(create(EntityBattleTowerGolem.EntityCustom.class, "battle_tower_golem").egg(-7236717, -3618616).build());

        registry.register(create(EntityBeholder.EntityCustom.class, "beholder").egg(-10092544, -6750208).build());
        registry.register(create(EntityBlazingGuard.EntityCustom.class, "blazing_guard").egg(-10092544, -3394816).build());
        registry.register(create(EntityBlazingKnight.EntityCustom.class, "blazing_knight").egg(-10092544, -3407872).build());

        registry.register(create(EntityCentaur.EntityCustom.class, "centaur").egg(-10799091, -5738982).build());

        // The three dark paladin phases are registered as three separate entity types, each with
        // its own id and its own egg.
        registry.register(create(EntityDarkPaladinFirstPhase.EntityCustom.class, "dark_paladin_first_phase").egg(-14613757, -7992822).build());
        registry.register(create(EntityDarkPaladinSecondPhase.EntityCustom.class, "dark_paladin_second_phase").egg(-14613757, -7992822).build());
        registry.register(create(EntityDarkPaladinThirdPhase.EntityCustom.class, "dark_paladin_third_phase").egg(-16246996, -13796962).build());

        registry.register(create(EntityDemon.EntityCustom.class, "demon").egg(-6750208, -3407872).build());
        registry.register(create(EntityDesertBattleTowerGolem.EntityCustom.class, "desert_battle_tower_golem").egg(-8557, -134730).build());

        registry.register(create(EntityDwarfMiner.EntityCustom.class, "dwarf_miner").egg(-10668271, -6128061).build());
        registry.register(create(EntityDwarfWarrior.EntityCustom.class, "dwarf_warrior").egg(-10668271, -6128061).build());

        // Another projectile entry, overriding the tracker the same way as the archer's.
        registry.register(create(EntityElfArcher.EntityArrowCustom.class, "entitybulletelfarcher").tracker(64, 1, true).build());
        registry.register(create(EntityElfArcher.EntityCustom.class, "elf_archer").egg(-5716614, -3889373).build());
        registry.register(create(EntityElfTrader.EntityCustom.class, "elf_trader").egg(-5716614, -3889373).build());

        registry.register(create(EntityEndWyvern.EntityCustom.class, "end_wyvern").egg(-16777216, -10092442).build());
        // The registry name, not the class name, becomes the entity id. Here EntityEnt is
        // registered as tree_ent, and renaming the string would change the saved id of existing
        // entities.
        registry.register(create(EntityEnt.EntityCustom.class, "tree_ent").egg(6111287, 3046706).build());
        registry.register(create(EntityEvilEye.EntityCustom.class, "evil_eye").egg(-15071203, -13389950).build());

        registry.register(create(EntityExile.EntityCustom.class, "exile").egg(-14870242, -12837609).build());

        registry.register(create(EntityFemalePillager.EntityCustom.class, "female_pillager").egg(-13023672, -7952214).build());
        registry.register(create(EntityFireElemental.EntityCustom.class, "fire_elemental").egg(-2008317, -342528).build());
        registry.register(create(EntityFirebird.EntityCustom.class, "firebird").egg(-39424, -13210).build());
        registry.register(create(EntityFriendlySuccubus.EntityCustom.class, "friendly_succubus").egg(-13434829, -6750055).build());

        registry.register(create(EntityFrozenTowerGolem.EntityCustom.class, "frozen_tower_golem").egg(-14903135, -11736845).build());

        registry.register(create(EntityGoblin.EntityCustom.class, "goblin").egg(-9795775, -6711040).build());
        registry.register(create(EntityGryphon.EntityCustom.class, "gryphon").egg(-6684673, -1577).build());

        registry.register(create(EntityHarpy.EntityCustom.class, "harpy").egg(-2518943, -1).build());
        registry.register(create(EntityHeavenWarrior.EntityCustom.class, "heaven_warrior").egg(-6424071, -393988).build());
        registry.register(create(EntityHighAngel.EntityCustom.class, "high_angel").egg(-4405559, -1).build());
        registry.register(create(EntityHighOrc.EntityCustom.class, "high_orc").egg(-12839916, -4283026).build());
        registry.register(create(EntityHobgoblin.EntityCustom.class, "hobgoblin").egg(-6711040, -3368704).build());

        registry.register(create(EntityIceDemon.EntityCustom.class, "ice_demon").egg(-7996164, -2885897).build());

        // As with tree_ent, EntityImp is registered under trader_imp rather than a name derived
        // from its class.
        registry.register(create(EntityImp.EntityCustom.class, "trader_imp").egg(-6750208, -3394816).build());

        registry.register(create(EntityKnight.EntityCustom.class, "knight").egg(-10590358, -4535085).build());

        registry.register(create(EntityMandragora.EntityCustom.class, "mandragora").egg(-14518509, -11092413).build());
        registry.register(create(EntityMinotaur.EntityCustom.class, "minotaur").egg(-10079488, -3407872).build());
        registry.register(create(EntityMummy.EntityCustom.class, "mummy").egg(-6650279, -10924747).build());

        registry.register(create(EntityNightmare.EntityCustom.class, "nightmare").egg(-15595255, -13760761).build());
        registry.register(create(EntityNymph.EntityCustom.class, "nymph").egg(-10053376, -26113).build());

        registry.register(create(EntityOrc.EntityCustom.class, "orc").egg(-14665203, -10457046).build());

        registry.register(create(EntityPaladinKnight.EntityCustom.class, "paladin_knight").egg(-10590358, -1446728).build());
        registry.register(create(EntityPillager.EntityCustom.class, "pillager").egg(-13023672, -7952214).build());
        // The pillager archer's projectile is registered just before the archer, which takes the
        // next id.
        registry.register(create(EntityPillagerArcher.EntityArrowCustom.class, "entitybulletpillager_archer").tracker(64, 1, true).build());
        registry.register(create(EntityPillagerArcher.EntityCustom.class, "pillager_archer").egg(-13023672, -7952214).build());
        registry.register(create(EntityPirate.EntityCustom.class, "pirate").egg(-13023672, -7952214).build());
        // Registered with the same one-tick tracker as the other projectile entries.
        registry.register(create(EntityPixin.EntityArrowCustom.class, "entitybulletpixin").tracker(64, 1, true).build());
        registry.register(create(EntityPixin.EntityCustom.class, "pixin").egg(-16441027, -13529623).build());

        registry.register(create(EntityRavagerPillager.EntityCustom.class, "ravager_pillager").egg(-13023672, -7952214).build());

        registry.register(create(EntitySandElemental.EntityCustom.class, "sand_elemental").egg(-794752, -3887541).build());
        registry.register(create(EntitySatyr.EntityCustom.class, "satyr").egg(-12180726, -7053518).build());
        // The seat uses EntitySeatCustom rather than EntityCustom and gets no egg. Like the
        // projectiles, it is tracked every tick.
        registry.register(create(EntitySeat.EntitySeatCustom.class, "seat").tracker(64, 1, true).build());
        registry.register(create(EntitySnowFalcon.EntityCustom.class, "snow_falcon").egg(-16724737, -6684673).build());
        registry.register(create(EntitySorceress.EntityCustom.class, "sorceress").egg(-12052199, -4549038).build());
        // EntitySuccubus is registered as evil_succubus, while EntityFriendlySuccubus above uses
        // friendly_succubus.
        registry.register(create(EntitySuccubus.EntityCustom.class, "evil_succubus").egg(-7598321, -2484457).build());
        registry.register(create(EntitySwordsman.EntityCustom.class, "swordsman").egg(-10590358, -4535085).build());

        registry.register(create(EntityTamedHarpy.EntityCustom.class, "tamed_harpy").egg(-2518943, -1).build());
        registry.register(create(EntityToad.EntityCustom.class, "toad").egg(-12293599, -4942040).build());

        registry.register(create(EntityUndeadPirate.EntityCustom.class, "undead_pirate").egg(-12171759, -4013728).build());

        registry.register(create(EntityValkyrieWarrior.EntityCustom.class, "valkyrie_warrior").egg(-10040065, -103).build());
        registry.register(create(EntityVikingAxe.EntityCustom.class, "viking_axe").egg(-7972078, -1069191).build());
        registry.register(create(EntityVikingSkald.EntityCustom.class, "viking_skald").egg(-10010345, -2243206).build());
        registry.register(create(EntityVikingSword.EntityCustom.class, "viking_sword").egg(-7972078, -1069191).build());
        registry.register(create(EntityVoidKnight.EntityCustom.class, "void_knight").egg(1447446, 736563).build());

        // A projectile class nested in an item class is still an entity, so it must be registered
        // here to be spawned and tracked.
        registry.register(create(ItemSorceressStaff.EntityMagicBolt.class, "entitybulletsorceress").tracker(64, 1, true).build());
        // This is the last create call and receives id 69, since 70 entries are built from 0.
        // Adding new entries below it leaves the ids above unchanged. Inserting a line higher up
        // shifts every later id by one.
        registry.register(create(EntityAirElemental.EntityCustom.class, "air_elemental").egg(-1, -3355444).build());
    }

    public static void initSpawnLogic() {
        // A centaur group of one or two can spawn in any biome tagged PLAINS, with weight 8 among
        // CREATURE spawns there.
        addSpawn(EntityCentaur.EntityCustom.class, 8, 1, 2, EnumCreatureType.CREATURE, BiomeDictionary.Type.PLAINS);
        addSpawn(EntityEnt.EntityCustom.class, 4, 1, 1, EnumCreatureType.CREATURE, BiomeDictionary.Type.FOREST);
        // Harpies use the MONSTER list, so they compete with hostile mobs and follow hostile spawn
        // rules, unlike the CREATURE entries around them.
        addSpawn(EntityHarpy.EntityCustom.class, 10, 1, 3, EnumCreatureType.MONSTER, BiomeDictionary.Type.MESA);
        addSpawn(EntityMandragora.EntityCustom.class, 6, 1, 2, EnumCreatureType.CREATURE, BiomeDictionary.Type.FOREST);
        addSpawn(EntityNymph.EntityCustom.class, 8, 1, 3, EnumCreatureType.CREATURE, BiomeDictionary.Type.MAGICAL);
        addSpawn(EntitySandElemental.EntityCustom.class, 2, 1, 2, EnumCreatureType.MONSTER, BiomeDictionary.Type.SANDY);
        addSpawn(EntitySatyr.EntityCustom.class, 8, 1, 2, EnumCreatureType.CREATURE, BiomeDictionary.Type.FOREST);
        addSpawn(EntityToad.EntityCustom.class, 8, 1, 3, EnumCreatureType.CREATURE, BiomeDictionary.Type.SWAMP);


        // Shares the PLAINS tag with the centaur but with weight 6 and single spawns (min and max
        // both 1).
        addSpawn(EntityArmoredCentaur.EntityCustom.class, 6, 1, 1, EnumCreatureType.CREATURE, BiomeDictionary.Type.PLAINS);

        // This group of entries targets biomes tagged NETHER. Weights range from 2 to 8, so within
        // this group a demon (8) is picked about four times as often as a beholder (2).
        addSpawn(EntityBeholder.EntityCustom.class, 2, 1, 1, EnumCreatureType.MONSTER, BiomeDictionary.Type.NETHER);
        addSpawn(EntityBlazingGuard.EntityCustom.class, 4, 1, 2, EnumCreatureType.MONSTER, BiomeDictionary.Type.NETHER);
        addSpawn(EntityBlazingKnight.EntityCustom.class, 2, 1, 1, EnumCreatureType.MONSTER, BiomeDictionary.Type.NETHER);
        addSpawn(EntityDemon.EntityCustom.class, 8, 1, 2, EnumCreatureType.MONSTER, BiomeDictionary.Type.NETHER);
        addSpawn(EntityFireElemental.EntityCustom.class, 6, 1, 3, EnumCreatureType.MONSTER, BiomeDictionary.Type.NETHER);
        addSpawn(EntityImp.EntityCustom.class, 6, 1, 1, EnumCreatureType.MONSTER, BiomeDictionary.Type.NETHER);
        addSpawn(EntityMinotaur.EntityCustom.class, 8, 1, 2, EnumCreatureType.MONSTER, BiomeDictionary.Type.NETHER);
        addSpawn(EntityNightmare.EntityCustom.class, 6, 1, 2, EnumCreatureType.MONSTER, BiomeDictionary.Type.NETHER);
        addSpawn(EntitySuccubus.EntityCustom.class, 8, 1, 3, EnumCreatureType.MONSTER, BiomeDictionary.Type.NETHER);

        // This group of entries targets END-tagged biomes. The evil eye has weight 1 and a group
        // size of exactly 1, the smallest settings in this method.
        addSpawn(EntityEndWyvern.EntityCustom.class, 2, 1, 3, EnumCreatureType.MONSTER, BiomeDictionary.Type.END);
        addSpawn(EntityEvilEye.EntityCustom.class, 1, 1, 1, EnumCreatureType.MONSTER, BiomeDictionary.Type.END);
        addSpawn(EntityPixin.EntityCustom.class, 2, 1, 3, EnumCreatureType.MONSTER, BiomeDictionary.Type.END);
    }

    /**
     * Every entry starts from this builder. The caller may chain egg or tracker before build(); a
     * later tracker call replaces this default of range 64, update every 3 ticks, with velocity
     * updates.
     */
    private static <T extends Entity> EntityEntryBuilder<T> create(Class<T> entityClass, String name) {
        // The id lives in the mod's own namespace, so it cannot clash with another mod's entity of
        // the same name.
        ResourceLocation resLoc = new ResourceLocation("new_fantasy_additions", name);

        // entityId++ hands out the current value and then increments it. The dotted name is the
        // translation key prefix Forge uses for the entity's display name.
        return EntityEntryBuilder.<T>create()
                .entity(entityClass).id(resLoc, entityId++).name("new_fantasy_additions"+"."+name).tracker(64, 3, true);
    }

    /**
     * dictTypes is varargs; every call here passes exactly one tag, but several tags would spawn
     * in any biome carrying at least one of them.
     */
    private static void addSpawn(Class<? extends EntityLiving> entityClass, int weight, int min, int max, EnumCreatureType type, BiomeDictionary.Type... dictTypes) {
        // A HashSet drops duplicates, so a biome tagged with two of the requested types is listed
        // only once.
        Set<Biome> biomes = new HashSet<>();

        for (BiomeDictionary.Type dictType : dictTypes) {
            // If a tag has no biomes yet, it adds nothing here.
            biomes.addAll(BiomeDictionary.getBiomes(dictType));
        }

        // With no matching biome, the spawn is skipped rather than registered with an empty biome
        // array, so an unknown or not-yet-filled tag leaves the entity unspawnable without any
        // error.
        if (!biomes.isEmpty()) {
            // new Biome[0] lets toArray allocate an array of the right size; the order of biomes
            // comes from the HashSet and is unspecified.
            EntityRegistry.addSpawn(entityClass, weight, min, max, type, biomes.toArray(new Biome[0]));
        }
    }
}
