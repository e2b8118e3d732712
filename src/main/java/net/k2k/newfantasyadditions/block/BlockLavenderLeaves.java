/*
 * Registers the lavender leaves, their ItemBlock and their inventory model in the same way as the
 * other lavender blocks. BlockCustom keeps both boolean properties of BlockLeaves in two meta bits
 * and renders in the cutout-mipped layer. Through its own getDrops it drops only a sapling, about
 * one break in twenty, while shears give the leaf block itself. The default state sets both
 * properties to false, which the meta mapping below writes as 1.
 */
package net.k2k.newfantasyadditions.block;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.SoundType;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class BlockLavenderLeaves extends ElementsNewFantasyAdditionsMod.ModElement {
    @GameRegistry.ObjectHolder("new_fantasy_additions:lavender_leaves")
    public static final BlockLeaves block = null;

    public BlockLavenderLeaves(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 1222);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockCustom().setRegistryName("lavender_leaves"));
        // The item supplier reads `block`, so it must run after the block registry has filled it.
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
            new ModelResourceLocation("new_fantasy_additions:lavender_leaves", "inventory"));
    }

    /**
     * Written like BlockGigasCedarLeaves.
     */
    public static class BlockCustom extends BlockLeaves {
        public BlockCustom() {
            super();
            func_149663_c("lavender_leaves");
            func_149672_a(SoundType.field_185850_c);
            // Hardness 0.2 and resistance 1 are vanilla leaf values (guess); the gigas cedar
            // leaves' 1.0 and 1000 belong to that tougher wood.
            func_149711_c(0.2f);
            func_149752_b(1.0f);
            func_149713_g(1);
            func_149647_a(TabNewFantasyAetherAdditions.tab);
            // Both booleans start false. With the mapping in func_176201_c, this default state is
            // stored as meta 1: bit 1 is set because field_176237_a is false, and bit 2 is clear.
            func_180632_j(this.field_176227_L.func_177621_b()
                .func_177226_a(field_176236_b, Boolean.valueOf(false))
                .func_177226_a(field_176237_a, Boolean.valueOf(false)));
        }

        @SideOnly(Side.CLIENT)
        public BlockRenderLayer func_180664_k() {
            return BlockRenderLayer.CUTOUT_MIPPED;
        }

        @SideOnly(Side.CLIENT)
        @Override
        public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face) {
            // True when the parent says so, or when the neighbour in direction face is any block
            // other than this one. So only a face shared with another lavender leaf can come out
            // false, and then only when the parent also answers false.
            return super.func_176225_a(state, world, pos, face)
                || world.func_180495_p(pos.func_177972_a(face)).func_177230_c() != this;
        }

        @Override
        public boolean func_176214_u(IBlockState state) {
            return false;
        }

        @Override
        public boolean func_149686_d(IBlockState state) {
            return false;
        }

        @Override
        public boolean func_149662_c(IBlockState state) {
            return false;
        }

        @Override
        public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
            // Same flammability as the azalea slab and stairs (a guess for this wood).
            return 20;
        }

        @Override
        public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
            // About 1 break in 20 gives one sapling: the gigas cedar leaves'
            // stick chance (a guess here).
            List<ItemStack> drops = new java.util.ArrayList<>();
            // The World's own random is used when a World is given; any other block access gets a
            // fresh Random.
            java.util.Random rand = world instanceof World ? ((World) world).field_73012_v : new java.util.Random();
            // Fortune is ignored and the chance stays 0.05 whatever its value. A miss returns an
            // empty list, never null.
            if (rand.nextFloat() < 0.05F) {
                drops.add(new ItemStack(BlockLavenderSapling.block, 1));
            }
            return drops;
        }

        @Override
        public Item func_180660_a(IBlockState state, java.util.Random rand, int fortune) {
            return null;
        }

        @Override
        public int func_149745_a(java.util.Random random) {
            return 0;
        }

        @Override
        public BlockPlanks.EnumType func_176233_b(int meta) {
            // Every meta maps to OAK, so no other plank type is ever reported.
            return BlockPlanks.EnumType.OAK;
        }

        @Override
        public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos) {
            return true;
        }

        @Override
        public List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune) {
            // Shearing always yields exactly one leaf block, ignoring fortune and position.
            return java.util.Collections.singletonList(new ItemStack(this));
        }

        protected BlockStateContainer func_180661_e() {
            // Lists exactly the two booleans set in the constructor and read by the meta methods,
            // so every state built from this container carries both.
            return new BlockStateContainer(this, new IProperty[]{field_176236_b, field_176237_a});
        }

        @Override
        public IBlockState func_176203_a(int meta) {
            // Bit 1 clear means field_176237_a is true, bit 2 set means field_176236_b is true.
            return func_176223_P()
                .func_177226_a(field_176237_a, Boolean.valueOf((meta & 1) == 0))
                .func_177226_a(field_176236_b, Boolean.valueOf((meta & 2) > 0));
        }

        @Override
        public int func_176201_c(IBlockState state) {
            // Inverse of func_176203_a for all four states. The state from meta 3 writes 1 | 2 =
            // 3, so a round trip keeps metas 0 to 3 unchanged.
            int i = 0;
            if (!state.func_177229_b(field_176237_a).booleanValue()) {
                i |= 1;
            }
            if (state.func_177229_b(field_176236_b).booleanValue()) {
                i |= 2;
            }
            return i;
        }
    }
}
