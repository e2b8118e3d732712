// Stand-in for Forge's OBJLoader: loads nothing, so enabling a resource domain for OBJ models keeps nothing.
package net.minecraftforge.client.model.obj;

public enum OBJLoader {
    INSTANCE;

    public void addDomain(String domain) { }
}
