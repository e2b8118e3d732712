// Stand-in for Minecraft's DataParameter: a key of an entity's data manager.
package net.minecraft.network.datasync;

public class DataParameter<T> {
    private final int id;
    private final DataSerializer<T> serializer;
    public DataParameter(int id, DataSerializer<T> serializer) { this.id = id; this.serializer = serializer; }
    public int func_187155_a() { return id; }
    public DataSerializer<T> func_187156_b() { return serializer; }
}
