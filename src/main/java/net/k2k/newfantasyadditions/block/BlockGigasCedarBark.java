/*
 * Registers a wood bark block, its item form and its inventory model, and gives the block two ways
 * to be removed. Breaking it yields one log block. Right-clicking it with a stack whose axe
 * harvest level is 3 or more strips it instead: on the server this plays a sound, spawns one or
 * two bark items, wears the tool unless the player is in creative mode, and clears the block. The
 * item supplier and the model registration both read the injected static block field.
 */
package net.k2k.newfantasyadditions.block;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.item.ItemGigasCedarBarkItem;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class BlockGigasCedarBark extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge's object holder injection fills this field once a block with this registry name is
     * registered. It is null before then, so any code that reads it must run after block
     * registration.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:gigas_cedar_bark")
    public static final Block block = null;

    public BlockGigasCedarBark(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 163);
    }

    @Override
    public void initElements() {
        // Suppliers are stored instead of built objects, so the block is created only when the
        // element lists are consumed. The item supplier wraps the static field, so it must run
        // after the block has been registered and injected.
        elements.blocks.add(() -> new BlockCustom().setRegistryName("gigas_cedar_bark"));
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Maps metadata 0 of the block's item to the inventory variant of the model that shares
        // the block's name.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
            new ModelResourceLocation("new_fantasy_additions:gigas_cedar_bark", "inventory"));
    }

    public static class BlockCustom extends Block {
        public BlockCustom() {
            // Wood material with axe harvest level 3. Hardness 10 makes it slow to break,
            // resistance 1000 makes it very blast resistant, and light opacity 255 stops light
            // completely.
            super(Material.field_151575_d);
            func_149663_c("gigas_cedar_bark");
            func_149672_a(SoundType.field_185848_a);
            setHarvestLevel("axe", 3);
            func_149711_c(10.0f);
            func_149752_b(1000.0f);
            func_149713_g(255);
            func_149647_a(CreativeTabs.field_78030_b);
        }

        @Override
        public void func_190948_a(ItemStack itemstack, World world, List list, ITooltipFlag flag) {
            super.func_190948_a(itemstack, world, list, flag);
            // Adds one translated line after the inherited tooltip lines. The log block uses the
            // same key.
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.gigas_cedar_info"));
        }

        @Override
        public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state,
                             int fortune) {
            // Fortune and the block state are ignored: breaking the bark always drops exactly one
            // log and never a bark item.
            drops.add(new ItemStack(BlockGigasCedarLog.block, 1));
        }

        @Override
        public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player,
                                     EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ) {
            ItemStack tool = player.func_184586_b(hand);
            // An empty hand, or a stack whose axe level is below 3, falls through to the inherited
            // handling. The level is asked for per stack, player and state, so tools whose level
            // depends on those also qualify.
            if (!tool.func_190926_b() && tool.func_77973_b().getHarvestLevel(tool, "axe", player, state) >= 3) {
                // World changes happen only on the server. The client still returns true below, so
                // both sides treat the click as handled.
                if (!world.field_72995_K) {
                    // 剥皮動作の実行
                    world.func_184133_a(null, pos, SoundType.field_185848_a.func_185846_f(), 
                                      SoundCategory.BLOCKS, 1.0f, 0.8f);
                    
                    // 樹皮アイテムのドロップ
                    int barkCount = 1 + world.field_73012_v.nextInt(2); // 1-2個
                    
                    // ItemGigasCedarBarkItemが有効な場合のみアイテムを作成
                    if (ItemGigasCedarBarkItem.block != null) {
                        ItemStack barkStack = new ItemStack(ItemGigasCedarBarkItem.block, barkCount);
                        // The item entity spawns at the centre of the block's cell, offset by 0.5
                        // on each axis.
                        EntityItem entityItem = new EntityItem(world, pos.func_177958_n() + 0.5, 
                                                             pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, barkStack);
                        world.func_72838_d(entityItem);
                    }
                    
                    // 道具の耐久度を少し消耗
                    if (!player.field_71075_bZ.field_75098_d) { // クリエイティブモードでない場合
                        // Wear is a tenth of the tool's maximum durability and never less than 1.
                        // A tool with a maximum of 1561 loses 156. A tool with a maximum of 5
                        // loses 1, because 0.5 truncates to 0 and the max raises it.
                        int damageAmount = Math.max(1, (int) (tool.func_77958_k() * 0.1));
                        tool.func_77972_a(damageAmount, player);
                    }
                    
                    // 樹皮を消去
                    world.func_175698_g(pos);
                }
                // The click counts as handled whenever the tool qualifies, even if no bark item
                // could be spawned.
                return true;
            }
            return super.func_180639_a(world, pos, state, player, hand, face, hitX, hitY, hitZ);
        }
    }
}
