// Stand-in for Minecraft's DataParameter: a key of an entity's data manager.
package net.minecraft.network.datasync;

public class DataParameter<T> {
    private final int id;
    /**
     * The serializer is dropped; the game's parameter keeps it.
     */
    public DataParameter(int id, DataSerializer<T> serializer) { this.id = id; }
    public int func_187155_a() { return id; }
}
