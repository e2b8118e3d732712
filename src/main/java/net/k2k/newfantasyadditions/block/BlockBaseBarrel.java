/*
 * Abstract base for barrel blocks: a block with six-way facing that opens a GUI when used and
 * spills its tile entity's inventory when broken. A subclass passes a name to the constructor,
 * which sets the registry and translation names, the sound, the default state and default values,
 * and can then chain the setters, each returning this, to replace those values or to add
 * flammability and a harvest tool. Because ITileEntityProvider is declared here without its
 * factory method, each concrete subclass must supply the tile entity. func_180663_b drops items
 * only when that tile entity is an IInventory.
 */
package net.k2k.newfantasyadditions.block;

import net.k2k.newfantasyadditions.NewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.gui.GuiBarrel;
import net.k2k.newfantasyadditions.register.NewFantasyModSounds;
import net.minecraft.block.Block;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockBaseBarrel extends Block implements ITileEntityProvider {


    /**
     * BlockDirectional's shared property, so any of the six directions can be stored.
     */
    public static final PropertyDirection FACING = BlockDirectional.field_176387_N;
    public BlockBaseBarrel(String name) {
        super(Material.field_151575_d);
        this.setRegistryName(name);
        // The same name is used for both the registry name and func_149663_c.
        this.func_149663_c(name);
        this.func_149672_a(SoundType.field_185848_a);
        this.func_149711_c(2.5f);
        this.func_149752_b(2.5f);
        this.func_149647_a(CreativeTabs.field_78031_c);
        // Facing defaults to NORTH until placement sets it.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
    }
    /**
     * The constructor does not touch this, so it stays 0 until setFlammabilityVal is called;
     * getFlammability returns it unchanged.
     */
    private int flammability = 0;

    /**
     * Replaces the 2.5f given to func_149711_c in the constructor; chaining works, e.g. new
     * Sub("name").setHardnessVal(3f).setTool("axe", 0).
     */
    public BlockBaseBarrel setHardnessVal(float hardness) {
        this.func_149711_c(hardness);
        return this;
    }

    public BlockBaseBarrel setResistanceVal(float resistance) {
        this.func_149752_b(resistance);
        return this;
    }

    public BlockBaseBarrel setFlammabilityVal(int flammability) {
        this.flammability = flammability;
        return this;
    }

    public BlockBaseBarrel setTool(String tool, int level) {
        this.setHarvestLevel(tool, level);
        return this;
    }
    public BlockBaseBarrel setTab(CreativeTabs tab) {
        this.func_149647_a(tab);
        return this;
    }



    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {FACING});
    }

    @Override
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // Facing comes from EnumFacing.func_190914_a with the position and the placer; the clicked
        // face, hit coordinates and meta are ignored.
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_190914_a(pos, placer));
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Meta is the EnumFacing index that func_176201_c writes, so the facing reads back
        // unchanged.
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta));
    }
    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(FACING).func_176745_a();
    }
    @Override
    public IBlockState func_185499_a(IBlockState state, Rotation rot) {
        // The current facing goes through rot.func_185831_a and the result replaces FACING.
        return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }
    @Override
    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
        // Mirroring passes the current facing to mirrorIn.func_185800_a and hands the result to
        // state.func_185907_a rather than setting FACING directly.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return flammability;
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // GUI and sound happen only where field_72995_K is false: GuiBarrel.GUIID opens at the
        // block's coordinates and BARREL_OPEN plays at volume and pitch 1.
        if (!world.field_72995_K) {
            player.openGui(NewFantasyAdditionsMod.instance, GuiBarrel.GUIID, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            world.func_184133_a(null, pos, NewFantasyModSounds.BARREL_OPEN, SoundCategory.BLOCKS, 1, 1);
        }

        // Returns true on both sides, so the use counts as handled even where no GUI was opened
        // here.
        return true;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        // The tile entity is read before super.func_180663_b runs; an IInventory has its contents
        // dropped by InventoryHelper, and any other tile entity goes straight to super.
        TileEntity tileentity = world.func_175625_s(pos);
        if (tileentity instanceof IInventory) {
            InventoryHelper.func_180175_a(world, pos, (IInventory)tileentity);
        }
        super.func_180663_b(world, pos, state);
    }



}
