/*
 * Binds the barrel tile entity classes, each nested inside its block class, to registry IDs under
 * the "new_fantasy_additions" namespace. Nothing here subscribes to an event, so registration
 * happens only when registerTileEntities is called, once, before worlds containing these barrels
 * load.
 */
package net.k2k.newfantasyadditions.register;

import net.k2k.newfantasyadditions.block.BlockAeroCedarBarrel;
import net.k2k.newfantasyadditions.block.BlockAzaleaBarrel;
import net.k2k.newfantasyadditions.block.BlockCrimsonBarrel;
import net.k2k.newfantasyadditions.block.BlockEndWoodBarrel;
import net.k2k.newfantasyadditions.block.BlockGigasCedarBarrel;
import net.k2k.newfantasyadditions.block.BlockLavenderBarrel;
import net.k2k.newfantasyadditions.block.BlockPeachBarrel;
import net.k2k.newfantasyadditions.block.BlockSkyrootBarrel;
import net.k2k.newfantasyadditions.block.BlockStalagnateBarrel;
import net.k2k.newfantasyadditions.block.BlockWarpedBarrel;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class NewFantasyModTileEntities {
	
	public static void registerTileEntities() {
        
        register(BlockAzaleaBarrel.TileEntityAzalea.class, "azalea_barrel");
        register(BlockPeachBarrel.TileEntityPeach.class, "peach_barrel");
        register(BlockGigasCedarBarrel.TileEntityGigasCedar.class, "gigas_cedar_barrel");
        register(BlockCrimsonBarrel.TileEntityCrimson.class, "crimson_barrel");
        register(BlockWarpedBarrel.TileEntityWarped.class, "warped_barrel");
        register(BlockStalagnateBarrel.TileEntityStalagnate.class, "stalagnate_barrel");
        register(BlockEndWoodBarrel.TileEntityEndWood.class, "end_wood_barrel");
        register(BlockSkyrootBarrel.TileEntitySkyroot.class, "skyroot_barrel");
        register(BlockAeroCedarBarrel.TileEntityAeroCedar.class, "aero_cedar_barrel");
        register(BlockLavenderBarrel.TileEntityLavender.class, "lavender_barrel");
        
    }
	
    /**
     * Prefixes every name with "tile_", so "azalea_barrel" is stored as
     * "new_fantasy_additions:tile_azalea_barrel". Saved tile entity data refers to this ID, so
     * renaming an entry stops existing barrels from loading as that class.
     */
    private static void register(Class<? extends TileEntity> cls, String name) {
        GameRegistry.registerTileEntity(cls, new ResourceLocation("new_fantasy_additions", "tile_"+name));
    }

}
