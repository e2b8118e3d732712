// Stand-in for Minecraft's ModelBox: one cuboid of a model part; nothing is drawn, so it keeps nothing of its shape.
package net.minecraft.client.model;

public class ModelBox {
    /**
     * Keeps nothing; Minecraft's builds vertices and faces.
     */
    public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) { }

    public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) { }
}
