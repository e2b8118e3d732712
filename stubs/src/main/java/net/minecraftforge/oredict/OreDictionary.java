// Stand-in for Forge's OreDictionary: ore names with ids in creation order, each with its stacks.
// A stack with meta WILDCARD_VALUE stands for every meta of its item. The vanilla entries that the
// mod reads by name are added on first use, as Forge adds them at start.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary {
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;

    private static final List<String> idToName = new ArrayList<>();
    private static final Map<String, Integer> nameToId = new HashMap<>();
    private static final List<NonNullList<ItemStack>> idToStack = new ArrayList<>();
    private static boolean vanillaDone;

    private static void initVanillaEntries() {
        if (vanillaDone) return;
        vanillaDone = true;
        // Forge registers many more vanilla names, such as logWood and plankWood; any such name
        // starts empty here until something registers under it.
        registerVanilla("ingotIron", Items.field_151042_j, 0);
        registerVanilla("ingotGold", Items.field_151043_k, 0);
        registerVanilla("gemEmerald", Items.field_151166_bC, 0);
        registerVanilla("gemLapis", Items.field_151100_aR, 4);
        registerVanilla("cropWheat", Items.field_151015_O, 0);
    }
    private static void registerVanilla(String name, Item item, int meta) { if (item != null) registerOre(name, new ItemStack(item, 1, meta)); }

    public static int getOreID(String name) {
        initVanillaEntries();
        Integer id = nameToId.get(name);
        if (id == null) {
            id = idToName.size();
            idToName.add(name);
            nameToId.put(name, id);
            idToStack.add(NonNullList.func_191196_a());
        }
        return id;
    }
    public static String getOreName(int id) {
        initVanillaEntries();
        return id >= 0 && id < idToName.size() ? idToName.get(id) : "Unknown";
    }
    /** Creates the name when it is new; the list is live: later registrations show in it. */
    public static NonNullList<ItemStack> getOres(String name) { return idToStack.get(getOreID(name)); }

    public static int[] getOreIDs(ItemStack stack) {
        if (stack == null || stack.func_190926_b()) throw new IllegalArgumentException("Stack can not be invalid!");
        initVanillaEntries();
        TreeSet<Integer> ids = new TreeSet<>();
        for (int id = 0; id < idToStack.size(); id++) {
            for (ItemStack ore : idToStack.get(id)) {
                if (ore.func_77973_b() == stack.func_77973_b() && (ore.func_77960_j() == WILDCARD_VALUE || ore.func_77960_j() == stack.func_77960_j())) { ids.add(id); break; }
            }
        }
        int[] out = new int[ids.size()];
        int i = 0;
        for (int id : ids) out[i++] = id;
        return out;
    }

    /** True when input is target's item and meta (any meta when target is a wildcard and not strict). */
    public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
        if (input.func_190926_b() != target.func_190926_b()) return false;
        return target.func_77973_b() == input.func_77973_b()
                && ((target.func_77960_j() == WILDCARD_VALUE && !strict) || target.func_77960_j() == input.func_77960_j());
    }

    /** An empty name or stack is ignored (Forge logs it); the stack is copied. */
    public static void registerOre(String name, ItemStack ore) {
        if (name == null || name.isEmpty() || ore == null || ore.func_190926_b()) return;
        // No OreRegisterEvent is posted here, unlike Forge, which posts one for each stack
        // registered.
        idToStack.get(getOreID(name)).add(ore.func_77946_l());
    }
}
