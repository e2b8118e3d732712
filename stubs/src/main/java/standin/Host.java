// The stand-in host: does Forge's part for the mod, and no more. It finds the @Mod class, builds it,
// fills @Mod.Instance and @SidedProxy (client side: the stand-in is a client with its integrated
// server), registers the @Mod.EventBusSubscriber classes, runs pre-init, the registry events in
// Forge 1.12.2's order (blocks, items, then the other registries by name, recipes last) filling the
// @GameRegistry.ObjectHolder fields after blocks, after items and after the rest, as Forge does; then
// the model event, the recipe event, init, post-init, the JEI plugins, a server with worlds 0, -1, 1
// and 4, and server start; populate() populates a chunk on demand. main() prints a summary.
package standin;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public final class Host {
    public static final String MOD_PACKAGE = "net.k2k.newfantasyadditions";
    public final File gameDir;
    public Object mod;
    public String modId;
    public MinecraftServer server;
    public mezz.jei.api.StandInModRegistry jei;
    public final List<Class<?>> modClasses;
    public final List<Class<?>> subscribers = new ArrayList<>();
    public final List<String> unfilledHolders = new ArrayList<>();

    private Host(File gameDir) throws IOException {
        this.gameDir = gameDir;
        this.modClasses = scan();
    }

    /** Boots the mod in a game folder (its config is gameDir/config), as Forge would. */
    public static Host boot(File gameDir) throws Exception {
        Host h = new Host(gameDir);
        h.start();
        return h;
    }

    private void start() throws Exception {
        // the game's own bootstrap: vanilla content is registered before any mod runs
        Class.forName(Blocks.class.getName()); Class.forName(Items.class.getName());
        Class.forName(MobEffects.class.getName()); Class.forName(SoundEvents.class.getName());
        Class.forName(Enchantments.class.getName()); Class.forName(Biomes.class.getName());
        // the other mods present (their stand-ins) register their own content first
        com.gildedgames.the_aether.blocks.BlocksAether.initialization();
        com.gildedgames.the_aether.items.ItemsAether.initialization();
        MinecraftForge.EVENT_BUS.register(com.gildedgames.the_aether.registry.AetherRegistryHandler.class);
        MinecraftForge.EVENT_BUS.register(electroblob.wizardry.registry.WizardryRegistryHandler.class);
        MinecraftForge.EVENT_BUS.register(com.oblivioussp.spartanweaponry.init.ItemRegistrySW.class);
        MinecraftForge.EVENT_BUS.register(thedarkcolour.futuremc.registry.FItems.class);
        MinecraftForge.EVENT_BUS.register(NamedMods.class);
        com.oblivioussp.spartanweaponry.init.EnchantmentRegistrySW.registerEnchantments();
        for (net.minecraft.world.biome.Biome b : net.minecraft.world.biome.Biome.field_185377_q)
            if (!ForgeRegistries.BIOMES.containsValue(b)) ForgeRegistries.BIOMES.register(b);

        Class<?> modClass = modClasses.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("no @Mod class"));
        modId = modClass.getAnnotation(Mod.class).modid();
        IForgeRegistryEntry.Impl.activeModId = modId;
        mod = modClass.getConstructor().newInstance();
        // as FMLModContainer.constructMod: the @SidedProxy fields, then the @Mod.EventBusSubscriber classes (each loaded
        // with its static initialiser run, then registered, as AutomaticEventSubscriber does), then @Mod.Instance
        for (Field f : modClass.getDeclaredFields()) {
            SidedProxy sp = f.getAnnotation(SidedProxy.class);
            if (sp != null) { f.setAccessible(true); f.set(null, Class.forName(sp.clientSide()).getConstructor().newInstance()); }
        }
        // Every such class is registered whatever sides its annotation names, whereas Forge skips
        // a class whose targets exclude the running side.
        for (Class<?> c : modClasses) if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) { subscribers.add(c); MinecraftForge.EVENT_BUS.register(Class.forName(c.getName(), true, c.getClassLoader())); }
        for (Field f : modClass.getDeclaredFields()) if (f.isAnnotationPresent(Mod.Instance.class)) { f.setAccessible(true); f.set(null, mod); }

        File configDir = new File(gameDir, "config");
        configDir.mkdirs();
        ASMDataTable asm = new ASMDataTable();
        // Only class-level annotations go in the table; Forge's table also holds those on fields
        // and methods.
        for (Class<?> c : modClasses) for (java.lang.annotation.Annotation a : c.getAnnotations())
            asm.addASMData(a.annotationType().getName(), c.getName());
        call(new FMLPreInitializationEvent(configDir, asm));

        // GameData.fireRegistryEvents: blocks, items, then every other registry sorted by its name
        // (aether_legacy:enchantments, minecraft:biomes, enchantments, entities, potions, potiontypes,
        // soundevents); holders are filled after blocks, after items and after the rest. The recipe
        // registry fires later, when init begins.
        fire(ForgeRegistries.BLOCKS); fillHolders();
        fire(ForgeRegistries.ITEMS); fillHolders();
        fire(com.gildedgames.the_aether.api.AetherAPI.ENCHANTMENTS); fire(ForgeRegistries.BIOMES); fire(ForgeRegistries.ENCHANTMENTS);
        fire(ForgeRegistries.ENTITIES); fire(ForgeRegistries.POTIONS); fire(ForgeRegistries.POTION_TYPES); fire(ForgeRegistries.SOUND_EVENTS);
        fillHolders();
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        fire(ForgeRegistries.RECIPES);
        call(new FMLInitializationEvent());
        // No FMLLoadCompleteEvent follows post-init, and no FMLServerAboutToStartEvent comes
        // before the worlds, though Forge fires both.
        call(new FMLPostInitializationEvent());
        List<mezz.jei.api.IModPlugin> plugins = new ArrayList<>();
        for (Class<?> c : modClasses) if (c.isAnnotationPresent(mezz.jei.api.JEIPlugin.class)) plugins.add((mezz.jei.api.IModPlugin) c.getConstructor().newInstance());
        jei = mezz.jei.api.StandInModRegistry.runPlugins(plugins);

        server = new MinecraftServer(new File(gameDir, "saves/world"));
        for (int dim : new int[]{0, -1, 1, 4}) server.createWorld(dim);
        call(new FMLServerStartingEvent());
    }

    private static <T extends IForgeRegistryEntry<T>> void fire(ForgeRegistry<T> registry) {
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(registry));
    }

    private void call(Object event) throws Exception {
        for (Method m : mod.getClass().getMethods())
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(event)) m.invoke(mod, event);
    }

    /** Forge fills the static final holder fields once the registries are filled; so does this, through Unsafe. */
    private void fillHolders() throws Exception {
        unfilledHolders.clear();
        Field uf = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        uf.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) uf.get(null);
        for (Class<?> c : modClasses) for (Field f : c.getDeclaredFields()) {
            // Only annotations on fields are read; a class-level @ObjectHolder, which Forge
            // applies to every public static final field of its class, fills nothing here.
            GameRegistry.ObjectHolder h = f.getAnnotation(GameRegistry.ObjectHolder.class);
            if (h == null || !Modifier.isStatic(f.getModifiers())) continue;
            ResourceLocation id = new ResourceLocation(h.value());
            Object value = null;
            // Forge picks the registry from the field's type and covers every registry, recipes
            // included; here only these eight are tried, in this order, and the first entry of a
            // fitting type wins.
            for (ForgeRegistry<?> r : new ForgeRegistry<?>[]{ForgeRegistries.ITEMS, ForgeRegistries.BLOCKS, ForgeRegistries.POTIONS, ForgeRegistries.BIOMES,
                    ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENCHANTMENTS, ForgeRegistries.ENTITIES, ForgeRegistries.POTION_TYPES}) {
                Object v = r.getValue(id);
                if (v != null && f.getType().isInstance(v)) { value = v; break; }
            }
            if (value == null) { unfilledHolders.add(c.getName() + "." + f.getName() + " <- " + id); continue; }
            unsafe.putObject(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), value);
        }
    }

    /** The mod's classes: every class file under the mod's package on the class path entry that holds it. */
    private static List<Class<?>> scan() throws IOException {
        List<Class<?>> out = new ArrayList<>();
        String dir = MOD_PACKAGE.replace('.', '/');
        for (java.net.URL url : Collections.list(Host.class.getClassLoader().getResources(dir))) {
            // Class path entries that are not folders, such as jars, are skipped, while Forge
            // scans mod jars too.
            if (!"file".equals(url.getProtocol())) continue;
            try {
                Path pkg = Paths.get(url.toURI());
                Path root = pkg;
                for (int i = 0; i < MOD_PACKAGE.split("\\.").length; i++) root = root.getParent();
                try (Stream<Path> s = Files.walk(pkg)) {
                    for (Path p : s.filter(p -> p.toString().endsWith(".class")).sorted().collect(Collectors.toList())) {
                        String name = root.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                        try { out.add(Class.forName(name, false, Host.class.getClassLoader())); } catch (ClassNotFoundException | LinkageError ignored) { }
                    }
                }
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
        }
        return out;
    }

    /** Populates a chunk as the game does (Chunk.populate): first the chunk generator's part, which ends with
     *  PopulateChunkEvent.Post on its Random seeded from the chunk (the stand-in has no vanilla features to place
     *  before it), then GameRegistry.generateWorld: each IWorldGenerator in weight order with Forge's chunk Random.
     *  The chunk is not populated while they run. */
    public static void populate(net.minecraft.world.World world, int cx, int cz) {
        world.func_72964_e(cx, cz).setPopulated(false);
        long seed = world.func_72905_C();
        java.util.Random rand = new java.util.Random(seed);
        long k = rand.nextLong() / 2L * 2L + 1L, l = rand.nextLong() / 2L * 2L + 1L;
        rand.setSeed((long) cx * k + (long) cz * l ^ seed);
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.terraingen.PopulateChunkEvent.Post(world, rand, cx, cz));
        rand.setSeed(seed);
        long xSeed = rand.nextLong() >> 2 + 1L, zSeed = rand.nextLong() >> 2 + 1L;
        long chunkSeed = (xSeed * cx + zSeed * cz) ^ seed;
        for (net.minecraftforge.fml.common.IWorldGenerator g : GameRegistry.getWorldGenerators()) {
            rand.setSeed(chunkSeed);
            // Each generator gets null for the chunk generator and the chunk provider, unlike
            // Forge, which passes the world's own.
            g.generate(rand, cx, cz, world, null, null);
        }
        world.func_72964_e(cx, cz).setPopulated(true);
    }

    public static void main(String[] args) throws Exception {
        File dir = new File(args.length > 0 ? args[0] : "run");
        Host h = boot(dir);
        System.out.println("Booted " + h.modId + " (" + h.mod.getClass().getName() + ") in " + dir.getAbsolutePath());
        Object elements = h.mod.getClass().getField("elements").get(h.mod);
        System.out.println("elements: " + ((List<?>) elements.getClass().getMethod("getElements").invoke(elements)).size());
        print("items", ForgeRegistries.ITEMS, h.modId); print("blocks", ForgeRegistries.BLOCKS, h.modId);
        print("entities", ForgeRegistries.ENTITIES, h.modId); print("biomes", ForgeRegistries.BIOMES, h.modId);
        print("sounds", ForgeRegistries.SOUND_EVENTS, h.modId); print("potions", ForgeRegistries.POTIONS, h.modId);
        print("recipes", ForgeRegistries.RECIPES, h.modId);
        long smelting = net.minecraft.item.crafting.FurnaceRecipes.func_77602_a().func_77599_b().entrySet().stream()
                .filter(e -> h.modId.equals(e.getKey().func_77973_b().getRegistryName().func_110624_b()) || h.modId.equals(e.getValue().func_77973_b().getRegistryName().func_110624_b())).count();
        System.out.println("smelting recipes: " + smelting);
        System.out.println("tile entities (" + GameRegistry.getTileEntities().size() + "): " + GameRegistry.getTileEntities().keySet().stream().map(ResourceLocation::toString).collect(Collectors.joining(", ")));
        System.out.println("world generators: " + GameRegistry.getWorldGenerators().size());
        System.out.println("event handlers: " + h.subscribers.size());
        if (!h.unfilledHolders.isEmpty()) System.out.println("holders left empty: " + h.unfilledHolders.size());
    }

    private static void print(String what, ForgeRegistry<?> r, String modId) {
        List<String> keys = r.getKeys().stream().map(ResourceLocation::toString).filter(k -> k.startsWith(modId + ":")).collect(Collectors.toList());
        System.out.println(what + " (" + keys.size() + "): " + String.join(", ", keys));
    }
}
