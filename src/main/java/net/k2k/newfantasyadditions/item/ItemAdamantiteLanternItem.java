/*
 * Places adamantite lanterns from an item. A use on a block face picks the neighbouring position,
 * checks that the player may edit it and that a supporting block is present, and chooses the
 * hanging or standing lantern block by the clicked face. The block is set and one item used up
 * only off the client side, while the sound plays first on both sides. canSupportLantern decides
 * support from a solid side or from words in the support block's registry id.
 */
package net.k2k.newfantasyadditions.item;


import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.block.BlockAdamantiteLantern;
import net.k2k.newfantasyadditions.block.BlockHangingAdamantiteLantern;
import net.k2k.newfantasyadditions.register.NewFantasyModSounds;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemAdamantiteLanternItem extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Filled by Forge with the item registered under this id. It is null before that.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:adamantite_lantern_item")
    public static final Item block = null;

    public ItemAdamantiteLanternItem(ElementsNewFantasyAdditionsMod instance) {
        // Unlike the other adamantite elements, this element's number is not in the 279–286 run.
        super(instance, 681);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemAdamantiteLanternItem.ItemCustom());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:adamantite_lantern_item", "inventory"));
    }

    public static class ItemCustom extends Item {
        public ItemCustom() {
            func_77656_e(0);
            this.field_77777_bU = 64;
            func_77655_b("adamantite_lantern_item");
            setRegistryName("adamantite_lantern_item");
            // This item sits in a vanilla CreativeTabs constant rather than the weapon tab.
            func_77637_a(CreativeTabs.field_78031_c);
        }

        public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
            ItemStack stack = player.func_184586_b(hand);
            // placePos is the neighbour of the clicked position on the clicked face; the lantern
            // goes there, not into the clicked block.
            BlockPos placePos = pos.func_177972_a(facing);
            // FAIL if the player may not edit placePos from this face with this stack.
            if (!player.func_175151_a(placePos, facing, stack)) {
                return EnumActionResult.FAIL;
            } else {
                // Stays null when no support is found, which makes the call return FAIL below.
                IBlockState stateToPlace = null;
                // Only the DOWN face leads to the hanging lantern. The neighbour from
                // func_177984_a is tested on its DOWN side.
                if (facing == EnumFacing.DOWN) {
                    BlockPos support = placePos.func_177984_a();
                    IBlockState supportState = world.func_180495_p(support);
                    supportState.func_177230_c();
                    if (this.canSupportLantern(supportState, world, support, EnumFacing.DOWN)) {
                        stateToPlace = BlockHangingAdamantiteLantern.block.func_176223_P();
                    }
                } else {
                    // Every other face, sides included, leads to the standing lantern. The
                    // neighbour from func_177977_b is tested on its UP side.
                    BlockPos support = placePos.func_177977_b();
                    IBlockState supportState = world.func_180495_p(support);
                    supportState.func_177230_c();
                    if (this.canSupportLantern(supportState, world, support, EnumFacing.UP)) {
                        stateToPlace = BlockAdamantiteLantern.block.func_176223_P();
                    }
                }

                // Both a chosen state and func_175623_d true at placePos are needed; otherwise
                // FAIL.
                if (stateToPlace != null && world.func_175623_d(placePos)) {
                    // The sound is centred in placePos (+0.5 on each axis) with a null player, and
                    // runs before the side check, so both client and server instances play it.
                    world.func_184148_a(null, placePos.func_177958_n() + 0.5D, placePos.func_177956_o() + 0.5D, placePos.func_177952_p() + 0.5D, NewFantasyModSounds.LANTERN_PLACE, SoundCategory.BLOCKS, 1.0F, 1.0F);
                    // Only the instance with field_72995_K false sets the block and takes one
                    // item. Both sides still return SUCCESS.
                    if (!world.field_72995_K) {
                        world.func_180501_a(placePos, stateToPlace, 3);
                        // The stack shrinks by one unless field_75098_d is set on the player's
                        // field_71075_bZ.
                        if (!player.field_71075_bZ.field_75098_d) {
                            stack.func_190918_g(1);
                        }
                    }

                    return EnumActionResult.SUCCESS;
                } else {
                    return EnumActionResult.FAIL;
                }
            }
        }

        /**
         * Always reports FAIL and hands back the held stack, so this use path does nothing.
         */
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
            return new ActionResult(EnumActionResult.FAIL, player.func_184586_b(hand));
        }

        /**
         * A solid face on side wins first. Otherwise it falls back to substring tests on the full
         * namespaced id, so "minecraft:iron_bars" or any id merely containing "wall" counts. A
         * null registry name yields false.
         */
        private boolean canSupportLantern(IBlockState state, World world, BlockPos pos, EnumFacing side) {
            Block block = state.func_177230_c();
            if (state.isSideSolid(world, pos, side)) {
                return true;
            } else if (block.getRegistryName() != null && block.getRegistryName().toString().contains("chain")) {
                return true;
            } else if (block.getRegistryName() != null && block.getRegistryName().toString().contains("fence")) {
                return true;
            } else if (block.getRegistryName() != null && block.getRegistryName().toString().contains("wall")) {
                return true;
            } else {
                return block.getRegistryName() != null && block.getRegistryName().toString().contains("bars");
            }
        }
    }
}
