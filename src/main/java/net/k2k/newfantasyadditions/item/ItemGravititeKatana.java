/*
 * Registers gravitite_katana as the nested ItemCustom, a subclass of ItemBaseKatana built from the
 * GRAVITITE material with 6.0F and -2.0F and placed in the Spartan weaponry tab. Its supplier
 * creates the item, Forge injects the registered instance into block, and registerModels binds the
 * inventory model to it on the client. ItemCustom overrides the katana hit hook, the extra tooltip
 * notes and the repair test.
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
public class ItemGravititeKatana extends ElementsNewFantasyAdditionsMod.ModElement
{
	/**
	 * Filled by Forge's object holder injection with the registered katana; null beforehand.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:gravitite_katana")
	public static final Item block = null;

	public ItemGravititeKatana(ElementsNewFantasyAdditionsMod instance)
	{
		super(instance, 496);
	}

	@Override
	public void initElements()
	{
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event)
	{
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:gravitite_katana", "inventory"));
	}

	public static class ItemCustom extends ItemBaseKatana
	{
		public ItemCustom()
		{
			// The material, name and both float values go straight to ItemBaseKatana.
			super(NewFantasyModWeapons.GRAVITITE, "gravitite_katana", 6.0F, -2.0F);
			
			this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		protected float onKatanaHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
		{
			// The effect runs only where the target world's field_72995_K flag is false.
			if(!target.field_70170_p.field_72995_K)
			{
				// Assigns 1.0 to field_70181_x directly instead of calling func_70024_g as the
				// other gravitite weapons do, and sets field_70133_I to true.
				target.field_70181_x = 1.0D;
				target.field_70133_I = true;
				// Player targets are sent an SPacketEntityVelocity so their client picks up the
				// new field_70181_x value.
				if(target instanceof EntityPlayerMP)
				{
					((EntityPlayerMP) target).field_71135_a.func_147359_a(new SPacketEntityVelocity(target));
				}
			}
			
			// Returns 0.0F in every case, on either side.
			return 0.0F;
		}
		
		@Override
		protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift)
		{
			// One rapture line is added, the full text when isShift is true and the short text
			// otherwise.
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
			// An empty stack is never a valid repair item.
			if (repair.func_190926_b())
			{
				return false;
			}
			int[] ids = OreDictionary.getOreIDs(repair);
			// The first ore id named ingotGravitite returns true; stacks with no such id fall back
			// to the ItemBaseKatana check.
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
