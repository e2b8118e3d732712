// Stand-in for Minecraft's Material: solid, liquid, replaceable, needs-a-tool flags.
package net.minecraft.block.material;

import net.minecraft.block.MapColor;

public class Material {
    /**
     * Every material here gets the air map colour, unlike Minecraft, where most materials have
     * their own colour.
     */
    public static final Material field_151579_a = new Material(MapColor.field_151660_b).nonSolid().replaceable().noTool(); // air
    public static final Material field_151577_b = new Material(MapColor.field_151660_b); // grass
    public static final Material field_151578_c = new Material(MapColor.field_151660_b); // ground
    public static final Material field_151575_d = new Material(MapColor.field_151660_b).noTool(); // wood
    public static final Material field_151576_e = new Material(MapColor.field_151660_b).tool(); // rock
    public static final Material field_151573_f = new Material(MapColor.field_151660_b).tool(); // iron
    public static final Material field_151574_g = new Material(MapColor.field_151660_b).tool(); // anvil
    public static final Material field_151586_h = new Material(MapColor.field_151660_b).liquid(); // water
    public static final Material field_151587_i = new Material(MapColor.field_151660_b).liquid(); // lava
    public static final Material field_151584_j = new Material(MapColor.field_151660_b).translucent(); // leaves
    public static final Material field_151585_k = new Material(MapColor.field_151660_b).nonSolid().noTool(); // plants
    public static final Material field_151581_o = new Material(MapColor.field_151660_b).nonSolid().replaceable(); // fire
    public static final Material field_151595_p = new Material(MapColor.field_151660_b); // sand
    public static final Material field_151594_q = new Material(MapColor.field_151660_b).nonSolid(); // circuits
    public static final Material field_151592_s = new Material(MapColor.field_151660_b).translucent(); // glass
    public static final Material field_151597_y = new Material(MapColor.field_151660_b).nonSolid().replaceable().tool(); // snow layer
    public static final Material field_151596_z = new Material(MapColor.field_151660_b).tool(); // crafted snow
    public static final Material field_151588_w = new Material(MapColor.field_151660_b).translucent(); // ice
    /**
     * Web is not solid here, so func_76220_a gives false; in Minecraft only web's movement
     * blocking is switched off, and it still counts as solid.
     */
    public static final Material field_151569_G = new Material(MapColor.field_151660_b).nonSolid().tool(); // web: no collision, needs a sword or shears

    private final MapColor color;
    private boolean solid = true, liquid, replaceable, translucent, toolRequired;

    public Material(MapColor color) { this.color = color; }
    private Material nonSolid() { solid = false; return this; }
    private Material liquid() { liquid = true; solid = false; replaceable = true; return this; }
    private Material replaceable() { replaceable = true; return this; }
    private Material translucent() { translucent = true; return this; }
    private Material tool() { toolRequired = true; return this; }
    private Material noTool() { toolRequired = false; return this; }
    public boolean func_76224_d() { return liquid; }
    public boolean func_76220_a() { return solid; }
    /**
     * Translucent materials such as glass, leaves and ice give false here; Minecraft's base
     * Material gives true for them.
     */
    public boolean func_76228_b() { return solid && !translucent; }
    public boolean func_76230_c() { return solid; }
    public boolean func_76222_j() { return replaceable; }
    public boolean func_76218_k() { return !translucent && solid; }
    public boolean func_76229_l() { return !toolRequired; }
    public MapColor func_151565_r() { return color; }
}
