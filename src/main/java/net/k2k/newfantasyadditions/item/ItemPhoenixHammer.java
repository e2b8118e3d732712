/*
 * Registers a phoenix-material hammer as a mod element and, on the client, binds its inventory
 * model. initElements queues a supplier that builds an anonymous ItemBaseHammer subclass with its
 * own hit, mining, tooltip and repair behaviour. On hit it calls func_70015_d(10) on the target or
 * deals a flat 4 extra damage. When a player mines a block that has a furnace recipe, it drops the
 * smelted result instead of running the base mining logic. The static holder field is read by
 * registerModels, so model binding depends on Forge having filled that field first.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemPhoenixHammer extends ElementsNewFantasyAdditionsMod.ModElement
{
    /**
     * Forge fills this from the registry after the item is registered; it stays null until then,
     * and registerModels passes it straight to ModelLoader.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:phoenix_hammer")
    public static final Item block = null;

    public ItemPhoenixHammer(ElementsNewFantasyAdditionsMod instance)
    {
        super(instance, 580);
    }

    @Override
    public void initElements()
    {
        // Only a lambda is stored, so the hammer is constructed when the supplier is invoked, not
        // when initElements runs; the lambda yields whatever func_77637_a returns on the new
        // anonymous item, called with the weaponry tab.
        elements.items.add(() -> new ItemBaseHammer(NewFantasyModWeapons.PHOENIX, "phoenix_hammer", 22.0f, -3.2f)
        {
            public EnumRarity func_77613_e(ItemStack stack)
            {
                return EnumRarity.UNCOMMON;
            }

            @Override
            public Set<String> getToolClasses(ItemStack stack)
            {
                // A fresh map is built on every call with the single key pickaxe; only keySet() is
                // returned, so callers see the one-element set {pickaxe} and the Integer value
                // never reaches them.
                HashMap ret = new HashMap();
                ret.put("pickaxe", new Integer(4));
                return ret.keySet();
            }

            @Override
            protected void onHammerHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
            {
                // Each hit has exactly one outcome, never both. If func_70027_ad is false the
                // target gets func_70015_d(10). Otherwise it takes a flat 4 from field_76376_m.
                if (!target.func_70027_ad())
                {
                    target.func_70015_d(10);
                }
                else
                {
                    target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
                    // This comes after the reset on the line above; swapping the two lines would
                    // leave the hurt time in place during this call.
                    target.func_70097_a(DamageSource.field_76376_m, 4);
                }
            }

            @Override
            public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving)
            {
                // The smelting path runs only when field_72995_K is false and the miner is an
                // EntityPlayer; every other case goes straight to super at the end.
                if (!worldIn.field_72995_K && (entityLiving instanceof EntityPlayer))
                {
                    EntityPlayer player = (EntityPlayer) entityLiving;
                    // Blocks this player cannot harvest get no smelted drop here and fall through
                    // to super.
                    if (state.func_177230_c().canHarvestBlock(worldIn, pos, player))
                    {
                        // Auto-smelt: drop the furnace result of the mined block instead of the block itself
                        ItemStack blockDrop = new ItemStack(state.func_177230_c(), 1, state.func_177230_c().func_176201_c(state));
                        ItemStack smelted = FurnaceRecipes.func_77602_a().func_151395_a(blockDrop);
                        // If func_190926_b reports the lookup result as empty, the whole smelting
                        // branch is skipped and super mines the block as usual.
                        if (!smelted.func_190926_b())
                        {
                            // The block is removed with false as the second argument to
                            // func_175655_b, and only afterwards is the smelted item spawned, so
                            // the smelted stack is the one drop this path creates.
                            worldIn.func_175655_b(pos, false);
                            // Each coordinate gets +0.5 so the item spawns at the block's centre:
                            // a block at (10, 64, -3) puts it at (10.5, 64.5, -2.5). The stack
                            // passes through func_77946_l instead of being handed over exactly as
                            // the lookup returned it.
                            worldIn.func_72838_d(new EntityItem(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, smelted.func_77946_l()));
                            // func_77972_a is applied with 1 and the player, then returning true
                            // keeps super from also handling the same block.
                            stack.func_77972_a(1, player);
                            return true;
                        }
                    }
                }
                return super.func_179218_a(stack, worldIn, state, pos, entityLiving);
            }

            @Override
            protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift)
            {
                // Both branches add the same four keys in the same order, differing only in the
                // _full or _short suffix, so a new note has to go into both to keep the two views
                // aligned.
                if (isShift)
                {
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fire_touch_full"));
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.autosmelt_full"));
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.last_breath_full"));
                }
                else
                {
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fire_touch_short"));
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.autosmelt_short"));
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.last_breath_short"));
                }
            }

            @Override
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
            {
                // An empty repair stack is rejected before the ore dictionary is queried.
                if (repair.func_190926_b())
                {
                    return false;
                }

                int[] oreIDs = OreDictionary.getOreIDs(repair);

                // The first ore name equal to ingotPhoenix accepts the repair; a stack with no ore
                // entries yields an empty array, skips the loop and leaves the decision to super.
                for (int id : oreIDs)
                {
                    String oreName = OreDictionary.getOreName(id);

                    // Putting the literal first means the comparison cannot throw even if a name
                    // were null; the match is exact and case-sensitive.
                    if ("ingotPhoenix".equals(oreName))
                    {
                        return true;
                    }
                }

                return super.func_82789_a(toRepair, repair);
            }
        }.func_77637_a(TabNewFantasySpartanWeaponry.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event)
    {
        // Binds metadata 0 of the held item to the inventory variant of the same id the
        // ObjectHolder uses; it runs on the client only.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:phoenix_hammer", "inventory"));
    }
}
