/*
 * Reuses the barrel container's usability and shift-click logic for a bundle held in either hand,
 * and shrinks the screen to fit its shorter slot layout.
 */
package net.k2k.newfantasyadditions.gui;

import net.k2k.newfantasyadditions.item.ItemBundle;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.util.ResourceLocation;

/**
 * The bundle's container and screen (GUI id 4, which ItemBundle opens).
 */
public class GuiBundle {
    /**
     * The bundle's 9 slots over the held bundle's NBT, then the player's 27 main and 9 hotbar
     * slots; shift-click moves stacks between the two as in the barrel's container.
     */
    public static class GuiContainerMod extends GuiBarrel.GuiContainerMod {
        public GuiContainerMod(EntityPlayer player) {
            // The main hand wins when it holds the bundle item; otherwise the off-hand stack is
            // taken unchecked, so the GUI must be opened with a bundle in one hand.
            super(new InventoryBundle(player.func_184614_ca().func_77973_b() == ItemBundle.block ? player.func_184614_ca() : player.func_184592_cb()));
            // One loop lays out all 45 slots at x 8 + (i % 9) × 18. Slots 0-8 are the bundle's, at
            // y 18. Slots 9-35 map to player slots 9-35 at y 32 + (i / 9) × 18, so 9 sits at 50
            // and 35 at 86. Slots 36-44 map to hotbar 0-8, at y 108.
            for (int i = 0; i < 45; i++)
                func_75146_a(new Slot(i < 9 ? internal : player.field_71071_by, i < 36 ? i : i - 36, 8 + i % 9 * 18, i < 9 ? 18 : i < 36 ? 32 + i / 9 * 18 : 108));
        }
    }

    /** The bundle's screen over its own container: draws the bundle's background. */
    public static class GuiWindow extends GuiContainer {
        private static final ResourceLocation texture = new ResourceLocation("new_fantasy_additions:textures/gui/bundle.png");

        public GuiWindow(EntityPlayer player) {
            super(new GuiContainerMod(player));
            // The hotbar row ends at 108 + 16; the default height (166) is for a larger layout. A guess: no caller gives it.
            this.field_147000_g = 132;
        }

        @Override
        protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            this.field_146297_k.func_110434_K().func_110577_a(texture);
            // With the height at 132, only the top 132 pixel rows of the texture are drawn.
            this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
        }
    }
}
