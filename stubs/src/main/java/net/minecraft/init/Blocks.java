// Stand-in for Minecraft's Blocks: the vanilla blocks that the mod and the stand-in's worlds use,
// registered under their vanilla names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = reg("air", new net.minecraft.block.BlockAir());
    /**
     * Only hardness is set; vanilla also sets blast resistance, such as 10 for cobblestone and
     * 2000 for obsidian.
     */
    public static final Block field_150348_b = reg("stone", tool(new Block(Material.field_151576_e).func_149711_c(1.5F), 0));
    public static final Block field_150349_c = reg("grass", tool(new Block(Material.field_151577_b).func_149711_c(0.6F).func_149672_a(SoundType.field_185850_c), -1));
    public static final Block field_150346_d = reg("dirt", new Block(Material.field_151578_c).func_149711_c(0.5F));
    public static final Block field_150347_e = reg("cobblestone", tool(new Block(Material.field_151576_e).func_149711_c(2.0F), 0));
    public static final Block field_150344_f = reg("planks", new Block(Material.field_151575_d).func_149711_c(2.0F));
    public static final Block field_150355_j = reg("water", new Block(Material.field_151586_h) { @Override public boolean func_149686_d(net.minecraft.block.state.IBlockState s) { return false; } });
    public static final Block field_150353_l = reg("lava", new Block(Material.field_151587_i) { @Override public boolean func_149686_d(net.minecraft.block.state.IBlockState s) { return false; } });
    public static final Block field_150354_m = reg("sand", new Block(Material.field_151595_p).func_149711_c(0.5F));
    public static final Block field_150364_r = reg("log", new Block(Material.field_151575_d).func_149711_c(2.0F));
    public static final Block field_150321_G = reg("web", new Block(Material.field_151569_G).func_149711_c(4.0F));
    public static final Block field_150342_X = reg("bookshelf", new Block(Material.field_151575_d).func_149711_c(1.5F));
    public static final Block field_150343_Z = reg("obsidian", tool(new Block(Material.field_151576_e).func_149711_c(50.0F), 3));
    public static final Block field_150486_ae = reg("chest", new net.minecraft.block.BlockChest());
    public static final Block field_150458_ak = reg("farmland", new Block(Material.field_151578_c).func_149711_c(0.6F));
    // one block stands for the door's two halves; it drops the door item, as the lower half does
    public static final Block field_150466_ao = reg("wooden_door", new Block(Material.field_151575_d) {
        @Override public net.minecraft.item.Item func_180660_a(net.minecraft.block.state.IBlockState s, java.util.Random r, int f) { return Items.field_179570_aq; }
    }.func_149711_c(3.0F));
    public static final Block field_150431_aC = reg("snow_layer", new Block(Material.field_151597_y).func_149711_c(0.1F));
    public static final Block field_150433_aE = reg("snow", new Block(Material.field_151596_z).func_149711_c(0.2F));
    public static final Block field_150424_aL = reg("netherrack", tool(new Block(Material.field_151576_e).func_149711_c(0.4F), 0));
    public static final Block field_150425_aM = reg("soul_sand", new Block(Material.field_151595_p).func_149711_c(0.5F));
    public static final Block field_150419_aX = reg("red_mushroom_block", new Block(Material.field_151575_d).func_149711_c(0.2F));
    public static final Block field_150377_bs = reg("end_stone", tool(new Block(Material.field_151576_e).func_149711_c(3.0F), 0));
    public static final Block field_150407_cf = reg("hay_block", new Block(Material.field_151577_b).func_149711_c(0.5F));
    public static final Block field_150457_bL = reg("flower_pot", new Block(Material.field_151594_q) { @Override public boolean func_149686_d(net.minecraft.block.state.IBlockState s) { return false; } });
    public static final Block field_150480_ab = reg("fire", new Block(Material.field_151581_o) { @Override public boolean func_149686_d(net.minecraft.block.state.IBlockState s) { return false; } });
    public static final Block field_150405_ch = reg("hardened_clay", tool(new Block(Material.field_151576_e).func_149711_c(1.25F), 0));
    public static final Block field_150328_O = reg("red_flower", new net.minecraft.block.BlockFlower());

    /**
     * Only grass gets a shovel here, whereas Forge also marks dirt, sand, farmland, soul sand and
     * snow as shovel blocks.
     */
    private static Block tool(Block b, int level) { if (level >= 0) b.setHarvestLevel("pickaxe", level); else b.setHarvestLevel("shovel", 0); return b; }
    private static Block reg(String name, Block b) {
        b.setRegistryName("minecraft", name);
        // The translation key is the registry name, where vanilla's often differs, such as
        // stonebrick for cobblestone.
        b.func_149663_c(name);
        if (!ForgeRegistries.BLOCKS.containsKey(b.getRegistryName())) ForgeRegistries.BLOCKS.register(b);
        return b;
    }
}
