/*
 * Defines an end wood barrel block whose tile entity keeps 27 item stacks, saves them to NBT,
 * syncs them to clients and opens a container. The block passes its name to BlockBaseBarrel and
 * only supplies the tile entity. All writing goes through func_189515_b, which both saving and the
 * client tag use. All reading goes through func_145839_a, which NBT loading and both client sync
 * paths call, so every route shares one format.
 */
package net.k2k.newfantasyadditions.block;

import net.k2k.newfantasyadditions.gui.GuiBarrel;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

/**
 * Chest-like block whose tile entity holds 27 stacks.
 */
public class BlockEndWoodBarrel extends BlockBaseBarrel {
    public BlockEndWoodBarrel() {
        super("end_wood_barrel");
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        // Each call returns a new tile entity with 27 empty slots; its contents arrive later
        // through func_145839_a.
        return new TileEntityEndWood();
    }

    public static class TileEntityEndWood extends TileEntityLockableLoot {
        /**
         * The size must match func_70302_i_(), which the read path uses to rebuild this list.
         */
        private NonNullList<ItemStack> stacks = NonNullList.func_191197_a(27, ItemStack.field_190927_a);

        @Override
        public int func_70302_i_() {
            return 27;
        }

        @Override
        public boolean func_191420_l() {
            // True only when all 27 slots are empty.
            for (ItemStack itemstack : stacks) {
                if (!itemstack.func_190926_b()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public ItemStack func_70301_a(int slot) {
            // The slot goes straight to the list, so callers must stay within 0 to 26.
            return stacks.get(slot);
        }

        @Override
        public String func_70005_c_() {
            return "container.end_wood_barrel";
        }

        @Override
        public void func_145839_a(NBTTagCompound compound) {
            super.func_145839_a(compound);
            // The list is rebuilt empty before reading, so slots missing from the tag come out
            // empty instead of keeping old stacks; when func_184283_b is true the list stays
            // empty.
            this.stacks = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
            if (!this.func_184283_b(compound)) {
                // Fills the fresh list by slot index from the stacks stored in the tag.
                ItemStackHelper.func_191283_b(compound, this.stacks);
            }
        }

        @Override
        public NBTTagCompound func_189515_b(NBTTagCompound compound) {
            // The base class writes its own data first; the stacks are added to the same compound,
            // which is then returned.
            super.func_189515_b(compound);
            // Stacks are written only when func_184282_c is false.
            if (!this.func_184282_c(compound)) {
                ItemStackHelper.func_191282_a(compound, this.stacks);
            }
            return compound;
        }

        @Override
        public SPacketUpdateTileEntity func_189518_D_() {
            // The packet carries this block's position, the number 0 and the full tag from
            // func_189517_E_.
            return new SPacketUpdateTileEntity(this.field_174879_c, 0, this.func_189517_E_());
        }

        @Override
        public NBTTagCompound func_189517_E_() {
            // This is a full write, so the client sync carries the whole inventory.
            return this.func_189515_b(new NBTTagCompound());
        }

        @Override
        public void onDataPacket(NetworkManager networkManager, SPacketUpdateTileEntity pkt) {
            // Both sync paths replace the client's contents with the server's tag.
            this.func_145839_a(pkt.func_148857_g());
        }

        @Override
        public void handleUpdateTag(NBTTagCompound tag) {
            this.func_145839_a(tag);
        }

        @Override
        public int func_70297_j_() {
            // Each of the 27 slots holds at most 64 items.
            return 64;
        }

        @Override
        public String func_174875_k() {
            return "new_fantasy_additions:end_wood_barrel";
        }

        @Override
        public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
            // The container gets the world and block position, not this tile entity.
            return new GuiBarrel.GuiContainerMod(this.func_145831_w(), this.func_174877_v().func_177958_n(), 
                                                 this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), playerIn);
        }

        @Override
        protected NonNullList<ItemStack> func_190576_q() {
            // Returns the live list, so the base class's slot edits change these same stacks.
            // After func_145839_a swaps in a new list, this returns the new one.
            return this.stacks;
        }
    }
}
