/*
 * Defines a block whose constructor sets its registry name, passes the same name to func_149663_c,
 * and applies a sound, default values and a creative tab. Fluent setters can then override those
 * defaults in one chained expression. Each setter writes its value and returns this, so the calls
 * can come in any order, and the last call to a given setter wins. The only state the class keeps
 * itself is flammability, which getFlammability returns for every position and face. The two func_
 * overrides at the end return false for every state.
 */
package net.k2k.newfantasyadditions.block;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * A wooden shelf, built and configured by NewFantasyModBlocks with fluent setters like
 * BlockBaseChain.
 */
public class BlockBaseShelf extends Block {

    /**
     * 0 until setFlammabilityVal is called, as in BlockBaseBarrel.
     */
    private int flammability = 0;

    public BlockBaseShelf(String name) {
        super(Material.field_151575_d);
        this.setRegistryName(name);
        this.func_149663_c(name);
        this.func_149672_a(SoundType.field_185848_a);
        // The same defaults as BlockBaseBarrel; NewFantasyModBlocks sets them again through the
        // setters below.
        this.func_149711_c(2.5f);
        this.func_149752_b(2.5f);
        this.func_149647_a(CreativeTabs.field_78031_c);
    }

    public BlockBaseShelf setHardnessVal(float hardness) {
        this.func_149711_c(hardness);
        return this;
    }

    public BlockBaseShelf setResistanceVal(float resistance) {
        this.func_149752_b(resistance);
        return this;
    }

    public BlockBaseShelf setFlammabilityVal(int flammability) {
        this.flammability = flammability;
        return this;
    }

    /**
     * Forwards to Forge's setHarvestLevel, which applies the tool and level to every state of this
     * block.
     */
    public BlockBaseShelf setTool(String tool, int level) {
        this.setHarvestLevel(tool, level);
        return this;
    }

    public BlockBaseShelf setTab(CreativeTabs tab) {
        this.func_149647_a(tab);
        return this;
    }

    /**
     * The field belongs to the block type, not to a placed block, so every shelf in every world
     * gives the same number for all six faces.
     */
    @Override
    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return flammability;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }
}
