// Stand-in for Minecraft's ModelResourceLocation: a "domain:path#variant" model name.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String field_177519_c;

    /**
     * A null variant throws here, where vanilla uses "normal" in its place.
     */
    public ModelResourceLocation(String location, String variant) {
        super(location);
        this.field_177519_c = variant.toLowerCase();
    }

    public ModelResourceLocation(ResourceLocation location, String variant) {
        this(location.toString(), variant);
    }

    @Override public String toString() { return super.toString() + "#" + field_177519_c; }
    @Override public boolean equals(Object o) { return o instanceof ModelResourceLocation && o.toString().equals(toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
}
