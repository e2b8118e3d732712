/*
 * Defines a peach log block and its ItemBlock for the mod's element loader. The block supplier
 * builds BlockCustom as "peach_log"; the item supplier then wraps the block that Forge injected
 * into the holder, and the client binds item metadata 0 to an inventory model. BlockCustom keeps
 * one axis property and stores it in metadata bits 4 and 8, with func_176203_a and func_176201_c
 * as a matched pair over the values 0, 4, 8 and 12.
 */
package net.k2k.newfantasyadditions.block;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.block.BlockLog;
import net.minecraft.block.SoundType;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class BlockPeachLog extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge injects the registered "new_fantasy_additions:peach_log" block here; the item supplier
     * and registerModels read it.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:peach_log")
    public static final BlockLog block = null;

    public BlockPeachLog(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 1230);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockCustom().setRegistryName("peach_log"));
        // The item supplier reads `block`, so it must run after the block registry has filled it.
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Needs the injected holder, so it runs only after block registration; metadata 0 only.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
            new ModelResourceLocation("new_fantasy_additions:peach_log", "inventory"));
    }

    /**
     * Written like BlockGigasCedarLog, without its tooltip.
     */
    public static class BlockCustom extends BlockLog {
        public BlockCustom() {
            super();
            func_149663_c("peach_log");
            func_149672_a(SoundType.field_185848_a);
            // Axe 0, hardness 2 and resistance 3 as the azalea slab and stairs (a guess here).
            setHarvestLevel("axe", 0);
            func_149711_c(2F);
            func_149752_b(3F);
            func_149647_a(CreativeTabs.field_78030_b);
            // The default state stands along Y.
            func_180632_j(this.field_176227_L.func_177621_b()
                .func_177226_a(field_176299_a, BlockLog.EnumAxis.Y));
        }

        /**
         * Constant 20, whatever world, position or face.
         */
        @Override
        public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
            // Same flammability as the azalea slab and stairs (a guess for this wood).
            return 20;
        }

        @Override
        public IBlockState func_176203_a(int meta) {
            // Bits 4 and 8 hold the axis: 0 gives Y, 4 gives X, 8 gives Z and 12 gives NONE.
            EnumAxis axis = EnumAxis.Y;
            // meta & 12 keeps only bits 4 and 8, so meta 5 becomes 4 and gives X, and meta 3
            // becomes 0 and gives Y.
            switch (meta & 12) {
                case 4:
                    axis = EnumAxis.X;
                    break;
                case 8:
                    axis = EnumAxis.Z;
                    break;
                case 12:
                    axis = EnumAxis.NONE;
                    break;
            }
            return func_176223_P().func_177226_a(field_176299_a, axis);
        }

        @Override
        public int func_176201_c(IBlockState state) {
            // Inverse of func_176203_a.
            int i = 0;
            EnumAxis axis = state.func_177229_b(field_176299_a);
            // Yields only 0, 4, 8 or 12, each of which func_176203_a maps back to the same axis.
            switch (axis) {
                case X:
                    i |= 4;
                    break;
                case Z:
                    i |= 8;
                    break;
                case NONE:
                    i |= 12;
                    break;
            }
            return i;
        }

        /**
         * Holds only field_176299_a, the property that the constructor's default and both meta
         * methods use.
         */
        protected BlockStateContainer func_180661_e() {
            return new BlockStateContainer(this, new IProperty[]{field_176299_a});
        }
    }
}
