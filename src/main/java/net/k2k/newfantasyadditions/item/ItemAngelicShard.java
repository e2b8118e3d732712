/*
 * Registers the angelic shard as a mod element. The queued supplier builds an Item subclass that
 * sets its values, unlocalized and registry names and tab in the constructor, and registerModels
 * later binds the injected item to its inventory model. Its only override reports UNCOMMON rarity.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemAngelicShard extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Left null in source; Forge's ObjectHolder injection sets it to the item registered as
	 * angelic_shard before registerModels reads it.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:angelic_shard")
	public static final Item block = null;
	public ItemAngelicShard(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 299);
	}

	@Override
	public void initElements() {
		// ItemCustom is constructed only when the queued supplier is invoked.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:angelic_shard", "inventory"));
	}

	public static class ItemCustom extends Item {

		public ItemCustom() {
			this.func_77656_e(0);
			this.field_77777_bU = 64;
			this.func_77655_b("angelic_shard");
			this.setRegistryName("angelic_shard");
			this.func_77637_a(TabNewFantasyAetherAdditions.tab);
		}

		/**
		 * Ignores the stack, so all stacks of the shard share UNCOMMON.
		 */
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}

	}
}
