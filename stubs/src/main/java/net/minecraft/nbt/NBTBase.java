// Stand-in for Minecraft's NBTBase: the tag types that the mod stores in stacks and entities.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract byte func_74732_a();
    public abstract NBTBase func_74737_b();
    public boolean func_82582_d() { return false; }
}
