/*
 * Lays out slots over the barrel tile entity at a block position, and provides the screen that
 * shows them. The screen builds its own container with the same constructor, so slot numbers line
 * up on both sides. The protected one-argument constructor lets GuiBundle reuse the usability and
 * shift-click logic over another inventory.
 */
package net.k2k.newfantasyadditions.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The barrel GUI id, its container and its screen, shared by every barrel (BlockBaseBarrel opens it,
 * each barrel tile entity builds the container).
 */
public class GuiBarrel {
    /**
     * No caller gives this number; 2 is a guess that stays clear of the bundle's id 4.
     */
    public static final int GUIID = 2;

    /**
     * The barrel's 27 slots in 3 rows of 9, then the player's 27 main slots and 9 hotbar slots:
     * container indices 0-26 are the barrel, 27-62 the player.
     */
    public static class GuiContainerMod extends Container {
        protected final IInventory internal;

        public GuiContainerMod(World world, int x, int y, int z, EntityPlayer player) {
            // The position must hold a tile entity that implements IInventory; for anything else
            // the cast fails.
            this((IInventory) world.func_175625_s(new BlockPos(x, y, z)));
            for (int row = 0; row < 3; ++row) {
                for (int col = 0; col < 9; ++col) {
                    // Indices run 0-26 on an 18-pixel grid: row 1, column 2 is index 11, drawn at
                    // x 8 + 36 = 44, y 18 + 18 = 36.
                    this.func_75146_a(new Slot(internal, col + row * 9, 8 + col * 18, 18 + row * 18));
                }
            }
            for (int row = 0; row < 3; ++row) {
                for (int col = 0; col < 9; ++col) {
                    // Player indices 9-35 are the main grid (0-8 are the hotbar), hence the +9;
                    // this grid starts at y 84.
                    this.func_75146_a(new Slot(player.field_71071_by, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
                }
            }
            for (int col = 0; col < 9; ++col) {
                // The hotbar sits alone at y 142, below the main grid's last row at 120.
                this.func_75146_a(new Slot(player.field_71071_by, col, 8 + col * 18, 142));
            }
        }

        /** Over another inventory, for a container that adds its own slots (the bundle's). */
        protected GuiContainerMod(IInventory internal) {
            this.internal = internal;
        }

        @Override
        public boolean func_75145_c(EntityPlayer player) {
            // The container calls this every tick and closes the screen once it fails.
            return internal.func_70300_a(player);
        }

        /**
         * Shift-click: a stack of the inventory's own slots (the first ones) goes to the player's slots
         * (hotbar end first), a player stack goes into the inventory. Returns the moved stack's copy,
         * or empty when nothing moved.
         */
        @Override
        public ItemStack func_82846_b(EntityPlayer player, int index) {
            ItemStack result = ItemStack.field_190927_a;
            Slot slot = this.field_75151_b.get(index);
            if (slot != null && slot.func_75216_d()) {
                ItemStack stack = slot.func_75211_c();
                result = stack.func_77946_l();
                // size splits the slot list: indices below it belong to the inventory, the rest to
                // the player. This holds only if the inventory's slots were added first and match
                // its size exactly.
                int size = internal.func_70302_i_();
                if (index < size) {
                    // true fills from the last slot backward, so a stack reaches the hotbar before
                    // the main grid. An empty return means nothing moved, and it stops the
                    // repeated shift-click.
                    if (!this.func_75135_a(stack, size, this.field_75151_b.size(), true)) {
                        return ItemStack.field_190927_a;
                    }
                } else if (!this.func_75135_a(stack, 0, size, false)) {
                    return ItemStack.field_190927_a;
                }
                // func_75135_a shrinks stack in place. An emptied slot is cleared; otherwise
                // func_75218_e marks the slot changed so the partial move is synced.
                if (stack.func_190926_b()) {
                    slot.func_75215_d(ItemStack.field_190927_a);
                } else {
                    slot.func_75218_e();
                }
            }
            return result;
        }
    }

    /** The barrel's screen over its own container: draws the barrel's background. */
    public static class GuiWindow extends GuiContainer {
        private static final ResourceLocation texture = new ResourceLocation("new_fantasy_additions:textures/gui/barrel.png");

        public GuiWindow(World world, int x, int y, int z, EntityPlayer player) {
            super(new GuiContainerMod(world, x, y, z, player));
        }

        @Override
        protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
            // The colour is reset to opaque white so a tint left by earlier drawing does not
            // colour the texture.
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            this.field_146297_k.func_110434_K().func_110577_a(texture);
            // Draws the texture's top-left field_146999_f × field_147000_g region (176 × 166
            // unless changed) at the screen's left and top.
            this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
        }
    }
}
