/*
 * Registers a Neptune pickaxe as an anonymous ItemPickaxe on a material it creates itself. Each
 * inventory tick refreshes a 20-tick field_76422_e effect while the pickaxe is held and
 * func_70090_H holds, and it calls ItemNeptuneAxe.removeOwnHaste to clear that effect out of
 * water. The item also reports only the pickaxe tool class, uncommon rarity and a translated
 * tooltip, and registerModels binds its model through the item that Forge injected into block.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemNeptunePickaxe extends ElementsNewFantasyAdditionsMod.ModElement
{

    /**
     * Forge fills this field when an item with this name is registered. Until then it is null.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:neptune_pickaxe")
    public static final Item block = null;

    public ItemNeptunePickaxe(ElementsNewFantasyAdditionsMod instance)
    {
        super(instance, 545);
    }


    public void initElements()
    {
        // Each call of the supplier creates a new tool material named "NEPTUNE_PICKAXE", with
        // harvest level 4 and 1561 uses, before building the item.
        this.elements.items.add(() -> new ItemPickaxe(EnumHelper.addToolMaterial("NEPTUNE_PICKAXE", 4, 1561, 14, 14f, 22)) {
            {
                // Instance initializers run after the ItemPickaxe constructor, so -2.8F replaces
                // the value that constructor left in field_185065_c.
                this.field_185065_c = -2.8F;
            }
        	public Set<String> getToolClasses(ItemStack stack)
        	{
        		// Only the keys are returned, so every stack reports "pickaxe". The 4 is never
        		// read.
        		HashMap ret = new HashMap();
        		ret.put("pickaxe", 4);
        		return ret.keySet();
        	}
        	// Each tick while held and func_70090_H holds, the effect is renewed for 20 ticks.
        	// Otherwise it is stripped at once, or left to run out while in water.
        	@Override
        	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected)
        	{
        		// The superclass tick always runs before the effect logic, including for
        		// non-living entities.
        		super.func_77663_a(itemstack, world, entity, slot, isSelected);
        	    // Non-living entities carry no held item or effects, so they stop here.
        	    if (!(entity instanceof EntityLivingBase)) {
        	      return;
        	    }
        	    EntityLivingBase living = (EntityLivingBase)entity;
        	    // This also runs when the pickaxe sits in another slot. Holding a different item
        	    // out of water removes the effect.
        	    if (living.func_184614_ca().func_77973_b() != this) {
        	      if (!living.func_70090_H()) {
        	        ItemNeptuneAxe.removeOwnHaste(living);
        	      }
        	      return;
        	    }
        	    if (living.func_70090_H()) {
        	      // The effect is renewed at 20 ticks each tick, which keeps it within the
        	      // 20-or-less duration that removeOwnHaste accepts once the pickaxe stops
        	      // applying it.
        	      living.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 20, 0, false, false));
        	    } else {
        	      // Out of water the shared helper removes only an effect that matches what these
        	      // tools apply, so haste from other sources survives.
        	      ItemNeptuneAxe.removeOwnHaste(living);
        	    }
        	}

          	@Override
      	  	public EnumRarity func_77613_e(ItemStack stack) {
      	  	    // Every stack shows UNCOMMON rarity, whatever its enchantments.
      	  	    return EnumRarity.UNCOMMON;
      	  	}

        	@SideOnly(Side.CLIENT)
        	@Override
        	public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
        		super.func_77624_a(stack, worldIn, list, flagIn);
        		// This shares its translation key with the Neptune axe and shovel, so one entry
        		// serves all three tooltips.
        		list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.neptune_haste"));
        	}
        }.func_77655_b("neptune_pickaxe").setRegistryName("neptune_pickaxe").func_77637_a(TabNewFantasyAetherAdditions.tab));
    }

    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event)
    {
        // This reads block, which registration must already have injected.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:neptune_pickaxe", "inventory"));
    }
}
