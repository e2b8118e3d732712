/*
 * Registers gravitite_halberd as the nested ItemCustom, a subclass of ItemBaseHalberd built from
 * the GRAVITITE material with the values 15.0F and -2.8F and placed in the Spartan weaponry tab.
 * The supplier in initElements creates it, Forge injects the registered instance into block, and
 * registerModels binds the inventory model to that instance on the client. ItemCustom overrides
 * three members: the halberd hit hook, the extra tooltip notes and the repair test.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemGravititeHalberd extends ElementsNewFantasyAdditionsMod.ModElement
{
	/**
	 * Null until Forge's object holder injection sets it to the registered halberd.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:gravitite_halberd")
	public static final Item block = null;

	public ItemGravititeHalberd(ElementsNewFantasyAdditionsMod instance)
	{
		super(instance, 493);
	}

	@Override
	public void initElements()
	{
		// The supplier creates a new ItemCustom each time it is called.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event)
	{
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:gravitite_halberd", "inventory"));
	}

	public static class ItemCustom extends ItemBaseHalberd
	{
		public ItemCustom()
		{
			// Material, name and the two float values are handed to ItemBaseHalberd as they stand.
			super(NewFantasyModWeapons.GRAVITITE, "gravitite_halberd", 15.0F, -2.8F);
			
			this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		protected void onHalberdHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
		{
			// The upward push applies only when field_70737_aN or field_70725_aQ is above 0; with
			// both at 0 the hook does nothing, and unlike the glaive no world-side flag is checked
			// here.
			if(target.field_70737_aN > 0 || target.field_70725_aQ > 0)
			{
				target.func_70024_g(0, 1, 0.0D);
				// Player targets are sent an SPacketEntityVelocity so their own client gets the
				// velocity set by func_70024_g(0, 1, 0).
				if(target instanceof EntityPlayerMP)
				{
					((EntityPlayerMP) target).field_71135_a.func_147359_a(new SPacketEntityVelocity(target));
				}
			}
		}
		
		@Override
		protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift)
		{
			// isShift comes from the caller; true adds the full rapture text, false the short one,
			// and nothing else is added here.
			if(isShift)
			{
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rapture_full"));
			} else
			{
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rapture_short"));
			}
		}
		
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
		{
			// Empty stacks are rejected before ore ids are read.
			if (repair.func_190926_b())
			{
				return false;
			}
			int[] ids = OreDictionary.getOreIDs(repair);
			// Returns true at the first ore id whose name is ingotGravitite; otherwise the
			// ItemBaseHalberd repair check decides.
			for (int id : ids)
			{
				if ("ingotGravitite".equals(OreDictionary.getOreName(id)))
				{
					return true;
				}
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}
