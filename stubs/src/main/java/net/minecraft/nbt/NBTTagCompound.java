// Stand-in for Minecraft's NBTTagCompound: named tags with typed getters that default to 0/""/empty.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> map = new LinkedHashMap<>();

    public Set<String> func_150296_c() { return map.keySet(); }
    public void func_74782_a(String k, NBTBase v) { map.put(k, v); }
    public void func_74774_a(String k, byte v) { map.put(k, new NBTPrimitive((byte) 1, v)); }
    public void func_74777_a(String k, short v) { map.put(k, new NBTPrimitive((byte) 2, v)); }
    public void func_74768_a(String k, int v) { map.put(k, new NBTPrimitive((byte) 3, v)); }
    public void func_74772_a(String k, long v) { map.put(k, new NBTPrimitive((byte) 4, v)); }
    public void func_74776_a(String k, float v) { map.put(k, new NBTPrimitive((byte) 5, v)); }
    public void func_74780_a(String k, double v) { map.put(k, new NBTPrimitive((byte) 6, v)); }
    public void func_74778_a(String k, String v) { map.put(k, new NBTTagString(v)); }
    public void func_74757_a(String k, boolean v) { func_74774_a(k, (byte) (v ? 1 : 0)); }
    public void func_186854_a(String k, UUID id) { func_74772_a(k + "Most", id.getMostSignificantBits()); func_74772_a(k + "Least", id.getLeastSignificantBits()); }
    public UUID func_186857_a(String k) { return new UUID(func_74763_f(k + "Most"), func_74763_f(k + "Least")); }
    public boolean func_186855_b(String k) { return func_150297_b(k + "Most", 99) && func_150297_b(k + "Least", 99); }

    public NBTBase func_74781_a(String k) { return map.get(k); }
    public byte func_150299_b(String k) { NBTBase b = map.get(k); return b == null ? 0 : b.func_74732_a(); }
    public boolean func_74764_b(String k) { return map.containsKey(k); }
    public boolean func_150297_b(String k, int type) {
        byte t = func_150299_b(k);
        return t == type || (type == 99 && t >= 1 && t <= 6);
    }
    private NBTPrimitive num(String k) { NBTBase b = map.get(k); return b instanceof NBTPrimitive ? (NBTPrimitive) b : null; }
    public byte func_74771_c(String k) { NBTPrimitive p = num(k); return p == null ? 0 : p.value.byteValue(); }
    public short func_74765_d(String k) { NBTPrimitive p = num(k); return p == null ? 0 : p.value.shortValue(); }
    /**
     * A float or double stored here reads back truncated (-1.5 gives -1), where the game's getter
     * floors it to -2.
     */
    public int func_74762_e(String k) { NBTPrimitive p = num(k); return p == null ? 0 : p.value.intValue(); }
    public long func_74763_f(String k) { NBTPrimitive p = num(k); return p == null ? 0 : p.value.longValue(); }
    public float func_74760_g(String k) { NBTPrimitive p = num(k); return p == null ? 0 : p.value.floatValue(); }
    public double func_74769_h(String k) { NBTPrimitive p = num(k); return p == null ? 0 : p.value.doubleValue(); }
    public boolean func_74767_n(String k) { return func_74771_c(k) != 0; }
    public String func_74779_i(String k) { NBTBase b = map.get(k); return b instanceof NBTTagString ? ((NBTTagString) b).func_150285_a_() : ""; }
    public NBTTagCompound func_74775_l(String k) { NBTBase b = map.get(k); return b instanceof NBTTagCompound ? (NBTTagCompound) b : new NBTTagCompound(); }
    public NBTTagList func_150295_c(String k, int type) {
        NBTBase b = map.get(k);
        if (!(b instanceof NBTTagList)) return new NBTTagList();
        NBTTagList l = (NBTTagList) b;
        return l.func_74745_c() > 0 && l.func_150303_d() != type ? new NBTTagList() : l;
    }
    public void func_82580_o(String k) { map.remove(k); }
    public void func_179237_a(NBTTagCompound other) {
        for (Map.Entry<String, NBTBase> e : other.map.entrySet()) {
            if (e.getValue() instanceof NBTTagCompound && map.get(e.getKey()) instanceof NBTTagCompound)
                ((NBTTagCompound) map.get(e.getKey())).func_179237_a((NBTTagCompound) e.getValue());
            else map.put(e.getKey(), e.getValue().func_74737_b());
        }
    }
    @Override public boolean func_82582_d() { return map.isEmpty(); }
    @Override public byte func_74732_a() { return 10; }
    @Override public NBTTagCompound func_74737_b() { NBTTagCompound c = new NBTTagCompound(); map.forEach((k, v) -> c.map.put(k, v.func_74737_b())); return c; }
    @Override public boolean equals(Object o) { return o instanceof NBTTagCompound && ((NBTTagCompound) o).map.equals(map); }
    @Override public int hashCode() { return map.hashCode(); }
    /**
     * Prints Java map form, {key=value}, not the game's {key:value} text with type suffixes such
     * as 1b or 3L.
     */
    @Override public String toString() { return map.toString(); }
}
