/*
 * Registers a Neptune shovel as an anonymous ItemSpade on a material it creates itself, with the
 * same held-in-water effect logic as the Neptune axe and pickaxe. Each inventory tick either
 * renews a 20-tick field_76422_e effect or calls ItemNeptuneAxe.removeOwnHaste, and the choice
 * depends on whether this item is held and whether func_70090_H holds. The shovel also reports
 * only the shovel tool class, uncommon rarity and a translated tooltip, and registerModels binds
 * its model through the item that Forge injected into block.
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
import net.minecraft.item.ItemSpade;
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
public class ItemNeptuneShovel extends ElementsNewFantasyAdditionsMod.ModElement
{

    /**
     * Forge injects the item registered under this name. The value is null before that happens.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:neptune_shovel")
    public static final Item block = null;

    public ItemNeptuneShovel(ElementsNewFantasyAdditionsMod instance)
    {
        // The constructor only passes the instance and number to the base element, and all item
        // setup happens in initElements.
        super(instance, 546);
    }

    public void initElements()
    {
        // "NEPTUNE_SHOVEL" is added as a new tool material each time the supplier builds a shovel.
        // It has harvest level 4, 1561 uses and damage 15f.
        this.elements.items.add(() -> new ItemSpade(EnumHelper.addToolMaterial("NEPTUNE_SHOVEL", 4, 1561, 14, 15f, 22)) {
            {
                // This runs after the ItemSpade constructor, so -3F overwrites whatever that
                // constructor set in field_185065_c.
                this.field_185065_c = -3F;
            }
        	public Set<String> getToolClasses(ItemStack stack)
        	{
        		// The map exists only for its key set. The 4 is never read, and every stack
        		// reports the shovel class.
        		HashMap ret = new HashMap();
        		ret.put("shovel", 4);
        		return ret.keySet();
        	}
        	// While this shovel is held and func_70090_H holds, the effect is reapplied for 20
        	// ticks each tick. Leaving either condition removes that effect, or lets it run out
        	// while still in water. Haste from other sources is left alone.
        	@Override
        	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected)
        	{
        		// The base class tick runs first, before any check on the entity.
        		super.func_77663_a(itemstack, world, entity, slot, isSelected);
        	    // Entities that are not living have no held item or effects to manage, so the
        	    // method returns early.
        	    if (!(entity instanceof EntityLivingBase)) {
        	      return;
        	    }
        	    EntityLivingBase living = (EntityLivingBase)entity;
        	    // This also runs from other slots. Holding anything else removes the effect out of water.
        	    if (living.func_184614_ca().func_77973_b() != this) {
        	      if (!living.func_70090_H()) {
        	        ItemNeptuneAxe.removeOwnHaste(living);
        	      }
        	      return;
        	    }
        	    if (living.func_70090_H()) {
        	      // Re-adding a 20-tick effect every tick keeps its duration at 20, so
        	      // removeOwnHaste still recognises it as this tool's effect once the shovel stops
        	      // renewing it.
        	      living.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 20, 0, false, false));
        	    } else {
        	      // Out of water only a matching effect is cleared, so an effect with a longer
        	      // duration, for example 200 ticks, is kept.
        	      ItemNeptuneAxe.removeOwnHaste(living);
        	    }
        	}
          	@Override
      	  	public EnumRarity func_77613_e(ItemStack stack) {
      	  	    // This rarity is fixed for every stack.
      	  	    return EnumRarity.UNCOMMON;
      	  	}

        	@SideOnly(Side.CLIENT)
        	@Override
        	public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
        		super.func_77624_a(stack, worldIn, list, flagIn);
        		// The added line comes after any tooltip lines from the base class and uses the
        		// same key as the other Neptune tools.
        		list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.neptune_haste"));
        	}
        }.func_77655_b("neptune_shovel").setRegistryName("neptune_shovel").func_77637_a(TabNewFantasyAetherAdditions.tab));
    }

    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event)
    {
        // The model binding reads block, so it depends on registration having filled that field.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:neptune_shovel", "inventory"));
    }
}
