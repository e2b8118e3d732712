// Stand-in for Minecraft's NBTTagList: tags of one type (a tag of another type is not added).
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> list = new ArrayList<>();
    private byte tagType = 0;

    public void func_74742_a(NBTBase tag) {
        if (tagType == 0) tagType = tag.func_74732_a(); else if (tagType != tag.func_74732_a()) return;
        list.add(tag);
    }
    public int func_74745_c() { return list.size(); }
    /**
     * An index out of range gives null here; the game's list gives an empty end tag instead.
     */
    public NBTBase func_179238_g(int i) { return i >= 0 && i < list.size() ? list.get(i) : null; }
    public NBTTagCompound func_150305_b(int i) { NBTBase b = func_179238_g(i); return b instanceof NBTTagCompound ? (NBTTagCompound) b : new NBTTagCompound(); }
    public int func_150303_d() { return tagType; }
    @Override public boolean func_82582_d() { return list.isEmpty(); }
    @Override public byte func_74732_a() { return 9; }
    @Override public NBTBase func_74737_b() { NBTTagList l = new NBTTagList(); for (NBTBase b : list) l.func_74742_a(b.func_74737_b()); return l; }
    @Override public boolean equals(Object o) { return o instanceof NBTTagList && ((NBTTagList) o).list.equals(list); }
    @Override public int hashCode() { return list.hashCode(); }
    @Override public String toString() { return list.toString(); }
}
