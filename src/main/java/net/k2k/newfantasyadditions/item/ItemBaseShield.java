/*
 * Makes a shield item block attacks by handling the Forge attack event itself. Each instance
 * registers itself on the event bus, so every instance sees every living attack and acts only when
 * the player's active item is that very instance. A blocked hit costs durability, then runs the
 * overridable onShieldBlock hook, then the optional spikes enchantment, and finally cancels the
 * attack. Right-clicking makes the held stack the active item, and the enchanting-table rule also
 * admits the spikes enchantment.
 */
package net.k2k.newfantasyadditions.item;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemShield;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ItemBaseShield extends ItemShield {
	public ItemBaseShield() {
		// Registering the instance means its handler runs for attacks on any living entity, and
		// each extra instance adds another listener.
		MinecraftForge.EVENT_BUS.register(this);
	}
	/**
	 * Empty hook for subclasses. It runs after durability is taken and before spikes are handled
	 * and the event is cancelled.
	 */
	public void onShieldBlock(ItemStack stack, EntityPlayer player, LivingAttackEvent event) {
	}
	// Absorbs blockable attacks from the front on a player who is actively blocking with this shield
	@SubscribeEvent
	public final void onLivingAttack(final LivingAttackEvent event) {
		if (event.getEntityLiving() instanceof EntityPlayer) {
			final EntityPlayer player;
			player = (EntityPlayer)event.getEntityLiving();
			if (!player.func_184585_cz()) {
				return;
			}
			final ItemStack activeItem;
			activeItem = player.func_184607_cu();
			// Comparing the item to this makes each registered instance ignore blocks made with
			// any other item, including other shields of this class.
			if (activeItem.func_190926_b() || activeItem.func_77973_b() != this) {
				return;
			}
			// Unblockable damage and attacks from behind pass through, as with a vanilla shield.
			final DamageSource source = event.getSource();
			if (source.func_76363_c()) {
				return;
			}
			final Vec3d location = source.func_188404_v();
			// A source with no position skips the facing test, so it is blocked from any
			// direction.
			if (location != null) {
				final Vec3d look = player.func_70676_i(1.0f);
				final Vec3d toPlayer = location.func_72444_a(new Vec3d(player.field_70165_t, player.field_70163_u, player.field_70161_v)).func_72432_b();
				// Only a negative dot product between the look vector and the normalized offset
				// counts as a front hit; zero or above lets the attack through.
				if (toPlayer.func_72430_b(look) >= 0.0) {
					return;
				}
			}
			// The cast binds before the division, so the amount is truncated first: 7.9 damage
			// gives 7, then 7 / 2 = 3, then 1 + 3 = 4 durability lost. Every block costs at least
			// 1.
			activeItem.func_77972_a(1 + (int)event.getAmount() / 2, player);
			this.onShieldBlock(activeItem, player, event);
			this.handleSpikesEnchantment(activeItem, player, event);
			// Cancelling comes last, so the hooks still see the live event and its amount.
			event.setCanceled(true);
		}
	}
	// Spartan Shields spikes enchantment: chance to hurt the attacker, costing extra durability
	private void handleSpikesEnchantment(final ItemStack stack, final EntityPlayer player, final LivingAttackEvent event) {
		final Enchantment spikesEnch;
		spikesEnch = Enchantment.func_180305_b("spartanshields:ssenchspikes");
		// The lookup is null when no enchantment is registered under that name, and then nothing
		// happens.
		if (spikesEnch == null) {
			return;
		}
		final int level;
		level = EnchantmentHelper.func_77506_a(spikesEnch, stack);
		if (level <= 0) {
			return;
		}
		// When the entity from func_76346_g is not living, there is neither a counter nor any
		// extra durability cost.
		if (event.getSource().func_76346_g() instanceof EntityLivingBase) {
			final EntityLivingBase attacker;
			attacker = (EntityLivingBase)event.getSource().func_76346_g();
			// The chance is 0.2 per level: level 1 triggers 20% of the time, and level 5 or more
			// always triggers, because nextFloat stays below 1.0.
			if (player.func_70681_au().nextFloat() < 0.2f * level) {
				// Damage is 2 at level 1, and otherwise 2 plus nextInt(level - 1), so level 3
				// deals 2 or 3. Level 1 is split out because nextInt(0) would throw.
				attacker.func_70097_a(DamageSource.func_92087_a(player), (level == 1) ? 2 : (2 + player.func_70681_au().nextInt(level - 1)));
				// A triggered counter costs 9 durability and a miss costs 3, on top of the block's
				// own cost.
				stack.func_77972_a(9, player);
			}
			else {
				stack.func_77972_a(3, player);
			}
		}
	}
	public ActionResult<ItemStack> func_77659_a(final World world, final EntityPlayer player, final EnumHand hand) {
		// Starting use in this hand makes the stack the player's active item, which the attack
		// handler checks.
		player.func_184598_c(hand);
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}
	@Override
	public boolean canApplyAtEnchantingTable(final ItemStack stack, final Enchantment enchantment) {
		// The null check guards the name comparison; anything the parent allows stays allowed.
		return super.canApplyAtEnchantingTable(stack, enchantment) || (enchantment.getRegistryName() != null && enchantment.getRegistryName().toString().equals("spartanshields:ssenchspikes"));
	}
	public int func_77626_a(final ItemStack itemstack) {
		return 72000;
	}
	public EnumAction func_77661_b(final ItemStack stack) {
		return EnumAction.BLOCK;
	}
	@Override
	public boolean isShield(final ItemStack stack, final EntityLivingBase entity) {
		return true;
	}
}
