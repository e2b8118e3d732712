/*
 * Registers a Neptune axe and holds the shared removeOwnHaste helper that the Neptune pickaxe and
 * shovel also call. ItemAxeCustom creates its own tool material and, on each inventory tick,
 * refreshes a 20-tick field_76422_e effect while held and func_70090_H holds, or clears that
 * effect otherwise. Applying and removing are gated on opposite results of func_70090_H, so a
 * Neptune tool sitting in another slot never strips an effect the held one has just applied. The
 * item also reports uncommon rarity and adds a translated tooltip line.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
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
public class ItemNeptuneAxe extends ElementsNewFantasyAdditionsMod.ModElement
{

    /**
     * Forge injects the registered axe here. registerModels reads it, so this must be filled
     * before models are bound.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:neptune_axe")
    public static final Item block = null;

    public ItemNeptuneAxe(ElementsNewFantasyAdditionsMod instance)
    {
        super(instance, 544);
    }


    public void initElements()
    {
        // The supplier builds the axe and then chains its name, registry name and Aether additions
        // tab. It creates a fresh instance on every call.
        this.elements.items.add(() -> new ItemNeptuneAxe.ItemAxeCustom().func_77655_b("neptune_axe").setRegistryName("neptune_axe")
                .func_77637_a(TabNewFantasyAetherAdditions.tab));
    }

    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event)
    {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:neptune_axe", "inventory"));
    }

    // Removes haste only when it matches the effect the Neptune tools apply; the pickaxe
    // and shovel call this too.
    static void removeOwnHaste(EntityLivingBase living) {
        // This is null when the entity has no such effect, and then nothing is removed.
        PotionEffect effect = living.func_70660_b(MobEffects.field_76422_e);
        // All four checks must pass. For example, an effect whose func_76459_b is 200 or whose
        // func_76458_c is 1 stays in place. The 20 here pairs with the 20-tick effect that the
        // tools apply, so changing one without the other alters what counts as the tools' own
        // effect.
        if (effect != null && effect.func_76459_b() <= 20 && effect.func_76458_c() == 0
                && !effect.func_82720_e() && !effect.func_188418_e()) {
            living.func_184589_d(MobEffects.field_76422_e);
        }
    }

    private static class ItemAxeCustom extends ItemAxe
    {
        protected ItemAxeCustom()
        {
            // EnumHelper.addToolMaterial runs on every construction and adds a material named
            // "NEPTUNE_AXE". The 20f damage and -3 speed are passed to ItemAxe directly as well.
            super(
                    EnumHelper.addToolMaterial("NEPTUNE_AXE", 4, 1561, 14, 20f, 22), 20f, -3);
        	// This sets the axe harvest level explicitly to 4, matching the material's harvest
        	// level.
        	this.setHarvestLevel("axe", 4);
        }

    	@Override
    	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected)
    	{
    		// The base tick runs first, whatever the entity type.
    		super.func_77663_a(itemstack, world, entity, slot, isSelected);
    	    // Only living entities have a held item and effects, so other holders return here.
    	    if (!(entity instanceof EntityLivingBase)) {
    	      return;
    	    }
    	    EntityLivingBase living = (EntityLivingBase)entity;
    	    // If another item is held out of water, the effect is removed right away rather than
    	    // waiting out its 20 ticks; in water it runs out, so a held Neptune tool keeps its own.
    	    if (living.func_184614_ca().func_77973_b() != this) {
    	      if (!living.func_70090_H()) {
    	        removeOwnHaste(living);
    	      }
    	      return;
    	    }
    	    if (living.func_70090_H()) {
    	      // The effect is re-added each tick with 20 ticks of duration, so the refreshed
    	      // effect always passes removeOwnHaste's 20-or-less check once this branch stops.
    	      living.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 20, 0, false, false));
    	    } else {
    	      removeOwnHaste(living);
    	    }
    	}

      	@Override
  	  	public EnumRarity func_77613_e(ItemStack stack) {
  	  	    // Every stack reports UNCOMMON, regardless of enchantments or damage.
  	  	    return EnumRarity.UNCOMMON;
  	  	}

    	@SideOnly(Side.CLIENT)
    	@Override
    	public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
    		super.func_77624_a(stack, worldIn, list, flagIn);
    		// The translated line is appended after the base class's tooltip lines.
    		list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.neptune_haste"));
    	}
    }
}
