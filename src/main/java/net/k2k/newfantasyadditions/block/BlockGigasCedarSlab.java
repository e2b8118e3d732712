/*
 * Registers a wooden slab as two blocks, a single slab and its Double, plus one ItemSlab that
 * joins them. Only the single slab gets an inventory model. Both blocks share BlockCustom's code
 * and differ only in func_176552_j, which is false for the single slab and true for Double. The
 * constructor, state container, metadata methods and rendering all branch on that answer. The
 * single slab's state carries a half plus VARIANT; the double's carries only VARIANT, whose one
 * value never changes. Both blocks hand out the single slab item, read through the holder `block`.
 */
package net.k2k.newfantasyadditions.block;

import java.util.Random;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSlab;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class BlockGigasCedarSlab extends ElementsNewFantasyAdditionsMod.ModElement {
    @GameRegistry.ObjectHolder("new_fantasy_additions:gigas_cedar_slab")
    public static final Block block = null;

    /**
     * Filled by Forge from the Double registered in initElements; the ItemSlab supplier reads it.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:gigas_cedar_slab_double")
    public static final Block block_slab_double = null;

    public BlockGigasCedarSlab(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 1219);
    }

    @Override
    public void initElements() {
        // The item supplier below casts both holders to BlockSlab. The casts hold only because the
        // two registered objects are BlockCustom and Double. The item takes the single slab's
        // registry name.
        elements.blocks.add(() -> new BlockCustom().setRegistryName("gigas_cedar_slab"));
        elements.blocks.add(() -> new BlockCustom.Double().setRegistryName("gigas_cedar_slab_double"));
        // Reads both holders, so it must run after the block registry has filled them.
        elements.items.add(() -> new ItemSlab(block, (BlockSlab) block, (BlockSlab) block_slab_double).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
            new ModelResourceLocation("new_fantasy_additions:gigas_cedar_slab", "inventory"));
    }

    /**
     * Written like BlockAzaleaSlab: a single and a double block with a one-value variant.
     */
    public static class BlockCustom extends BlockSlab {
        /**
         * Shared by both blocks; its only value is Variant.DEFAULT.
         */
        public static final PropertyEnum<Variant> VARIANT = PropertyEnum.func_177709_a("variant", Variant.class);

        public BlockCustom() {
            super(Material.field_151575_d);
            func_149663_c("gigas_cedar_slab");
            func_149672_a(SoundType.field_185848_a);
            // Axe level 3, hardness 6 and resistance 1000 as the gigas cedar fence and bookshelf (guesses).
            setHarvestLevel("axe", 3);
            func_149711_c(6.0f);
            func_149752_b(1000.0f);
            func_149713_g(255);
            func_149647_a(CreativeTabs.field_78030_b);
            // Only the single slab has field_176554_a; it starts as BOTTOM.
            IBlockState iblockstate = this.field_176227_L.func_177621_b().func_177226_a(VARIANT, Variant.DEFAULT);
            // func_176552_j is a virtual call, so in Double it already returns true while this
            // constructor runs, and the half is left out of Double's default state. The same check
            // picks the container in func_180661_e.
            if (!this.func_176552_j()) {
                iblockstate = iblockstate.func_177226_a(field_176554_a, EnumBlockHalf.BOTTOM);
            }
            this.func_180632_j(iblockstate);
            // Set true for the single slab and false for Double.
            field_149783_u = !func_176552_j();
        }

        @Override
        protected BlockStateContainer func_180661_e() {
            // Double's container holds VARIANT alone, while the single slab's also holds the half.
            // The constructor, func_176203_a and func_176201_c set or read the half only when
            // func_176552_j is false, so they never touch a property missing from the container.
            return func_176552_j() ? new BlockStateContainer(this, new IProperty[]{VARIANT}) : new BlockStateContainer(this, new IProperty[]{field_176554_a, VARIANT});
        }

        @Override
        public IBlockState func_176203_a(int meta) {
            if (func_176552_j())
                return this.func_176223_P();
            // meta % 2 picks a half by ordinal, and func_176201_c writes that ordinal back. So
            // metas 0 and 1 round-trip, while meta 2 reads as 0 and meta 3 reads as 1.
            return this.func_176223_P().func_177226_a(field_176554_a, EnumBlockHalf.values()[meta % 2]);
        }

        @Override
        public int func_176201_c(IBlockState state) {
            // Double always stores 0 and reads any meta back as its default state, because its
            // state has no half to encode.
            if (func_176552_j())
                return 0;
            return state.func_177229_b(field_176554_a).ordinal();
        }

        @Override
        public String func_150002_b(int meta) {
            return super.func_149739_a();
        }

        @Override
        public IProperty<?> func_176551_l() {
            return VARIANT;
        }

        @Override
        public Comparable<?> func_185674_a(ItemStack stack) {
            // Any stack maps to Variant.DEFAULT, the only value VARIANT has.
            return Variant.DEFAULT;
        }

        /**
         * Ignores state, random and fortune, and looks up the item from the holder `block` on
         * every call, for the single slab and Double alike.
         */
        @Override
        public Item func_180660_a(IBlockState state, Random rand, int fortune) {
            // The double slab also drops the single slab's item.
            return Item.func_150898_a(block);
        }

        /**
         * Also ignores its arguments and builds one stack of the single slab, for either block.
         */
        @Override
        public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
            return new ItemStack(block);
        }

        /**
         * This answer is the only difference between the single slab and Double; every branching
         * method above reads it.
         */
        @Override
        public boolean func_176552_j() {
            return false;
        }

        @Override
        public boolean func_149662_c(IBlockState blockState) {
            return false;
        }

        @Override
        public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
            // Flammability 0, like the gigas cedar log and leaves (a guess).
            return 0;
        }

        @Override
        public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face) {
            // Double reports every face as blocking; the single slab leaves the decision to super.
            if (this.func_176552_j()) {
                return true;
            }
            return super.doesSideBlockRendering(state, world, pos, face);
        }

        /**
         * One constant only, so VARIANT adds no further states to either block.
         */
        public enum Variant implements IStringSerializable {
            DEFAULT();

            @Override
            public String func_176610_l() {
                return "default";
            }
        }

        /**
         * Adds nothing but the true answer. It runs BlockCustom's constructor, so it gets the same
         * settings, minus the half.
         */
        public static class Double extends BlockCustom {
            @Override
            public boolean func_176552_j() {
                return true;
            }
        }
    }
}
