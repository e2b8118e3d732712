// Stand-in for Minecraft's NonNullList: a list that fills with a default value.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.Arrays;

public class NonNullList<E> extends ArrayList<E> {
    private final E fill;
    private final boolean fixed;

    /**
     * Accepts null and can always grow; the game's list rejects null and keeps withSize lists at a
     * fixed size.
     */
    protected NonNullList(E fill, boolean fixed) { this.fill = fill; this.fixed = fixed; }

    public static <E> NonNullList<E> func_191196_a() { return new NonNullList<>(null, false); }
    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        NonNullList<E> l = new NonNullList<>(fill, true);
        for (int i = 0; i < size; i++) l.add(fill);
        return l;
    }
    @SafeVarargs
    public static <E> NonNullList<E> func_193580_a(E fill, E... values) {
        NonNullList<E> l = new NonNullList<>(fill, true);
        l.addAll(Arrays.asList(values));
        return l;
    }
    @Override public void clear() {
        if (!fixed) { super.clear(); return; }
        for (int i = 0; i < size(); i++) set(i, fill);
    }
}
