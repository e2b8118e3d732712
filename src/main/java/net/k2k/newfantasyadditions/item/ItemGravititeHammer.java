/*
 * Registers gravitite_hammer as an anonymous ItemBaseHammer on the GRAVITITE material, created
 * with 10 and -3.2F and put in the Spartan weaponry tab. It overrides the tool class set, the
 * hammer hit hook, the extra tooltip notes and the repair test. Forge injects the registered item
 * into block, and registerModels binds the hammer's inventory model to it on the client.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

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
public class ItemGravititeHammer extends ElementsNewFantasyAdditionsMod.ModElement
{
	/**
	 * Injected by Forge with the registered gravitite_hammer; null before that.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:gravitite_hammer")
	public static final Item block = null;

	public ItemGravititeHammer(ElementsNewFantasyAdditionsMod instance)
	{
		super(instance, 494);
	}

	@Override
	public void initElements()
	{
		// The hammer is built inside a supplier, so its name, tab and overrides only take effect
		// when the supplier is called.
		elements.items.add(() -> new ItemBaseHammer(NewFantasyModWeapons.GRAVITITE,
				"gravitite_hammer", 10, -3.2F)
		{
			public Set<String> getToolClasses(ItemStack stack)
			{
				// The returned key set holds only "pickaxe"; the 3 put with it is lost once keySet
				// is returned.
				final HashMap<String, Integer> ret = new HashMap<>();
				ret.put("pickaxe", 3);
				return ret.keySet();
			}

			@Override
			protected void onHammerHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
			{
				// The hit effect runs only if field_70737_aN or field_70725_aQ is positive; e.g. a
				// target with both at 0 gets no push.
				if (target.field_70737_aN > 0 || target.field_70725_aQ > 0)
				{
					target.func_70024_g(0, 1, 0.0D);
					// A server-side player target gets an SPacketEntityVelocity carrying the state
					// left by func_70024_g(0, 1, 0), so its client stays in step.
					if (target instanceof EntityPlayerMP)
					{
						((EntityPlayerMP) target).field_71135_a.func_147359_a(new SPacketEntityVelocity(target));
					}
				}
			}

			@Override
			protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift)
			{
				// Chooses between the two rapture texts from the caller's isShift flag and adds
				// exactly one line.
				if (isShift)
				{
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rapture_full"));
				}
				else
				{
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rapture_short"));
				}
			}

			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
			{
				// An empty repair stack returns false immediately.
				if (repair.func_190926_b())
				{
					return false;
				}
				int[] ids = OreDictionary.getOreIDs(repair);
				// Any ore id named ingotGravitite makes the repair valid; stacks without it go to
				// the ItemBaseHammer check.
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
		.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event)
	{
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:gravitite_hammer", "inventory"));
	}
}
