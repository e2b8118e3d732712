/*
 * Registers the book of memory as a mod element. Its nested item stacks to 16, has epic rarity,
 * always shows the enchantment glint and shows one fixed tooltip line. Right-clicking spends one
 * book for 10 experience levels and plays a pickup sound on the server. Both sides swing the arm
 * and report success.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemBookOfMemory extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:book_of_memory")
	public static final Item block = null;
	public ItemBookOfMemory(final ElementsNewFantasyAdditionsMod instance) {
		super(instance, 313);
	}
	@Override
	public void initElements() {
		this.elements.items.add(() -> new ItemCustom());
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(final ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(ItemBookOfMemory.block, 0, new ModelResourceLocation("new_fantasy_additions:book_of_memory", "inventory"));
	}
	public static class ItemCustom extends Item
	{
		public ItemCustom() {
			this.setRegistryName("book_of_memory");
			this.func_77655_b("book_of_memory");
			this.func_77637_a(TabNewFantasyItems.tab);
			this.func_77625_d(16);
		}
		public EnumRarity func_77613_e(final ItemStack stack) {
			return EnumRarity.EPIC;
		}
		@SideOnly(Side.CLIENT)
		public boolean func_77636_d(final ItemStack itemstack) {
			// This returns true for every stack, enchanted or not.
			return true;
		}
		@Override
		public void func_77624_a(final ItemStack itemstack, final World world, final List<String> list, final ITooltipFlag flag) {
			// The parent is never called, so this single line is the whole tooltip.
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.book_of_memory"));
		}
		// Consumes one book and grants 10 experience levels
		public ActionResult<ItemStack> func_77659_a(final World world, final EntityPlayer player, final EnumHand hand) {
			final ItemStack stack = player.func_184586_b(hand);
			// Level gain, consumption and sound happen only on the server, so each use counts
			// once; the client only swings the arm.
			if (!world.field_72995_K) {
				player.func_82242_a(10);
				// With a single book the stack becomes empty, and that empty stack is what gets
				// returned.
				stack.func_190918_g(1);
				// A null player plays the sound to everyone nearby, the user included. The sound
				// is looked up by name on each use.
				world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.experience_orb.pickup")), SoundCategory.PLAYERS, 1.0f, 1.0f);
			}
			player.func_184609_a(hand);
			// The same stack object is returned, possibly empty after the shrink.
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
		}
	}
}
