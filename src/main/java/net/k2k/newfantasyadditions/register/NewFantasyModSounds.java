/*
 * Defines the mod's sound events and hands them to Forge's sound registry. Each constant is built
 * by registerSound while the class is initialised. That call also records the event in the shared
 * SOUNDS map, keyed by its resource location. Later, when Forge fires the sound registry event,
 * onRegisterSounds registers every value in that map. Other classes therefore read the constants
 * directly, and this class alone feeds the registry. A sound exists only if it is declared here
 * through registerSound.
 */
package net.k2k.newfantasyadditions.register;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class NewFantasyModSounds {

    /**
     * Registration list shared by registerSound (writer) and onRegisterSounds (reader). It must
     * stay declared above every sound constant: static fields initialise in source order, and if
     * this map came later it would still be null when the first registerSound call runs, failing
     * class initialisation with a NullPointerException. Being a HashMap, it keeps no insertion
     * order, so sounds reach the registry in an arbitrary order.
     */
    public static final Map<ResourceLocation, SoundEvent> SOUNDS = new HashMap<ResourceLocation, SoundEvent>();

    /**
     * Each constant is created once, during class initialisation, in the order written, so the map
     * holds all of them before any event handler of this class can run.
     */
    public static final SoundEvent KNIGHTS_DEATH = registerSound("knights_death");
    public static final SoundEvent KNIGHTS_HURT = registerSound("knights_hurt");
    public static final SoundEvent EXCALIBUR_ABILITY = registerSound("excalibur_ability");

    public static final SoundEvent GOBLIN_HURT = registerSound("goblin_hurt");
    public static final SoundEvent GOBLIN_DEATH = registerSound("goblin_death");
    public static final SoundEvent GOBLIN_AMBIENT = registerSound("goblin_ambient");

    public static final SoundEvent VALKYRIE_DEATH = registerSound("valkyrie_death");
    public static final SoundEvent VALKYRIE_HURT = registerSound("valkyrie_hurt");

    public static final SoundEvent BEHOLDER_AMBIENT = registerSound("beholder_ambient");
    public static final SoundEvent BEHOLDER_HURT = registerSound("beholder_hurt");
    public static final SoundEvent BEHOLDER_DEATH = registerSound("beholder_death");

    public static final SoundEvent SPELL_FIRE = registerSound("spell_fire");

    public static final SoundEvent MINOTAUR_AMBIENT = registerSound("minotaur_ambient");
    public static final SoundEvent MINOTAUR_DEATH = registerSound("minotaur_death");
    public static final SoundEvent MINOTAUR_HURT = registerSound("minotaur_hurt");

    public static final SoundEvent TOAD_AMBIENT = registerSound("toad_ambient");
    public static final SoundEvent TOAD_DEATH = registerSound("toad_death");
    public static final SoundEvent TOAD_HURT = registerSound("toad_hurt");

    public static final SoundEvent NYMPH_AMBIENT = registerSound("nymph_ambient");
    public static final SoundEvent NYMPH_DEATH = registerSound("nymph_death");
    public static final SoundEvent NYMPH_HURT = registerSound("nymph_hurt");

    public static final SoundEvent GRYPHON_AMBIENT = registerSound("gryphon_ambient");
    public static final SoundEvent GRYPHON_DEATH = registerSound("gryphon_death");
    public static final SoundEvent GRYPHON_HURT = registerSound("gryphon_hurt");

    public static final SoundEvent FEMALE_PILLAGER_AMBIENT = registerSound("female_pillager_ambient");
    public static final SoundEvent FEMALE_PILLAGER_DEATH = registerSound("female_pillager_death");
    public static final SoundEvent FEMALE_PILLAGER_HURT = registerSound("female_pillager_hurt");

    public static final SoundEvent HARPY_AMBIENT = registerSound("harpy_ambient");
    public static final SoundEvent HARPY_HURT = registerSound("harpy_hurt");

    public static final SoundEvent MANDRAGORA_SCREAM = registerSound("mandragora_scream");

    public static final SoundEvent GOLEM_AMBIENT = registerSound("golem_ambient");
    public static final SoundEvent GOLEM_DEATH = registerSound("golem_death");
    public static final SoundEvent GOLEM_HURT = registerSound("golem_hurt");

    public static final SoundEvent DARK_PALADIN_AMBIENT = registerSound("dark_paladin_ambient");
    public static final SoundEvent DARK_PALADIN_DEATH = registerSound("dark_paladin_death");
    public static final SoundEvent DARK_PALADIN_HURT = registerSound("dark_paladin_hurt");

    public static final SoundEvent BARREL_OPEN = registerSound("barrel_open");

    public static final SoundEvent DEMON_DEATH = registerSound("demon_death");
    public static final SoundEvent DEMON_HURT = registerSound("demon_hurt");

    public static final SoundEvent DWARF_HURT = registerSound("dwaft_hurt");
    public static final SoundEvent DWARF_DEATH = registerSound("dwarf_death");

    public static final SoundEvent ORC_DEATH = registerSound("orc_death");
    public static final SoundEvent ORC_HURT = registerSound("orc_hurt");

    public static final SoundEvent CHAIN_PLACE = registerSound("chain_place");
    public static final SoundEvent CHAIN_STEP = registerSound("chain_step");
    public static final SoundEvent CHAIN_HIT = registerSound("chain_hit");
    public static final SoundEvent CHAIN_FALL = registerSound("chain_fall");
    public static final SoundEvent CHAIN_BREAK = registerSound("chain_break");

    public static final SoundEvent WYVERN_FLY = registerSound("wyvern_fly");
    public static final SoundEvent WYVERN_DEATH = registerSound("wyvern_death");
    public static final SoundEvent WYVERN_HURT = registerSound("wyvern_hurt");

    public static final SoundEvent MAGIC = registerSound("magic");

    public static final SoundEvent PIXIN_AMBIENT = registerSound("pixin_ambient");
    public static final SoundEvent PIXIN_DEATH = registerSound("pixin_death");
    public static final SoundEvent PIXIN_HURT = registerSound("pixin_hurt");

    public static final SoundEvent EVIL_EYE_BEAM = registerSound("evil_eye_beam");

    public static final SoundEvent ANGEL_AMBIENT = registerSound("angel_ambient");
    public static final SoundEvent ANGEL_DEATH = registerSound("angel_death");
    public static final SoundEvent ANGEL_HURT = registerSound("angel_hurt");

    public static final SoundEvent PHOENIX_AMBIENT = registerSound("phoenix_ambient");
    public static final SoundEvent PHOENIX_DEATH = registerSound("phoenix_death");
    public static final SoundEvent PHOENIX_HURT = registerSound("phoenix_hurt");

    public static final SoundEvent ELF_DEATH = registerSound("elf_death");
    public static final SoundEvent ELF_HURT = registerSound("elf_hurt");
    public static final SoundEvent ELF_AMBIENT = registerSound("elf_ambient");

    public static final SoundEvent MINION_SUMMON = registerSound("minion_summon");

    public static final SoundEvent LANTERN_BREAK = registerSound("lantern_break");
    public static final SoundEvent LANTERN_STEP = registerSound("lantern_step");
    public static final SoundEvent LANTERN_PLACE = registerSound("lantern_place");
    public static final SoundEvent LANTERN_HIT = registerSound("lantern_hit");
    public static final SoundEvent LANTERN_FALL = registerSound("lantern_fall");

    public static final SoundEvent AMETHYST_BREAK = registerSound("amethyst_break");
    public static final SoundEvent AMETHYST_STEP = registerSound("amethyst_step");
    public static final SoundEvent AMETHYST_PLACE = registerSound("amethyst_place");
    public static final SoundEvent AMETHYST_HIT = registerSound("amethyst_hit");
    public static final SoundEvent AMETHYST_FALL = registerSound("amethyst_fall");

    public static final SoundEvent AIR_ELEMENTAL_AMBIENT = registerSound("air_elemental_ambient");
    public static final SoundEvent AIR_ELEMENTAL_DEATH = registerSound("air_elemental_death");

    public static final SoundEvent ENT_HURT = registerSound("ent_hurt");
    public static final SoundEvent ENT_DEATH = registerSound("ent_death");

    public static final SoundEvent JUMP_DOWN = registerSound("jump_down");
    public static final SoundEvent LAND = registerSound("land");

    /**
     * Builds one sound event under the fixed namespace "new_fantasy_additions" and records it for
     * later registration. The location is used both as the event's sound name and as its registry
     * name, so the two always match. The returned object is the same instance stored in SOUNDS,
     * which keeps the public constant and the registered entry identical.
     */
    private static SoundEvent registerSound(String soundName) {
        // For example, "goblin_hurt" becomes the location "new_fantasy_additions:goblin_hurt"; the
        // argument is used as the path without any change.
        final ResourceLocation SoundResource = new ResourceLocation("new_fantasy_additions", soundName);
        // setRegistryName returns the same event, so construction and naming fit in one
        // expression. The registry needs this name to accept the entry.
        SoundEvent sound = new SoundEvent(SoundResource).setRegistryName(SoundResource);
        // A repeated name would replace the earlier map entry. Only the later event would then be
        // registered, while the constant built first would keep an object the registry never
        // received.
        SOUNDS.put(SoundResource, sound);
        return sound;
    }

    /**
     * The class-level EventBusSubscriber annotation puts this static handler on the Forge event
     * bus. It runs during the sound registry phase, and by then the constants, and thus the map,
     * are already filled in.
     */
    @SubscribeEvent
    public static void onRegisterSounds(RegistryEvent.Register<SoundEvent> event) {
        // Registers the events one at a time from the map's values rather than from the fields, so
        // a sound created through registerSound needs no separate line here.
        SOUNDS.values().forEach(s -> event.getRegistry().register(s));
    }

}
