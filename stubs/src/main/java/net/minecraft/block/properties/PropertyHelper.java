// Stand-in for Minecraft's PropertyHelper.
package net.minecraft.block.properties;

public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
    private final String name;
    protected PropertyHelper(String name) { this.name = name; }
    @Override public String func_177701_a() { return name; }
    /**
     * Gives only the name; Minecraft's toString also lists the value class and the allowed values.
     */
    @Override public String toString() { return name; }
}
